/*
 * Base for repositories that call a remote service. It supplies the header map sent with requests
 * and a from/to map that bounds a time window for incremental fetches. Subclasses inherit the
 * protected constants and timestamps and may override getToTime to move the window's end.
 */
package com.gardalix.repositories;

import android.text.TextUtils;

import java.util.HashMap;

import unnamed.TimeUtils;

public abstract class BaseModel {

    protected static final String CONTENT_TYPE_KEY = "Content-Type";

    private static final int PARAM_MAP_CAPACITY = 2;
    private static final String TO = "to";
    private static final String FROM = "from";
    private static final String AUTHORIZATION_HEADER_KEY = "Authorization";
    private static final String BEARER = "Bearer";
    private static final String CONTENT_TYPE = "application/json";
    private static final String APPLICATION_TYPE_KEY = "ApplicationType";
    private static final String APPLICATION_VERSION_KEY = "ApplicationVersion";
    private static final String APPLICATION_TYPE = "app";
    private static final String APPLICATION_VERSION = "Android 3.1.0";
    protected static final int FIRST_PAGE = 1;
    protected static final int REQUEST_INTERVAL = 100;

    /**
     * Both start at 0 and nothing here reads or writes them, so their meaning belongs to
     * subclasses.
     */
    protected long lastDeletedTimestamp = 0;
    protected long lastTimestamp = 0;

    /**
     * Static, so callers need no instance.
     */
    public static HashMap<String, String> getAuthorizationHeader(String token) {
        // Capacity 4 matches the most entries that can be put: three fixed headers plus the
        // optional Authorization one.
        HashMap<String, String> header = new HashMap<>(4);
        // TextUtils.isEmpty is true for null or "", so then the Authorization entry is skipped
        // while the other three headers are still sent. With token "abc" the value is "Bearer
        // abc".
        if (!TextUtils.isEmpty(token)) {
            header.put(AUTHORIZATION_HEADER_KEY, BEARER + " " + token);
        }

        header.put(CONTENT_TYPE_KEY, CONTENT_TYPE);
        header.put(APPLICATION_TYPE_KEY, APPLICATION_TYPE);
        header.put(APPLICATION_VERSION_KEY, APPLICATION_VERSION);

        return header;
    }

    protected HashMap<String, Long> getFromToParams(long firstTime) {
        HashMap<String, Long> params = new HashMap<>(PARAM_MAP_CAPACITY);
        // The start is one past TimeUtils.floor(firstTime), so the window begins just after that
        // value; the long is autoboxed into the Long map.
        params.put(FROM, TimeUtils.floor(firstTime) + 1L);
        // The end comes through the overridable getToTime rather than calling the clock directly.
        params.put(TO, getToTime());

        return params;
    }

    protected Long getToTime() {
        return TimeUtils.now();
    }
}
