/*
 * Checks ResultActivity's display and sharing. A helper builds the screen from name and rp extras
 * and returns the shown score after checking that the verdict matches it. The tests check score
 * ranges for unlisted, whitelisted and blacklisted names, and check that sharing sends a PNG
 * screenshot which is gone once MainActivity is destroyed.
 */
package com.melmerel.test_rp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.melmerel.test_rp.ui.MainActivity;
import com.melmerel.test_rp.ui.ResultActivity;
import com.melmerel.test_rp.ui.RosterActivity;
import com.melmerel.test_rp.ui.utils.GetAssess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    private static ResultActivity result(String name, int rp) {
        Intent intent = new Intent().putExtra("name", name).putExtra("rp", rp);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    /** The score shown for name and rp, after checking the verdict that goes with it. */
    private static int score(String name, int rp) {
        ResultActivity activity = result(name, rp);
        assertEquals("姓名:" + name, ((TextView) activity.findViewById(R.id.result_tv_name)).getText().toString());
        // The assess text is read as two lines, the score after its prefix and then the verdict;
        // any other layout of that text makes the parse or the index fail.
        String[] lines = ((TextView) activity.findViewById(R.id.result_tv_assess)).getText().toString().split("\n");
        // For example a first line of 人品值:87 gives 87, which is then checked against
        // GetPingjia(87).
        int score = Integer.parseInt(lines[0].substring("人品值:".length()));
        assertEquals("评价:" + GetAssess.GetPingjia(score), lines[1]);
        return score;
    }

    @Test
    public void scoresNameOnNeitherList() {
        int score = score("张三", 123);
        assertTrue(score >= 40 && score <= 100);
        // A second build with the same name and rp must show the same score.
        assertEquals(score, score("张三", 123));
    }

    @Test
    public void listsWeightTheScore() {
        // Names go onto the lists through the roster screen, which must keep them for later
        // ResultActivity instances to see.
        RosterActivity roster = Robolectric.buildActivity(RosterActivity.class).setup().get();
        TextView name = roster.findViewById(R.id.roster_et_name);
        name.setText("好人");
        roster.findViewById(R.id.roster_bt_addto_writelist).performClick();
        name.setText("坏人");
        roster.findViewById(R.id.roster_bt_addto_blacklist).performClick();
        // Over twenty rp values the band stays fixed by list membership: whitelisted names score
        // 80 to 100, blacklisted ones 0 to 40.
        for (int rp = 0; rp < 20; rp++) {
            int good = score("好人", rp);
            int bad = score("坏人", rp);
            assertTrue(good >= 80 && good <= 100);
            assertTrue(bad >= 0 && bad <= 40);
        }
    }

    @Test
    public void shareSendsScreenshotThatMainScreenDeletes() throws Exception {
        // A main activity exists first so that destroying it can be checked to remove the shared
        // screenshot.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ResultActivity activity = result("张三", 1);
        shadowOf(activity).clickMenuItem(R.id.action_share);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("分享", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("一起玩吧", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("自从用了人品计算器"));
        // The stream extra is a file URI, so its path names the PNG on disk.
        File png = new File(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class).getPath());
        byte[] magic = new byte[4];
        try (InputStream in = new FileInputStream(png)) {
            assertEquals(4, in.read(magic));
        }
        // These four bytes open the PNG signature, proving a real image was written rather than an
        // empty file.
        assertTrue(Arrays.equals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, magic));

        main.destroy();
        assertFalse(png.exists());
    }
}
