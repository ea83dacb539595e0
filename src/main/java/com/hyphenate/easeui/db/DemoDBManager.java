/*
 * Stores chat users' nicknames, avatars and update times in a per-account SQLite table. db lazily
 * builds an open helper named after the current chat user and keeps it; saveUser and getUser go
 * through it. closeDB drops the helper, so the next db call opens the database of whichever user
 * is current then. db, saveUser, getUser and closeDB are synchronized on the single instance, so
 * their calls don't interleave.
 */
package com.hyphenate.easeui.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hyphenate.easeui.EaseModule;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * The chat users' names and avatars, kept in a database of the current chat account
 * (EaseModule.getCurrentUserName); closeDB lets the next account open its own.
 */
public class DemoDBManager {
    private static final DemoDBManager instance = new DemoDBManager();
    private static final String TABLE = "users";

    private SQLiteOpenHelper helper;

    public static DemoDBManager getInstance() {
        return instance;
    }

    private synchronized SQLiteDatabase db() {
        if (helper == null) {
            String user = EaseModule.getInstance().getCurrentUserName();
            // The file name takes the user at first use, e.g. "u1_demo.db"; until closeDB runs,
            // later account changes keep using that file.
            helper = new SQLiteOpenHelper(EaseModule.getInstance().getAppContext(), (user == null ? "" : user) + "_demo.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // username is the primary key, so each chat id has at most one row.
                    db.execSQL("CREATE TABLE " + TABLE + " (username TEXT PRIMARY KEY, nick TEXT, avatar TEXT, updatetime TEXT)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        // SQLiteOpenHelper opens or creates the file on the first call and hands back its open
        // handle afterwards.
        return helper.getWritableDatabase();
    }

    public synchronized void saveUser(EaseUser user) {
        ContentValues values = new ContentValues();
        values.put("username", user.getUsername());
        values.put("nick", user.getNickname());
        values.put("avatar", user.getAvatar());
        values.put("updatetime", user.getUpdateTime());
        // replace inserts a new row or overwrites the one with the same username.
        db().replace(TABLE, null, values);
    }

    /** The saved user of that chat id, or null. */
    public synchronized EaseUser getUser(String username) {
        // try-with-resources closes the cursor on every return path, including the null one.
        try (Cursor cursor = db().query(TABLE, null, "username = ?", new String[]{username}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            EaseUser user = new EaseUser(username);
            user.setNickname(cursor.getString(cursor.getColumnIndexOrThrow("nick")));
            user.setAvatar(cursor.getString(cursor.getColumnIndexOrThrow("avatar")));
            user.setUpdateTime(cursor.getString(cursor.getColumnIndexOrThrow("updatetime")));
            return user;
        }
    }

    public synchronized void closeDB() {
        if (helper != null) {
            // Clearing the helper is what lets db pick up a new account's file.
            helper.close();
            helper = null;
        }
    }
}
