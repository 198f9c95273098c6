/*
 * Takes a name, pairs it with a random offset chosen when the activity is created, and hands both
 * to ResultActivity, which turns them into a score. The offset lives only in this instance, so
 * repeated tests of one name give the same result until the activity is created again. The menu
 * opens the roster or about screens or shares a screenshot, and onDestroy calls Share's cleanup.
 */
package com.melmerel.test_rp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.melmerel.share.Share;
import com.melmerel.test_rp.R;
import com.melmerel.test_rp.ui.utils.FontManager;

import java.util.Random;

public class MainActivity extends ActionBarActivity {

	private EditText main_et_name = null;
	int rp=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		init();

	}

	public void init() {
		main_et_name = (EditText) findViewById(R.id.main_et_name);
		ViewGroup root = (ViewGroup) findViewById(R.id.root);
		FontManager.changeFonts(root, this);
		Random random= new Random();
		//随机生成人品偏移值
		if (rp==0) {
			// nextInt(1000) gives 0 to 999; a draw of 0 leaves the guard open, so a later init
			// call would draw again.
			rp = random.nextInt(1000);
		}
	}

	/** 跳转到测试页面 */
	public void startTest(View v) {
		// 获取名字
		String name = main_et_name.getText().toString().trim();
		// 名字判断是否为空
		if (TextUtils.isEmpty(name)) {
			Toast.makeText(this, "名字不能为空", Toast.LENGTH_SHORT).show();
		}else{

			// The extra keys name and rp must match the keys ResultActivity reads.
			Intent intent = new Intent(MainActivity.this, ResultActivity.class);
			intent.putExtra("name", name);
			intent.putExtra("rp", rp);
			startActivity(intent);
		}

	}

	/** 当Activity销毁的时候执行此方法 **/
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Share.deleteScreenShotFile(this);
	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();
		switch (id) {
		case R.id.action_settings:
			Intent intent = new Intent(this, RosterActivity.class);
			startActivity(intent);
			break;
		case R.id.action_about:
			Intent intent1 = new Intent(this, AboutActivity.class);
			startActivity(intent1);
			break;
			case R.id.action_share:
				Share.screenShare(MainActivity.this,"分享","一起玩吧","自从用了人品计算器，腰不酸了，腿不疼了，跳楼也有劲了，一口气跳五楼都不带喘气的。你也试试吧。点击这里可以下载哦： http://apk.hiapk.com/appinfo/com.melmerel.test_rp/");

			break;

		default:
			break;
		}
		// Handled items still fall through to the superclass, and its return value is the one
		// passed back.
		return super.onOptionsItemSelected(item);
	}
}
