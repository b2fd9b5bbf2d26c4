/*
 * Abstract base for a table description. Subclasses supply the table name, the primary-key Column
 * and the column list, and they share the Context given at construction.
 */
package com.valnerio.mvvmframework.database;

import android.content.Context;

import java.util.ArrayList;

/**
 * Base class of a table
 */
public abstract class BaseTable {

    protected final Context context;

    public BaseTable(Context context) {
        this.context = context;
    }

    protected abstract String getTableName();

    protected abstract Column getPrimaryKey();

    protected abstract ArrayList getColumns();
}
