/*
 * Plain holder for one ignore-list row, its numeric id and its package name, filled through
 * setters and read back through getters.
 */
package com.elvavio.antivirus.model;

public class AppPackage {

    private int id;
    private String packageName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
