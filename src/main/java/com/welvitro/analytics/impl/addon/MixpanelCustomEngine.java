/*
 * Forwards events that the main Mixpanel delivery did not accept to a secondary HTTP importer
 * service, and reports back the ones it could not import. It first pings the service once, and if
 * the ping fails it returns every event untouched. Otherwise it unwraps each envelope's "message"
 * object, Base64-encodes its JSON text and posts it on its own connection. Any envelope whose post
 * does not get a 200 reply is returned as left over.
 */
package com.welvitro.analytics.impl.addon;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONException;
import org.json.JSONObject;

public class MixpanelCustomEngine {
    private static final Logger log = LogManager.getLogger(MixpanelCustomEngine.class);

    public static final String MESSAGE_JSON = "message";

    /**
     * The base address comes from the "analytics.importer.endpoint" system property, read once at
     * class load. Resource names are appended directly, so the base must end with a path
     * separator.
     */
    private static final String READY_API_OFFLINE_MIXPANEL_APPLICATION_LINK = System.getProperty("analytics.importer.endpoint", "https://analytics-server.example/open-source-analytics-server/");
    private static final String PING_RESOURCE = READY_API_OFFLINE_MIXPANEL_APPLICATION_LINK + "ping";
    private static final String OFFLINE_EVENT_RESOURCE = READY_API_OFFLINE_MIXPANEL_APPLICATION_LINK + "readyapi/events";

    private static final String OPEN_CONNECTION_ERROR_MESSAGE = "Error when creating the connection";

    MixpanelCustomEngine() {}

    /**
     * Returns null when "message" is missing or is not an object; importSingleEvent then reports
     * failure, so such an envelope always stays in the leftover set.
     */
    private JSONObject extractMessageFromEnvelope(JSONObject envelope) {
        JSONObject result = null;
        try {
            result = envelope.getJSONObject(MESSAGE_JSON);
        } catch (JSONException e) {
            //  do nothing
        }
        return result;
    }

    /**
     * A malformed URL is also an IOException here, so both it and open failures yield null, which
     * every caller treats as a failed import.
     */
    protected HttpURLConnection initializeConnection(String connectionURL) {
        try {
            URL url = new URL(connectionURL);
            return (HttpURLConnection) url.openConnection();
        } catch (IOException ioException) {
            log.debug(OPEN_CONNECTION_ERROR_MESSAGE, ioException);
            return null;
        }
    }

    /**
     * Any status other than 200, or any exception while reading it, counts as the service being
     * unreachable.
     */
    private boolean pingRemoteMixpanelManager() {
        HttpURLConnection connection = initializeConnection(PING_RESOURCE);
        if (connection == null) {
            return false;
        }
        try {
            return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (Exception exception) {
            log.error(exception.getMessage(), exception);
            return false;
        } finally {
            connection.disconnect();
        }
    }

    private boolean importSingleEvent(JSONObject json) {
        if (json == null) {
            return false;
        }
        // The body is the Base64 text of the inner message, not raw JSON; being ASCII, its UTF-8
        // bytes are the same as the characters.
        String data = MixpanelImporterStorageManager.encodeBase64Line(json.toString());
        HttpURLConnection connection = initializeConnection(OFFLINE_EVENT_RESOURCE);

        if (connection == null) {
            return false;
        }

        try {
            // Output must be enabled before getOutputStream, which also turns the default request
            // into a POST.
            connection.setDoOutput(true);
            try (OutputStream outputStream = connection.getOutputStream()) {
                byte[] input = data.getBytes(StandardCharsets.UTF_8);
                outputStream.write(input, 0, input.length);
            }
            // Reading the response code completes the request; only 200 counts as imported.
            int responseCode = connection.getResponseCode();
            return responseCode == HttpURLConnection.HTTP_OK;
        } catch (Exception exception) {
            log.error(exception.getMessage(), exception);
            return false;
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Try send events to custom mixpanel importer application.
     *
     * @param events Set of mixpanel custom envelopes events to send to remote mixpanel importer application.
     * @return the set of events which the importer application couldn't import.
     */
    public HashSet<JSONObject> importEvents(Set<JSONObject> events) {
        HashSet<JSONObject> leftEvents = new HashSet<>();

        // When the ping fails, all events are returned without trying any, e.g. five envelopes in
        // gives the same five out.
        if (!pingRemoteMixpanelManager()) {
            leftEvents.addAll(events);
            return leftEvents;
        }

        for (JSONObject json : events) {
            // The original envelope, not the unwrapped message, is kept on failure, so it can be
            // saved and retried in the same shape.
            if (!importSingleEvent(extractMessageFromEnvelope(json))) {
                leftEvents.add(json);
            }
        }

        return leftEvents;
    }
}
