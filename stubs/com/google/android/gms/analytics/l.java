// Stand-in for the analytics service's exception hit builder.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class l {

    private final Map<String, String> hit = new HashMap<>();

    public l() {
        hit.put("type", "exception");
    }

    /** Description. */
    public l a(String description) {
        hit.put("description", description);
        return this;
    }

    /** Fatal. */
    public l a(boolean fatal) {
        hit.put("fatal", String.valueOf(fatal));
        return this;
    }

    public Map<String, String> a() {
        return hit;
    }
}
