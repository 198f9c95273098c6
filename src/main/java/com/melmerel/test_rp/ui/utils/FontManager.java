/*
 * Walks a view tree without recursion, using a stack of groups, and sets one asset typeface on
 * every TextView it reaches, which covers subclasses such as Button and EditText.
 */
package com.melmerel.test_rp.ui.utils;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayDeque;

public class FontManager {

    /**
     * 把root下所有TextView(包括Button和EditText)的字体换成fonts/sloops.ttf
     *
     * @param root 根布局
     * @param act  字体资源所在的Activity
     */
    public static void changeFonts(ViewGroup root, Activity act) {
        // Loaded once per call and shared by every view it is set on.
        Typeface face = Typeface.createFromAsset(act.getAssets(), "fonts/sloops.ttf");
        ArrayDeque<ViewGroup> groups = new ArrayDeque<>();
        groups.push(root);
        while (!groups.isEmpty()) {
            ViewGroup group = groups.pop();
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // The TextView check comes first, so each child is either restyled or descended
                // into, never both.
                if (child instanceof TextView) {
                    ((TextView) child).setTypeface(face);
                } else if (child instanceof ViewGroup) {
                    groups.push((ViewGroup) child);
                }
            }
        }
    }
}
