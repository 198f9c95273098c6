/*
 * Maintains the stored names that ResultActivity weighs: the buttons take the trimmed field text
 * and store it with value 1, store it with value 2, or delete it through PersonDao, then Refresh
 * reloads, sorts and re-renders every row as flag--name. Tapping a row splits that text to put the
 * name back into the field, so the row format and the parser must change together. init must run
 * before the listener and Refresh, which use the views and dao it sets.
 */
package com.melmerel.test_rp.ui;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.melmerel.test_rp.R;
import com.melmerel.test_rp.ui.utils.FontManager;
import com.melmerel.test_rp.ui.utils.Person;
import com.melmerel.test_rp.ui.utils.PersonDao;

import java.util.ArrayList;
import java.util.Collections;

public class RosterActivity extends ActionBarActivity {
	private EditText et_name;
	private Button addto_write;
	private Button addto_black;
	private Button remove;
	private ListView lv_list;

	private PersonDao dao = null;

	private ArrayList<Person> list_wbs;
	private Typeface face = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_roster);
		// 初始化数据
		init();
		lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				TextView tv_item = (TextView) view.findViewById(R.id.tv_item);
				// Only the second piece is taken, so a row flag--a--b puts just a into the field.
				String[] temp = tv_item.getText().toString().trim().split("--");
				et_name.setText(temp[1]);
			}

		});
		Refresh();
	}

	/**
	 * 点击,添加到白名单
	 * 
	 * @param v
	 */
	public void addto_writelist(View v) {
		// Value 1 is the one ResultActivity scores as 80 to 100 and the adapter labels 白.
		int value = 1;
		String name = et_name.getText().toString().trim();
		if (TextUtils.isEmpty(name)) {
			Toast.makeText(this, "名字不能为空", Toast.LENGTH_SHORT).show();
		} else {
			// A stored name gets update instead of a second add, so pressing the other button
			// moves it between lists.
			if (dao.find(name)) {
				dao.update(name, value);
			} else {
				dao.add(name, value);
			}
			Refresh();
		}
	}

	/**
	 * 点击,添加到黑名单
	 * 
	 * @param v
	 */
	public void addto_blacklist(View v) {
		// Value 2 matters only as not 1: ResultActivity and the adapter treat every value other
		// than 1 as the black list.
		int value = 2;
		String name = et_name.getText().toString().trim();
		if (TextUtils.isEmpty(name)) {
			Toast.makeText(this, "名字不能为空", Toast.LENGTH_SHORT).show();
		} else {
			if (dao.find(name)) {
				dao.update(name, value);
			} else {
				dao.add(name, value);
			}
			Refresh();
		}
	}

	/**
	 * 点击,删除该人员名单
	 * 
	 * @param v
	 */
	public void removefrom_list(View v) {
		String name = et_name.getText().toString().trim();
		if (TextUtils.isEmpty(name)) {
			Toast.makeText(this, "名字不能为空", Toast.LENGTH_SHORT).show();
		} else {
			dao.delete(name);
			Refresh();
		}
	}

	/**
	 * 更新数据库数据
	 */
	public void Refresh() {
		// The cast needs getAll to return an ArrayList at runtime; the adapter reads this field on
		// each call, so it must be replaced before the new adapter is set.
		list_wbs = (ArrayList<Person>) dao.getAll();
		Collections.sort(list_wbs);
		// A fresh adapter each time makes the ListView redraw every row from the new list.
		lv_list.setAdapter(new MyAdapter());
	}

	/**
	 * 初始化布局
	 */
	private void init() {
		et_name = (EditText) findViewById(R.id.roster_et_name);
		addto_write = (Button) findViewById(R.id.roster_bt_addto_writelist);
		addto_black = (Button) findViewById(R.id.roster_bt_addto_blacklist);
		remove = (Button) findViewById(R.id.roster_bt_removefrom_list);
		lv_list = (ListView) findViewById(R.id.roster_lv_list);

		// 字体设置
		ViewGroup root = (ViewGroup) findViewById(R.id.root);
		FontManager.changeFonts(root, this);

		dao = new PersonDao(this);

	}

	// 适配器
	private class MyAdapter extends BaseAdapter {
		private static final String tag = "MyAdapter";

		@Override
		public int getCount() {
			return list_wbs.size();
		}

		@Override
		public Object getItem(int position) {
			return list_wbs.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("ViewHolder")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Log.i(tag, "获取一个view对象" + position);

			Person person = list_wbs.get(position);

			// A new row is inflated on each call and convertView is never reused, which is the
			// lint warning suppressed above.
			View view = View.inflate(RosterActivity.this,
					R.layout.list_item, null);

			String name = person.getName();

			//设置布局中的文字
			String flag = null;
			switch (person.getValue()) {
			case 1:
				flag = "白";
				break;
			default:
				flag = "黑";
				break;
			}
			// The typeface is loaded from assets again for every row and kept in the shared face
			// field.
			face = Typeface
					.createFromAsset(getAssets(), "fonts/sloops.ttf");
			TextView tv_item = (TextView) view.findViewById(R.id.tv_item);
			tv_item.setTypeface(face);
			tv_item.setText(flag + "--" + name);
			return view;
		}
	}
}
