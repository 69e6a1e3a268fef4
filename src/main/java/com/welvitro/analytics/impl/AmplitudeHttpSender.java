/*
 * Sends one analytics event per call as a JSON POST to the endpoint from AmplitudeEndpointConfig.
 * send wraps the event type, the properties and the current time in AmplitudeEvent and its
 * Request, serializes them with a shared ObjectMapper, adds the configured headers and posts
 * synchronously, so the calling thread blocks until a reply or timeout. Every failure is logged
 * and swallowed, so callers never see an exception.
 */
package com.welvitro.analytics.impl;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.welvitro.analytics.api.AmplitudeEndpointConfig;

import java.io.IOException;
import java.net.ProxySelector;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AmplitudeHttpSender {

    private static final Logger LOG = LoggerFactory.getLogger(AmplitudeHttpSender.class);
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();
    /**
     * Serves as both the default client's connect timeout and the per-request timeout, so each of
     * these two waits is capped at five seconds.
     */
    private static final Duration REQUEST_TIMEOUT = Duration.ofSeconds(5);

    /**
     * Shared by all senders built with the one-argument constructor; it routes through the JVM's
     * default proxy selector.
     */
    private static final HttpClient DEFAULT_CLIENT = HttpClient.newBuilder()
            .connectTimeout(REQUEST_TIMEOUT)
            .proxy(ProxySelector.getDefault())
            .build();

    private final HttpClient httpClient;
    private final AmplitudeEndpointConfig config;

    public AmplitudeHttpSender(AmplitudeEndpointConfig config) {
        this(config, DEFAULT_CLIENT);
    }

    public AmplitudeHttpSender(AmplitudeEndpointConfig config, HttpClient httpClient) {
        this.config = config;
        this.httpClient = httpClient;
    }

    public void send(String eventType, AmplitudeEventProperties props) {
        try {
            var body = buildPayload(eventType, props);
            var requestBuilder = HttpRequest.newBuilder()
                    .uri(URI.create(config.getEndpoint()))
                    .timeout(REQUEST_TIMEOUT)
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(body));

            // Pass-through headers from config, evaluated lazily per request
            config.getHeaders().forEach((name, supplier) -> requestBuilder.header(name, supplier.get()));

            // The response body is discarded; only the status code is used.
            var response = httpClient.send(requestBuilder.build(), HttpResponse.BodyHandlers.discarding());

            int status = response.statusCode();
            // Only 200 counts as success; any other code, including other 2xx codes, is logged
            // with no retry.
            if (status != 200) {
                LOG.warn("Amplitude proxy returned HTTP {}", status);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag, which would otherwise be lost when the exception is
            // swallowed.
            Thread.currentThread().interrupt();
            LOG.warn("Interrupted while sending event to Amplitude proxy", e);
        } catch (IOException | RuntimeException e) {
            LOG.warn("Failed to send event to Amplitude proxy", e);
        }
    }

    private String buildPayload(String eventType, AmplitudeEventProperties props) throws JsonProcessingException {
        // The timestamp is taken when the event is sent, not when the action happened.
        var event = new AmplitudeEvent(eventType, props, System.currentTimeMillis());
        return OBJECT_MAPPER.writeValueAsString(new AmplitudeEvent.Request(event));
    }
}
