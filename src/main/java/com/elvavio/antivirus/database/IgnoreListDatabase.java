/*
 * Stores the package names the user chose to ignore in their own SQLite file, separate from the
 * virus database, and reads them back as AppPackage objects. The helper creates the table the
 * first time the file is opened. When the version rises it drops and recreates the table, which
 * loses every entry.
 */
package com.elvavio.antivirus.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.elvavio.antivirus.model.AppPackage;

import java.util.ArrayList;

public class IgnoreListDatabase extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "batterysaver.db";

    // Ignored Packages Table Name
    private static final String TABLE_NAME = "ignoreListTable";

    // Ignored Packages Table Column names
    private static final String KEY_ID = "_id";
    private static final String KEY_Package = "package";

    // Database Object
    SQLiteDatabase database = this.getWritableDatabase();

    public IgnoreListDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Create Table Sql Statement
        final String CREATE_TABLE = "create table " + TABLE_NAME + "(" + KEY_ID
                + " integer primary key autoincrement, " + KEY_Package
                + " text not null)";
        db.execSQL(CREATE_TABLE);
    }

    // Upgrading Database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.w(IgnoreListDatabase.class.getName(), "Upgrading database from version "
                + oldVersion + " to " + newVersion
                + ", which will destroy all old data");

        // Removes every stored ignored package; onCreate then rebuilds an empty table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

        onCreate(db);

    }

    /**
     * Returns one AppPackage per row with its id and package name, in no specified order; an empty
     * table or a null cursor gives an empty list.
     */
    public ArrayList getIgnoredPackages() {

        ArrayList<AppPackage> ignorePackages = new ArrayList<>();
        Cursor cursor = database.query(TABLE_NAME, null, null, null, null, null, null);

        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                AppPackage appPackage = new AppPackage();

                appPackage.setPackageName(cursor.getString(cursor.getColumnIndex(KEY_Package)));
                appPackage.setId(cursor.getInt(cursor.getColumnIndex(KEY_ID)));

                ignorePackages.add(appPackage);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return ignorePackages;
    }
}
