/*
 * Shows the about screen, sets an asset font on its one button, and through getMore opens a fixed
 * web address in whatever app handles ACTION_VIEW.
 */
package com.melmerel.test_rp.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;

import com.melmerel.test_rp.R;

public class AboutActivity extends ActionBarActivity {
	private Button more;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);

		more = (Button) findViewById(R.id.about_bt_more);
		Typeface face = Typeface.createFromAsset(getAssets(),
				"fonts/sloops.ttf");
		more.setTypeface(face);
	}

	/**
	 * Has the single View parameter Android requires of a click handler named in a layout; the
	 * argument itself is not used.
	 */
	public void getMore(View v) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		Uri content_url = Uri
				.parse("http://www.author-home.example/col.jsp?id=106");
		intent.setData(content_url);
		startActivity(intent);
	}

}
