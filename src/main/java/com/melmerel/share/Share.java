/*
 * Captures an activity's whole window as a PNG in the external cache directory and offers it
 * through the system share chooser. Both methods build the same fixed file path, so each capture
 * overwrites the last one and deleteScreenShotFile removes whatever screenShare wrote.
 */
package com.melmerel.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Share {
    private static final String SCREENSHOT_FILE = "screenshot.png";

    /**
     * 截取当前界面保存为PNG, 然后分享
     *
     * @param activity 要截图的界面
     * @param title    选择器标题
     * @param subject  分享主题
     * @param text     分享文字
     */
    public static void screenShare(Activity activity, String title, String subject, String text) {
        View view = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's current size, so the window must already be laid out;
        // before layout both sides are zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(activity.getExternalCacheDir(), SCREENSHOT_FILE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("Share", "截图保存失败", e);
            // On a write failure nothing is shared, since the stream extra would name a missing or
            // partial file.
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/png");
        send.putExtra(Intent.EXTRA_SUBJECT, subject);
        send.putExtra(Intent.EXTRA_TEXT, text);
        send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        activity.startActivity(Intent.createChooser(send, title));
    }

    /**
     * 删除分享时保存的截图, 没有截图时什么也不做
     */
    public static void deleteScreenShotFile(Context context) {
        new File(context.getExternalCacheDir(), SCREENSHOT_FILE).delete();
    }
}
