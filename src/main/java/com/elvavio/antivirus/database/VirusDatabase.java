/*
 * Process-wide singleton for the scanvirus.sqlite file at version 1, shared by VirusTable and
 * GoodAppTable. Its create and upgrade hooks add no schema of their own.
 */
package com.elvavio.antivirus.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.valnerio.mvvmframework.database.BaseDatabase;

public class VirusDatabase extends BaseDatabase {

    protected static VirusDatabase instance;

    public VirusDatabase(Context context) {
        super(context, "scanvirus.sqlite", 1);
    }

    /**
     * Keeps the first context it is given; later calls return the same object whatever context
     * they pass.
     */
    public static synchronized VirusDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new VirusDatabase(context);
        }

        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
