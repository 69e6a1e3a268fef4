/*
 * Holds a non-blank endpoint URL plus an immutable header map whose values are suppliers, so each
 * header value can be computed when read instead of being fixed at construction.
 */
package com.welvitro.analytics.api;

import java.util.Map;
import java.util.function.Supplier;

/**
 * Holds Amplitude routing config (endpoint URL and optional HTTP headers).
 */
public class AmplitudeEndpointConfig {
    private final String endpoint;
    private final Map<String, Supplier<String>> headers;

    public AmplitudeEndpointConfig(String endpoint, Map<String, Supplier<String>> headers) {
        if (endpoint == null || endpoint.isBlank()) {
            throw new IllegalArgumentException("endpoint must not be blank");
        }
        this.endpoint = endpoint;
        // The map is copied, so later changes to the caller's map don't show here, and Map.copyOf
        // rejects null keys or values.
        this.headers = headers != null ? Map.copyOf(headers) : Map.of();
    }

    public String getEndpoint() {
        return endpoint;
    }

    public Map<String, Supplier<String>> getHeaders() {
        return headers;
    }
}
