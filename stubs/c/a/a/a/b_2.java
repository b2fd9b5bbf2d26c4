// Stand-in for the font library's config builder.
package c.a.a.a;

public class b_2 {

    private String fontPath;
    private int attrId;

    /** Default font path. */
    public b_2 a(String fontPath) {
        this.fontPath = fontPath;
        return this;
    }

    /** Font attribute id. */
    public b_2 a(int attrId) {
        this.attrId = attrId;
        return this;
    }

    public a_2 a() {
        return new a_2(fontPath, attrId);
    }
}
