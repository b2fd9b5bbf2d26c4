// Stand-in for the analytics service's exception and screen-view hit builders.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Only exception and screen-view builders exist here; the library also has event and timing
 * builders.
 */
public class HitBuilders {

    public static class ExceptionBuilder {

        private final Map<String, String> hit = new HashMap<>();

        public ExceptionBuilder() {
            hit.put("type", "exception");
        }

        public ExceptionBuilder setDescription(String description) {
            hit.put("description", description);
            return this;
        }

        public ExceptionBuilder setFatal(boolean fatal) {
            hit.put("fatal", String.valueOf(fatal));
            return this;
        }

        public Map<String, String> build() {
            return hit;
        }
    }

    public static class ScreenViewBuilder {

        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>();
            hit.put("type", "screenview");
            return hit;
        }
    }
}
