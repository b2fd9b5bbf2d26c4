// Stand-in for the support library's activity type that BaseApplication tracks; the library is not part of this project.
package android.support.v7.app;

import android.app.Activity;

/**
 * Empty, unlike the library class, which adds action-bar and theme support.
 */
public class AppCompatActivity extends Activity {
}
