// Stand-in for the font library's config: holds the default font path and font attribute id.
package c.a.a.a;

public class a_2 {

    private static a_2 instance;

    public final String fontPath;
    public final int attrId;

    a_2(String fontPath, int attrId) {
        this.fontPath = fontPath;
        this.attrId = attrId;
    }

    /** Makes config the default. */
    public static void a(a_2 config) {
        instance = config;
    }

    /** The default config. */
    public static a_2 get() {
        return instance;
    }
}
