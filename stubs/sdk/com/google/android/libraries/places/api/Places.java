// Stand-in for the Google Places SDK (Google's place service can't be had here, and the served SDK's Kotlin
// metadata is newer than this build's Kotlin). It holds the key and locale the app starts it with; the
// place picker is Autocomplete in the widget package.
package com.google.android.libraries.places.api;

import android.content.Context;
import java.util.Locale;

public final class Places {
    private static String apiKey;
    private static Locale locale;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key, Locale placesLocale) {
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("Places must be initialized with a valid API key.");
        apiKey = key;
        locale = placesLocale;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static void createClient(Context context) {
        if (!isInitialized()) throw new IllegalStateException("Places must be initialized first.");
    }
}
