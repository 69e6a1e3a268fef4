/*
 * Tests the Keen provider against a local HTTP server that records each request path and JSON body
 * and answers 201. The endpoint reaches the provider through the analytics.keen.endpoint system
 * property, which is set after the server starts and cleared after each test. One test checks
 * which categories go to which event collection and what each body carries. The other checks that
 * a provider built with sending off makes no request. Paths are asserted straight after the calls,
 * so sending must finish before trackAction returns.
 */
package com.welvitro.analytics.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.welvitro.analytics.ActionDescription;
import com.welvitro.analytics.AnalyticsManager.Category;
import com.welvitro.analytics.api.ProductInfo;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class KeenProviderTest {
    private HttpServer server;
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private final List<JSONObject> bodies = new CopyOnWriteArrayList<>();
    /**
     * The license map is null here; the tests only use the license type PRO.
     */
    private final ProductInfo product = new ProductInfo("Product", "3.1", "PRO", "L-1", null);

    @BeforeEach
    void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            bodies.add(new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            // Every request gets 201 and a small JSON body saying the event was created.
            byte[] answer = "{\"created\": true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(201, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // Set only once the server is running, because the port is not known before then; each
        // provider is built inside a test, after this point.
        System.setProperty("analytics.keen.endpoint", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterEach
    void stopServer() {
        server.stop(0);
        // Cleared so that later tests do not point at this stopped server.
        System.clearProperty("analytics.keen.endpoint");
    }

    @Test
    void sessionsAndFeatureUsageGoToTheirCollections() {
        // The project id project-1 appears in every collection path, and the final true turns
        // sending on.
        ReadyApiServerKeenIOProvider provider = new ReadyApiServerKeenIOProvider(product, "project-1", "write", "read", true);
        provider.trackAction(new ActionDescription("s-1", Category.SESSION_START, "[Application] Open", Map.of("startupModule", "Projects")));
        provider.trackAction(new ActionDescription("s-1", Category.READYAPISERVER, "StartServer", Map.of("port", "9090")));
        // An ACTION goes to neither collection, so three calls must give only two requests.
        provider.trackAction(new ActionDescription("s-1", Category.ACTION, "CreateProject", null));

        // SESSION_START goes to the SESSIONS collection and READYAPISERVER to FEATURE_USAGE, both
        // under /3.0/projects/<id>/events/, in the order they were tracked.
        assertEquals(List.of("/3.0/projects/project-1/events/SESSIONS", "/3.0/projects/project-1/events/FEATURE_USAGE"), paths);
        assertEquals("[Application] Open", bodies.get(0).getString("action"));
        assertEquals("PRO", bodies.get(0).getString("license_type"));
        // Session bodies carry the action name, the license type and an environment object that
        // includes os_name.
        assertTrue(bodies.get(0).getJSONObject("environment").has("os_name"));
        // Feature-usage bodies carry the category name and each action parameter as top-level
        // fields, such as port 9090.
        assertEquals("READYAPISERVER", bodies.get(1).getString("Category"));
        assertEquals("9090", bodies.get(1).getString("port"));
    }

    @Test
    void nothingIsSentWhenSendingIsOff() {
        // With false as the last argument, neither a session start nor a license update may cause
        // a request.
        ReadyApiServerKeenIOProvider provider = new ReadyApiServerKeenIOProvider(product, "project-1", "write", "read", false);
        provider.trackAction(new ActionDescription("s-1", Category.SESSION_START, "[Application] Open", null));
        provider.trackAction(new ActionDescription("s-1", Category.LICENSE_UPDATE, "InstallLicense", null));
        assertEquals(0, paths.size());
    }
}
