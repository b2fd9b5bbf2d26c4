/*
 * Shared application base that runs its own setup only after a package check passes, then keeps a
 * static instance, a private preferences file and a record of the foreground AppCompatActivity.
 * onCreate hashes the package name with md5Hex and compares the result with the decoded
 * getExpectedSignature value. Only on a match does it set instance, open the preferences, set the
 * font attribute and register itself for activity lifecycle callbacks. After that, the lifecycle
 * methods keep currentActivity pointing at the most recently created or resumed AppCompatActivity.
 */
package com.valnerio.mvvmframework.base.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.inputmethod.InputMethodManager;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Base class of the application
 */
public abstract class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Instance
     */
    protected static BaseApplication instance;
    /**
     * Shared Pref.
     */
    private SharedPreferences preferences;
    /**
     * CurrentActivity
     */
    private AppCompatActivity currentActivity;

    /**
     * Get instance
     */
    public static synchronized BaseApplication getInstance() {
        return instance;
    }

    /**
     * Hash string with MD5
     */
    protected String md5Hex(String md5) {
        String result = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(md5.getBytes());
            byte byteStr[] = md.digest();
            StringBuilder sb = new StringBuilder();
            for (byte aByteStr : byteStr) {
                // Masking with 0xFF stops sign extension, so byte -1 becomes 255 and prints as
                // "ff" rather than "ffffffff".
                String h = Integer.toHexString(0xFF & aByteStr);
                // Pads single digits, so byte 10 prints as "0a". The result is 32 lowercase hex
                // characters, or "" if MD5 is unavailable.
                while (h.length() < 2) {
                    h = "0" + h;
                }
                sb.append(h);
            }
            result = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Hide Keyboard
     */
    public void hideKeyboard(Activity base) {
        // With no focused view there is no window token to pass, so the call is skipped.
        if (base.getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) base
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            inputManager.hideSoftInputFromWindow(base.getCurrentFocus()
                    .getWindowToken(), 0);
        }
    }

    /**
     * Set shared preferences
     */
    public void setPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * GetSignature that equivalent with the signature which created with the real package name.
     */
    protected abstract String getExpectedSignature();

    /**
     * Get currentActivity
     */
    public AppCompatActivity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Check if the app contains currentActivity or not
     */
    public boolean hasCurrentActivity() {
        // No lifecycle callback clears the field, so this reports whether an activity was ever
        // recorded, not whether one is still alive.
        return currentActivity != null;
    }

    /**
     * Get Shared pref.
     */
    public SharedPreferences getPreferences() {
        return preferences;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only activities of type AppCompatActivity are tracked; any other activity leaves
        // currentActivity unchanged.
        if (activity instanceof AppCompatActivity) {
            currentActivity = (AppCompatActivity) activity;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override public void onActivityResumed(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            // Resuming also updates the field, so returning to an earlier activity makes it
            // current again.
            currentActivity = (AppCompatActivity) activity;
        }
    }

    @Override public void onActivityPaused(Activity activity) {

    }

    @Override public void onActivityStopped(Activity activity) {

    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        String expectedSignature = "";
        try {
            expectedSignature = new String(Base64.decode(getExpectedSignature(), Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Only initialise when the MD5 of the package name matches the expected value
        if (!md5Hex(getApplicationContext().getPackageName())
                .equals(expectedSignature)) {
            // On a mismatch nothing below runs. instance stays null, preferences stay unset and no
            // lifecycle callbacks are registered, so getInstance, getPreferences and
            // getCurrentActivity all return null.
            return;
        }

        instance = BaseApplication.this;
        // Preferences live in a private file named after the package with a _preferences suffix.
        setPreferences(getSharedPreferences(getPackageName() + "_preferences",
                MODE_PRIVATE));
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setFontAttrId(com.fteambk.R.attr.fontPath)
                .build());
        // Registration makes the lifecycle methods above run for every activity in the process.
        registerActivityLifecycleCallbacks(this);
    }
}
