/*
 * Describes the virus table (id, package name, SHA-256 text) and checks whether a package and hash
 * pair is a known threat. Reads go through the shared VirusDatabase connection.
 */
package com.elvavio.antivirus.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valnerio.mvvmframework.database.BaseTable;
import com.valnerio.mvvmframework.database.Column;

import java.util.ArrayList;

public class VirusTable extends BaseTable {

    private final String idColumn = "_id";
    private final String packageColumn = "package_name";
    private final String shaColumn = "sha_256";

    public VirusTable(Context context) {
        super(context);
    }

    @Override
    protected String getTableName() {
        return "virus";
    }

    /**
     * True only when one row matches both the name and the hash: with (com.a, h1) stored, (com.a,
     * h1) gives true, while (com.a, h2) and (com.b, h1) give false. A null argument is bound as
     * the text "null".
     */
    public boolean isVirus(String packageName, String sha256) {
        boolean result = false;
        final String packageAndShaQuery = "select exists(select 1 from virus where package_name = ? and sha_256 = ?)";
        SQLiteDatabase database = VirusDatabase.getInstance(context).getDatabase();
        Cursor cursor = database.rawQuery(packageAndShaQuery,
                new String[]{String.valueOf(packageName), String.valueOf(sha256)});
        if (cursor.moveToFirst()) {
            // EXISTS yields 1 or 0, read back here as text, so only "1" means a match.
            result = "1".equals(cursor.getString(0));
        }
        cursor.close();
        return result;
    }

    @Override
    protected Column getPrimaryKey() {
        Column idColumn = new Column(this);
        idColumn.setName(this.idColumn);
        idColumn.setType("INTEGER");
        return idColumn;
    }

    @Override
    protected ArrayList getColumns() {
        Column packageColumn = new Column(this, this.packageColumn, "TEXT");
        Column shaColumn = new Column(this, this.shaColumn, "TEXT");
        ArrayList<Column> columns = new ArrayList<>();
        columns.add(packageColumn);
        columns.add(shaColumn);
        return columns;
    }
}
