// Stand-in for the analytics service's exception parser.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.Collection;

public class StandardExceptionParser {

    /**
     * Ignores both arguments, while the library uses the packages to pick which frame to report.
     */
    public StandardExceptionParser(Context context, Collection<String> packages) {
    }

    /** Describes the throwable, where it was thrown and on which thread. */
    public String getDescription(String threadName, Throwable throwable) {
        String description = throwable.getClass().getSimpleName();
        StackTraceElement[] trace = throwable.getStackTrace();
        if (trace.length > 0) {
            description += " (@" + trace[0].getClassName() + ":" + trace[0].getMethodName() + ":"
                    + trace[0].getLineNumber() + ")";
        }
        return description + " {" + threadName + "}";
    }
}
