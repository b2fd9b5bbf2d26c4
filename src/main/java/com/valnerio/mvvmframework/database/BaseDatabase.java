/*
 * SQLiteOpenHelper base for a database shipped as an asset named like the database file.
 * prepareDatabase must run before getDatabase first opens the file. Otherwise SQLiteOpenHelper
 * creates an empty database there, and later copies are skipped because the file exists.
 */
package com.valnerio.mvvmframework.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base class of a database shipped prebuilt as the asset of the same name
 */
public abstract class BaseDatabase extends SQLiteOpenHelper {

    private final Context context;
    private final String name;

    public BaseDatabase(Context context, String name, int version) {
        super(context, name, null, version);
        this.context = context;
        this.name = name;
    }

    /**
     * Copy the asset to the database path, unless a database is already there
     */
    public void prepareDatabase() throws IOException {
        File file = context.getDatabasePath(name);
        // An existing file is never overwritten, so rows written after the first copy survive
        // later calls.
        if (file.exists()) {
            return;
        }
        // The databases folder may not exist on first run, and FileOutputStream fails when its
        // parent folder is missing.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(name);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            // Copies 8 KB at a time until read signals end of stream.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    /**
     * Get the open database
     */
    public SQLiteDatabase getDatabase() {
        // Opens the file through SQLiteOpenHelper, creating it and running onCreate or onUpgrade
        // when needed on first open.
        return getWritableDatabase();
    }
}
