/*
 * Describes the good_app table (id, package name, SHA-256 text) to the table framework and decides
 * whether a package and hash pair counts as good. isGoodApp reads through the shared VirusDatabase
 * connection, so that database must already be open and prepared.
 */
package com.elvavio.antivirus.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valnerio.mvvmframework.database.BaseTable;
import com.valnerio.mvvmframework.database.Column;

import java.util.ArrayList;

public class GoodAppTable extends BaseTable {

    private final String idColumn = "_id";
    private final String packageColumn = "package_name";
    private final String shaColumn = "sha_256";

    public GoodAppTable(Context context) {
        super(context);
    }

    @Override
    protected String getTableName() {
        return "good_app";
    }

    /**
     * Returns true when the package is absent from the table, and also true when it is listed with
     * this exact hash. It returns false when the package is listed only with other hashes, or when
     * the first query yields no row. Example: with (com.a, h1) stored, ("com.a", "h1") gives true,
     * ("com.a", "h2") gives false, and ("com.b", any hash) gives true.
     */
    public boolean isGoodApp(String packageName, String sha256) {
        boolean result = false;
        final String packageQuery = "select exists(select 1 from good_app where package_name = ?)";
        final String packageAndShaQuery = "select exists(select 1 from good_app where package_name = ? and sha_256 = ?)";
        SQLiteDatabase database = VirusDatabase.getInstance(context).getDatabase();
        // String.valueOf turns a null name into the text "null", so the query never binds a null
        // argument.
        Cursor cursor = database.rawQuery(packageQuery, new String[]{String.valueOf(packageName)});
        if (cursor.moveToFirst()) {
            String exist = cursor.getString(0);
            if ("1".equals(exist)) {
                Cursor shaCursor = database.rawQuery(packageAndShaQuery,
                        new String[]{String.valueOf(packageName), String.valueOf(sha256)});
                if (shaCursor.moveToFirst()) {
                    exist = shaCursor.getString(0);
                    result = "1".equals(exist);
                }
                shaCursor.close();
            } else {
                result = true;
            }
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
