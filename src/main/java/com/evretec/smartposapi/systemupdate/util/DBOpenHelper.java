/*
 * Creates and hands out one shared SQLite helper for the database file mtms.db. Its four tables
 * are created in onCreate when the database file is first created. getInstance keeps a single
 * instance per process, so every caller shares one helper. The schema version is 1 and onUpgrade
 * does nothing, so changing a table means adding upgrade steps and raising the version.
 */
package com.evretec.smartposapi.systemupdate.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The TMS client's database: tables app_info, strategy, result_log, mtms_param. */
public class DBOpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "mtms.db";
    private static final int DB_VERSION = 1;
    /**
     * The process-wide helper; it stays null until the first getInstance call, which is
     * synchronized so two threads cannot build two helpers.
     */
    private static DBOpenHelper instance;

    private DBOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized DBOpenHelper getInstance(Context context) {
        if (instance == null) {
            // The static field holds the application context, which outlives any Activity passed
            // in. The caller's own context is used only when no application context is available.
            instance = new DBOpenHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column except id is text, so numbers and flags such as status or downloaded are
        // stored and compared as strings.
        db.execSQL("create table app_info(id integer primary key autoincrement, programid text, pkgname text, type text,"
                + " version text, paramversion text, mediaversion text, status text, vsn text)");
        db.execSQL("create table strategy(id integer primary key autoincrement, jobid text, programid text, type text,"
                + " version text, mirrors text, mirrorsBackup text, status text, time text, upVsnFlag text, upVsn text,"
                + " upParamFlag text, upParamVsn text, upMediaFlag text, upMediaVsn text, updatetime text, md5 text,"
                + " md5encry text, filename text, savepath text, downloaded text, vsn text)");
        db.execSQL("create table result_log(id integer primary key autoincrement, jobid text, programid text, type text,"
                + " version text, result text, begintime text, endtime text, savepath text)");
        db.execSQL("create table mtms_param(id integer primary key autoincrement, tagname text, tagval text, remark text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
