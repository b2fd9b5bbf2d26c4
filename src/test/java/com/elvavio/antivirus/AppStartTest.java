/*
 * Robolectric tests of what App sets up when it starts. The static instances and the preferences
 * stay unset, yet the Dagger component is built. The Calligraphy default font is configured and
 * its asset exists. hideKeyboard acts only when the activity has a focused view.
 */
package com.elvavio.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.valnerio.mvvmframework.base.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInputMethodManager;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void startRefusesThePackageNameButSetsUpTheApp() {
        assertNull(BaseApplication.getInstance());
        assertNull(App.getApp());
        assertNull(app.getPreferences());
        // Taking an AppCompatActivity through create, start and resume must not make the app
        // record it as its current activity.
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        assertFalse(app.hasCurrentActivity());
        assertNotNull(app.getComponent());
    }

    @Test
    public void defaultFontIsConfiguredAndItsAssetOpens() throws Exception {
        CalligraphyConfig config = CalligraphyConfig.get();
        // Checks both the default path and the attribute that lets a view override it.
        assertEquals("fonts/Roboto-Light.ttf", config.getFontPath());
        assertEquals(R.attr.fontPath, config.getAttrId());
        try (InputStream font = app.getAssets().open(config.getFontPath())) {
            // Reading one byte shows that the asset exists and is not empty, since open throws for
            // a missing asset.
            assertTrue(font.read() >= 0);
        }
    }

    @Test
    public void hideKeyboardHidesItOnlyFromAFocusedView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        InputMethodManager manager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        ShadowInputMethodManager shadowManager = shadowOf(manager);

        // The keyboard is shown for a field that is not yet attached to the activity.
        manager.showSoftInput(field, 0);
        app.hideKeyboard(activity);
        // With no focused view in the activity, hideKeyboard leaves the keyboard visible.
        assertTrue(shadowManager.isSoftInputVisible());

        activity.setContentView(field);
        // Once the field is the activity's focused view, the same call hides the keyboard.
        shadowOf(activity).setCurrentFocus(field);
        app.hideKeyboard(activity);
        assertFalse(shadowManager.isSoftInputVisible());
    }
}
