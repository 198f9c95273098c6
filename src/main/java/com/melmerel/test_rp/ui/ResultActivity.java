/*
 * Builds a score from the name and offset sent by MainActivity and shows it with a text chosen by
 * GetAssess. The name's hashCode plus the offset, times 8, is reduced by a remainder whose size
 * depends on the PersonDao lookup: stored value 1 gives 80 to 100, any other stored value 0 to 40,
 * and an unknown name 40 to 100. For a fixed name, offset and stored list the score does not
 * change; the menu handling matches MainActivity's.
 */
package com.melmerel.test_rp.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.melmerel.share.Share;
import com.melmerel.test_rp.R;
import com.melmerel.test_rp.ui.utils.GetAssess;
import com.melmerel.test_rp.ui.utils.Person;
import com.melmerel.test_rp.ui.utils.PersonDao;

public class ResultActivity extends ActionBarActivity {
	private TextView result_tv_name = null;
	private TextView result_tv_assess = null;
	
	private String screenPath=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		PersonDao dao=new PersonDao(this);
		result_tv_name = (TextView) findViewById(R.id.result_tv_name);
		result_tv_assess = (TextView) findViewById(R.id.result_tv_assess);

		// 加载字体  
		Typeface face =Typeface.createFromAsset(getAssets(), "fonts/sloops.ttf");
		result_tv_name.setTypeface(face);
		result_tv_assess.setTypeface(face);
		// 取值
		Intent intent = getIntent();
		// The name extra must be present, since hashCode is called on it below.
		String name = intent.getStringExtra("name");
		// 10 is used only when no rp extra was sent.
		int rp = intent.getIntExtra("rp", 10);

		int score=0;
		//名字的hash加上随机偏移值，再乘以一个固定int
		int newnm=name.hashCode()+rp;

			// Overflow wraps silently, so newnm can be negative; taking abs of the remainder
			// rather than of newnm keeps each range. Example: hash plus rp of 100 gives 800, so a
			// value-1 name scores 800%21+80=82, any other stored name 800%41=21, and an unknown
			// name 800%61+40=47.
			newnm=newnm*8;



		//根据黑白名单加权人品
		if(dao.find(name)){
			Person listitem=dao.get(name);
			if(listitem.getValue()==1){
				//白名单人品落在80-100
				score=Math.abs(newnm%21)+80;
			}else{
				//黑名单人品落在0-40
				score=Math.abs(newnm%41);

			}
		}else{
			//正常人品落在40-100
			score=Math.abs(newnm%61)+40;

		}
		String pingjia=GetAssess.GetPingjia(score);
		result_tv_name.setText("姓名:"+name);
		result_tv_assess.setText("人品值:"+score+"\n"+"评价:"+pingjia);
	}

	// 动态加载菜单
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
			Share.screenShare(ResultActivity.this,"分享","一起玩吧","自从用了人品计算器，腰不酸了，腿不疼了，跳楼也有劲了，一口气跳五楼都不带喘气的。你也试试吧。点击这里可以下载哦： http://apk.hiapk.com/appinfo/com.melmerel.test_rp/");
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}


}
