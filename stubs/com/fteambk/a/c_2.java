// Stand-in for the font library's attribute ids: fontPath is the app's R.attr.fontPath.
package com.fteambk.a;

public final class c_2 {
    public static final int fontPath = com.elvavio.antivirus.R.attr.fontPath;
}
