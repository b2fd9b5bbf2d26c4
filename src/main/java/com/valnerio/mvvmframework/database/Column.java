/*
 * One column of a BaseTable by name and type. The three-argument constructor sets both at once,
 * while the one-argument constructor leaves both null until setName and setType run.
 */
package com.valnerio.mvvmframework.database;

/**
 * Column of a table
 */
public class Column {

    private final BaseTable table;
    private String name;
    private String type;

    public Column(BaseTable table) {
        this.table = table;
    }

    public Column(BaseTable table, String name, String type) {
        this(table);
        this.name = name;
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
