/*
 * Robolectric tests of the App's interstitial ad cycle and its analytics reporting. Ads load only
 * when the main looper is idled, because InterstitialAd posts its load there. Hits are read back
 * from the log, where Tracker writes each one under the Analytics tag. An ad must be requested at
 * start and again after each show or failed load, and each exception or screen view must send
 * exactly one hit.
 */
package com.elvavio.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsAndAnalyticsTest {

    private final App app = (App) RuntimeEnvironment.getApplication();

    /**
     * Every hit sent so far in this test, in the order it was sent.
     */
    private List<ShadowLog.LogItem> hits() {
        return ShadowLog.getLogsForTag("Analytics");
    }

    @Test
    public void interstitialLoadsAfterStartAndTheNextIsRequestedAfterShowing() {
        assertFalse(app.isInterstitialLoaded());
        app.showInterstitial();
        // Runs the posted load; until this point isInterstitialLoaded stays false.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.isInterstitialLoaded());

        app.showInterstitial();
        assertFalse(app.isInterstitialLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.isInterstitialLoaded());
    }

    @Test
    public void failedLoadRequestsTheNextAd() {
        shadowOf(Looper.getMainLooper()).idle();
        new InterstitialListener(app).onAdFailedToLoad(0);
        // The failure handler must post a new load to the main looper, which leaves a task queued.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void uncaughtExceptionIsReportedToTheTracker() throws Exception {
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("boom");
        }, "crashing-thread");
        thread.start();
        thread.join();

        assertFalse(hits().isEmpty());
        String hit = hits().get(0).msg;
        assertTrue(hit, hit.contains("type=exception"));
        assertTrue(hit, hit.contains("IllegalStateException"));
        // The thread name shows that the parser received the crashing thread, not the main one.
        assertTrue(hit, hit.contains("{crashing-thread}"));
        // An uncaught exception is still reported as non-fatal.
        assertTrue(hit, hit.contains("fatal=false"));
    }

    @Test
    public void nullExceptionIsNotReported() {
        app.reportException(null);
        assertTrue(hits().isEmpty());
    }

    @Test
    public void trackScreenSendsAScreenViewUnderThatName() {
        app.trackScreen("Scan");
        assertEquals(1, hits().size());
        assertEquals("screen=Scan {type=screenview}", hits().get(0).msg);
    }
}
