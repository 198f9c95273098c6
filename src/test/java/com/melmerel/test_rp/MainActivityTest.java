/*
 * Drives MainActivity under Robolectric. The tests check the action bar, menu items and font on
 * start, and that a blank name is refused with a toast. They check that a typed name opens the
 * result screen with the trimmed name and a score extra. They also check that the menu opens the
 * roster and about screens, and follow the about screen's button to a browser intent.
 */
package com.melmerel.test_rp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.Menu;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melmerel.test_rp.ui.AboutActivity;
import com.melmerel.test_rp.ui.MainActivity;
import com.melmerel.test_rp.ui.ResultActivity;
import com.melmerel.test_rp.ui.RosterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ShadowActivity shadow;
    private EditText name;
    private Button button;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadow = shadowOf(activity);
        name = activity.findViewById(R.id.main_et_name);
        // The button is found as the second child of the root layout, not by id, so reordering the
        // layout's children breaks this lookup.
        button = (Button) ((LinearLayout) activity.findViewById(R.id.root)).getChildAt(1);
    }

    @Test
    public void opensWithActionBarMenuAndFont() {
        assertTrue(activity.getActionBar().isShowing());
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertNotNull(menu.findItem(R.id.action_settings));
        assertNotNull(menu.findItem(R.id.action_about));
        assertNotNull(menu.findItem(R.id.action_share));
        // A typeface freshly loaded from the same asset is expected to equal the one on the views,
        // showing the font reached both the EditText and the Button.
        Typeface sloops = Typeface.createFromAsset(activity.getAssets(), "fonts/sloops.ttf");
        assertEquals(sloops, name.getTypeface());
        assertEquals(sloops, button.getTypeface());
    }

    @Test
    public void emptyNameShowsToastAndStartsNothing() {
        // Spaces only, not an empty string, so the check shows input is trimmed before the
        // emptiness test.
        name.setText("  ");
        button.performClick();
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void nameStartsResultWithNameAndRp() {
        // The surrounding spaces must be gone from the name extra; the rp value is not checked,
        // only its presence.
        name.setText(" 张三 ");
        button.performClick();
        Intent started = shadow.getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("张三", started.getStringExtra("name"));
        assertTrue(started.hasExtra("rp"));
    }

    @Test
    public void menuOpensRosterAndAboutWhoseButtonOpensAuthorPage() {
        // getNextStartedActivity consumes the queued intent, so each menu click is checked before
        // the next one is made.
        shadow.clickMenuItem(R.id.action_settings);
        assertEquals(RosterActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        shadow.clickMenuItem(R.id.action_about);
        Intent started = shadow.getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());
        // The about screen is built from the exact intent the main screen started, so it sees
        // whatever that intent carries.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started).setup().get();
        about.findViewById(R.id.about_bt_more).performClick();
        Intent view = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.author-home.example/col.jsp?id=106", view.getDataString());
    }
}
