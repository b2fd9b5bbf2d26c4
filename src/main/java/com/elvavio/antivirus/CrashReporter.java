package com.elvavio.antivirus;

import android.util.Log;

/**
 * Logs the message, passes the crash to the previous default handler, then reports it.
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
        defaultHandler.uncaughtException(t, e);
        app.reportException(e);
    }
}
