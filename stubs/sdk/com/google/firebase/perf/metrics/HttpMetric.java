// Stand-in for Firebase Performance's HttpMetric (see FirebasePerformance in the parent folder).
package com.google.firebase.perf.metrics;

public class HttpMetric extends Trace {
    private final String httpMethod;

    public HttpMetric(String url, String httpMethod) {
        super(url);
        this.httpMethod = httpMethod;
    }
}
