/*
 * Robolectric tests of the bundled virus database and of the tables built on it, obtained through
 * the app's Dagger component. The virus and good_app tables live in the VirusDatabase file, so
 * rows added there with insert are what VirusTable and GoodAppTable look up. The ignore list is a
 * separate database, filled directly through its ignoreListTable.
 */
package com.elvavio.antivirus.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elvavio.antivirus.App;
import com.elvavio.antivirus.di.AppComponent;
import com.elvavio.antivirus.model.AppPackage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

    private final App app = (App) RuntimeEnvironment.getApplication();
    private final AppComponent component = app.getComponent();

    private SQLiteDatabase virusDatabase() {
        return VirusDatabase.getInstance(app).getDatabase();
    }

    /**
     * Adds one row keyed by package_name and sha_256. insertOrThrow makes a constraint failure
     * fail the test instead of returning -1.
     */
    private static void insert(SQLiteDatabase database, String table, String packageName, String sha256) {
        ContentValues values = new ContentValues();
        values.put("package_name", packageName);
        values.put("sha_256", sha256);
        database.insertOrThrow(table, null, values);
    }

    @Test
    public void bundledDatabaseIsCopiedOnceAndNotOverwritten() throws Exception {
        VirusDatabase database = VirusDatabase.getInstance(app);
        assertTrue(new File(database.getDatabase().getPath()).exists());
        insert(database.getDatabase(), "virus", "kept.pkg", "kept");
        database.close();

        // A second prepare finds the file present and must leave it alone, so the row added above
        // is still counted once.
        database.prepareDatabase();
        Cursor cursor = database.getDatabase().rawQuery(
                "select count(*) from virus where package_name = ?", new String[]{"kept.pkg"});
        cursor.moveToFirst();
        assertEquals(1, cursor.getInt(0));
        cursor.close();
    }

    @Test
    public void virusMatchesOnlyPackageAndHashTogether() {
        insert(virusDatabase(), "virus", "bad.pkg", "bad-hash");
        insert(virusDatabase(), "virus", "other.pkg", "other-hash");
        VirusTable table = component.virusTable();
        // A match needs both values on the same row, so bad.pkg with other.pkg's hash, or
        // bad.pkg's hash under an unknown name, is not a virus.
        assertTrue(table.isVirus("bad.pkg", "bad-hash"));
        assertFalse(table.isVirus("bad.pkg", "other-hash"));
        assertFalse(table.isVirus("unknown.pkg", "bad-hash"));
    }

    @Test
    public void goodAppIsUnlistedOrListedWithItsHash() {
        insert(virusDatabase(), "good_app", "good.pkg", "good-hash");
        GoodAppTable table = component.goodAppTable();
        // A package absent from good_app counts as good, whatever its hash.
        assertTrue(table.isGoodApp("unlisted.pkg", "any-hash"));
        assertTrue(table.isGoodApp("good.pkg", "good-hash"));
        // A listed package with a different hash is rejected, so a listing vouches only for that
        // one hash.
        assertFalse(table.isGoodApp("good.pkg", "forged-hash"));
    }

    @Test
    public void ignoredPackagesComeBackOnePerRow() {
        IgnoreListDatabase ignoreList = component.ignoreListDatabase();
        // A new ignore list starts with no rows.
        assertTrue(ignoreList.getIgnoredPackages().isEmpty());

        for (String packageName : new String[]{"first.pkg", "second.pkg"}) {
            ContentValues values = new ContentValues();
            values.put("package", packageName);
            ignoreList.getWritableDatabase().insertOrThrow("ignoreListTable", null, values);
        }
        List<AppPackage> packages = ignoreList.getIgnoredPackages();
        assertEquals(2, packages.size());
        // The database assigns ids from 1 in insert order, because the inserts set only the
        // package.
        assertEquals(1, packages.get(0).getId());
        assertEquals("first.pkg", packages.get(0).getPackageName());
        assertEquals(2, packages.get(1).getId());
        assertEquals("second.pkg", packages.get(1).getPackageName());
    }
}
