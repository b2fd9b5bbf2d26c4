package com.elvavio.antivirus;

import android.util.Log;

/**
 * Logs the message, reports the crash, then passes it to the previous default handler.
 */
class CrashReporter implements Thread.UncaughtExceptionHandler {

    final Thread.UncaughtExceptionHandler defaultHandler;
    final App app;

    CrashReporter(App app, Thread.UncaughtExceptionHandler defaultHandler) {
        this.app = app;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // valueOf logs "null" for a throwable without a message instead of failing.
        Log.e("Error", String.valueOf(e.getMessage()));
        app.reportException(e);
        defaultHandler.uncaughtException(t, e);
    }
}
