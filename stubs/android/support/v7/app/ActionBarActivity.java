/*
 * Stand-in for the support library's ActionBarActivity, which no registry here serves: the
 * platform Activity and nothing more. The action bar comes from the manifest's theme.
 */
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike the support library's class, this adds nothing to Activity.
 */
public class ActionBarActivity extends Activity {
}
