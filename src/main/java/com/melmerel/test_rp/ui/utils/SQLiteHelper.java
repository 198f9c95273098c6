/*
 * Opens roster.db at version 1 and creates its single list_wb table the first time the database is
 * opened.
 */
package com.melmerel.test_rp.ui.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteHelper extends SQLiteOpenHelper {

    public SQLiteHelper(Context context){
        super(context,"roster.db",null,1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The autoincrement id supplies the values that PersonDao.add returns.
        db.execSQL("create table list_wb (id integer primary key autoincrement, name varchar(20), value int)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
