/*
 * Drives RosterActivity opened from MainActivity's settings menu item. Names typed into one field
 * are added to the white or black list, moved between the lists and removed, then read back from
 * the list rows. Tapping a row copies its name back into the field.
 */
package com.melmerel.test_rp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melmerel.test_rp.ui.MainActivity;
import com.melmerel.test_rp.ui.RosterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RosterActivityTest {
    private RosterActivity roster;
    private EditText name;
    private ListView list;

    @Before
    public void setUp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        roster = Robolectric.buildActivity(RosterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        name = roster.findViewById(R.id.roster_et_name);
        list = roster.findViewById(R.id.roster_lv_list);
    }

    private void press(String text, int button) {
        name.setText(text);
        roster.findViewById(button).performClick();
    }

    private List<String> rows() {
        // Idling the main looper lets pending adapter updates lay out the rows before they are
        // read; only laid-out children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_item)).getText().toString());
        }
        return rows;
    }

    @Test
    public void addMoveRemoveAndTap() {
        press("李四", R.id.roster_bt_addto_blacklist);
        press("张三", R.id.roster_bt_addto_writelist);
        press("王五", R.id.roster_bt_addto_writelist);
        // Whitelisted rows come first; within each list the rows here follow the order the names
        // were added.
        assertEquals(List.of("白--张三", "白--王五", "黑--李四"), rows());

        // Putting a listed name on the other list moves it there instead of duplicating it, and it
        // lands at the end of that list.
        press("张三", R.id.roster_bt_addto_blacklist);
        assertEquals(List.of("白--王五", "黑--李四", "黑--张三"), rows());

        press("李四", R.id.roster_bt_removefrom_list);
        assertEquals(List.of("白--王五", "黑--张三"), rows());

        name.setText("");
        // Tapping the row at position 1 fills the emptied field with its name, without the row's
        // list prefix.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("张三", name.getText().toString());
    }

    @Test
    public void emptyNameStoresNothing() {
        for (int button : new int[] {R.id.roster_bt_addto_writelist, R.id.roster_bt_addto_blacklist,
                R.id.roster_bt_removefrom_list}) {
            ShadowToast.reset();
            // A single space must count as empty for every button; the toast is reset each time so
            // an earlier toast cannot pass the check.
            press(" ", button);
            assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(List.of(), rows());
    }
}
