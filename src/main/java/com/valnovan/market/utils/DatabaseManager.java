/*
 * Maps classes to tables in a single database, market.db. Each public instance field becomes a
 * column: String as TEXT, any other type as INTEGER, and a @PrimaryKey field as an autoincrement
 * key. Every public call goes through open, which opens the shared database on first use and runs
 * CREATE TABLE IF NOT EXISTS for the class. An existing table therefore keeps its old columns when
 * fields are added later.
 */
package com.valnovan.market.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cloud.common.BaseApp;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地数据库：按 @Table 建表，公有字段即列（int 或 String），自增主键由数据库赋值
 */
public class DatabaseManager {
    private static SQLiteDatabase db;

    /**
     * Synchronized so that concurrent first calls open the database only once.
     */
    private static synchronized SQLiteDatabase open(Class<?> c) {
        if (db == null) {
            db = BaseApp.getInstance().openOrCreateDatabase("market.db", Context.MODE_PRIVATE, null);
        }
        StringBuilder cols = new StringBuilder();
        for (Field f : fields(c)) {
            cols.append(cols.length() == 0 ? "" : ",").append(f.getName())
                    .append(f.getType() == String.class ? " TEXT" : " INTEGER")
                    .append(f.isAnnotationPresent(PrimaryKey.class) ? " PRIMARY KEY AUTOINCREMENT" : "");
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table(c) + " (" + cols + ")");
        return db;
    }

    private static String table(Class<?> c) {
        Table t = c.getAnnotation(Table.class);
        return t != null ? t.value() : c.getSimpleName();
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        // getFields includes inherited public fields, so a superclass's fields become columns too.
        for (Field f : c.getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) list.add(f);
        }
        return list;
    }

    /** 模糊查询：field 含有 value 的记录 */
    public static <T> List<T> getVageQuery(Class<T> c, String field, String value) {
        List<T> list = new ArrayList<>();
        // The column name goes into the SQL as given, while value is bound as an argument.
        // Example: value "ab" matches "xabc".
        try (Cursor cursor = open(c).query(table(c), null, field + " LIKE ?", new String[]{"%" + value + "%"},
                null, null, null)) {
            while (cursor.moveToNext()) {
                // The class needs an accessible no-argument constructor.
                T t = c.newInstance();
                for (Field f : fields(c)) {
                    int i = cursor.getColumnIndex(f.getName());
                    // Non-String columns are read with getInt, so those fields must accept an
                    // Integer.
                    f.set(t, f.getType() == String.class ? cursor.getString(i) : (Object) cursor.getInt(i));
                }
                list.add(t);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    public static void delete(Class<?> c) {
        // A null where clause deletes every row of the table.
        open(c).delete(table(c), null, null);
    }

    public static long insert(Object o) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(o.getClass())) {
                if (f.isAnnotationPresent(PrimaryKey.class)) continue;
                Object v = f.get(o);
                // Values are stored as text, and INTEGER columns convert numeric text through
                // SQLite type affinity. The primary key is skipped above so the database assigns
                // it.
                values.put(f.getName(), v == null ? null : v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Returns the new row id, or -1 when the insert fails.
        return open(o.getClass()).insert(table(o.getClass()), null, values);
    }
}
