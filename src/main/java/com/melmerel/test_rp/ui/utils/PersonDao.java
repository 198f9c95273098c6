/*
 * Reads and writes rows of the list_wb table, with columns id, name and value, through
 * SQLiteHelper. delete, update, find and get match rows by name, while getAll returns every row.
 * Each method opens its own handle from the shared helper, runs one statement, closes any cursor
 * and then the handle. So after construction the calls need no particular order. Rows come back as
 * Person objects built from id, name and value.
 */
package com.melmerel.test_rp.ui.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class PersonDao {
    /**
     * One helper per DAO; it creates the table on first open, as set out in SQLiteHelper.
     */
    private SQLiteHelper sHelper;

    public PersonDao(Context context){
        sHelper = new SQLiteHelper(context);
    }

    /**
     * 添加数据
     *
     * @param name  人名
     * @param value  人品值
     * @return id
     */
    public long add(String name,int value){
        SQLiteDatabase db = sHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name",name);
        contentValues.put("value",value);
        // insert returns the new row id, or -1 if the insert fails. The name column has no unique
        // constraint, so adding one name twice creates two rows.
        long id = db.insert("list_wb",null,contentValues);
        db.close();
        return id;

    }

    /**
     * 根据人名删除数据
     *
     * @param name  人名
     * @return 删除的行数
     */
    public int delete(String name){
        SQLiteDatabase db = sHelper.getWritableDatabase();
        // Removes every row with this name, so the count can exceed 1 when a name was added more
        // than once.
        int num = db.delete("list_wb" ,"name=?",new String[]{name});
        db.close();
        return num;
    }

    /**
     * 更新人品值
     *
     * @param name  人名
     * @param value 人品值
     * @return 更新的行数
     */
    public int update(String name,int value){
        SQLiteDatabase db = sHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("value",value);
        // Sets the value on all rows sharing the name; a result of 0 means no row matched.
        int num = db.update("list_wb", contentValues ,"name=?",new String[]{name});
        db.close();
        return num;
    }
    /**
     * 查询单个人员是否存在
     * @param name  人名
     * @return 是否存在
     */
    public boolean find(String name){
        SQLiteDatabase db = sHelper.getReadableDatabase();
        Cursor cursor = db.query("list_wb",null,"name=?",new String[]{name},null,null,null);
        // True as soon as any matching row exists; the row's contents are never read.
        boolean res = cursor.moveToNext();
        cursor.close();
        db.close();
        return res;

    }
    /**
     * 查询某个人物
     * @param name  人名
     * @return 人物，不存在时为 null
     */
    public Person get(String name){
        SQLiteDatabase db = sHelper.getReadableDatabase();
        Cursor cursor = db.query("list_wb",null,"name=?",new String[]{name},null,null,null);
        Person person = null;
        // Only the first matching row is used, and with duplicate names which row comes first is
        // not fixed by the query.
        if (cursor.moveToNext()){
            long id  = cursor.getLong(cursor.getColumnIndex("id"));
            String tname  = cursor.getString(cursor.getColumnIndex("name"));
            int value  = cursor.getInt(cursor.getColumnIndex("value"));
            person = new Person(id,tname,value);
        }
        cursor.close();
        db.close();

        return person;
    }
    /**
     * 查询所有人物
     *
     * @return List<Person>
     */
    public List<Person> getAll(){
        SQLiteDatabase db = sHelper.getReadableDatabase();
        List<Person> templist = new ArrayList<>();
        // The projection lists exactly the three columns read below. With no selection every row
        // is returned, and an empty table gives an empty list.
        Cursor cursor = db.query("list_wb",new String[]{"id","name","value"},null,null,null,null,null);
        while (cursor.moveToNext()){
            long id  = cursor.getLong(cursor.getColumnIndex("id"));
            String name  = cursor.getString(cursor.getColumnIndex("name"));
            int value  = cursor.getInt(cursor.getColumnIndex("value"));

            Person n = new Person(id,name,value);
            templist.add(n);
        }

        cursor.close();
        db.close();
        return templist;

    }
}
