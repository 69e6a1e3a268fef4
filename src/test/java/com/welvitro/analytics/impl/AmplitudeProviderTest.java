/*
 * Tests the Amplitude provider against a local HTTP server that records every request body and the
 * X-Api-Key header sent with it. Each test builds a provider through AmplitudeProviderFactory with
 * fixed product, license and user details, aimed at the server's /amplitude path. One test checks
 * the JSON posted for a mapped action. The other checks which actions are dropped, by mapped name
 * and by handle type. The assertions follow the calls directly without waiting, so they rely on
 * trackAction posting before it returns.
 */
package com.welvitro.analytics.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import com.welvitro.analytics.ActionDescription;
import com.welvitro.analytics.AnalyticsManager.Category;
import com.welvitro.analytics.api.AmplitudeEndpointConfig;
import com.welvitro.analytics.api.AnalyticsProvider;
import com.welvitro.analytics.api.AnalyticsProviderFactory.HandleType;
import com.welvitro.analytics.api.LicenseDetails;
import com.welvitro.analytics.api.ProductInfo;
import com.welvitro.analytics.api.UserIdentificationInformation;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AmplitudeProviderTest {

    private HttpServer server;
    /**
     * Copy-on-write lists, because the server's handler threads add entries while the test thread
     * reads them.
     */
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private final List<String> keys = new CopyOnWriteArrayList<>();

    @BeforeEach
    void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back later through getAddress;
        // a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes()));
            keys.add(exchange.getRequestHeaders().getFirst("X-Api-Key"));
            // A length of -1 sends the 200 reply with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    @AfterEach
    void stopServer() {
        server.stop(0);
    }

    private AnalyticsProvider provider(HandleType handleType) {
        // The license map gives module "API Test" the id L-7, which the posted event must report
        // as license_id and under licenses.
        ProductInfo product = new ProductInfo("Product", "3.1", "PRO", "L-1", Map.of("API Test", new LicenseDetails("L-7", "PRO")));
        AmplitudeEndpointConfig config = new AmplitudeEndpointConfig(
                "http://127.0.0.1:" + server.getAddress().getPort() + "/amplitude", Map.of("X-Api-Key", () -> "key-1"));
        return new AmplitudeProviderFactory(config, product, new UserIdentificationInformation("user-9"), handleType).allocateProvider();
    }

    @Test
    void postsMappedActionWithItsFields() throws Exception {
        // CreateProject in category ACTION is a mapped name. SourceModule and Type must come out
        // as module and protocol_type, and the device_id parameter must not replace the id taken
        // from the user information.
        provider(HandleType.USER_ALLOWED).trackAction(new ActionDescription("s-1", 77L, Category.ACTION, "CreateProject",
                Map.of("SourceModule", "Projects", "Type", "REST", "device_id", "spoofed")));

        assertEquals(1, bodies.size());
        assertEquals("key-1", keys.get(0));
        // The body is a JSON object whose events array holds the single event.
        JsonNode event = new ObjectMapper().readTree(bodies.get(0)).get("events").get(0);
        assertEquals(AmplitudeEventNames.PROJECT_CREATED, event.get("event_type").asText());
        assertEquals("user-9", event.get("device_id").asText());
        assertEquals("user-9", event.get("user_id").asText());
        // The numeric start time 77 becomes the top-level session_id, while the string session id
        // s-1 goes into event_properties.
        assertEquals(77L, event.get("session_id").asLong());
        JsonNode props = event.get("event_properties");
        assertEquals("3.1", props.get("product_version").asText());
        assertEquals("s-1", props.get("session_id").asText());
        assertEquals("Projects", props.get("module").asText());
        assertEquals("REST", props.get("protocol_type").asText());
        // The caller's device_id parameter is dropped from the properties, not copied across.
        assertFalse(props.has("device_id"));
        assertEquals("L-7", props.get("license_id").asText());
        assertEquals("API Test", props.get("licenses").get(0).get("license_module").asText());
    }

    @Test
    void dropsUnmappedNamesAndCategoriesOfTheOtherHandleType() {
        // None of the first three calls may post: an unmapped name, a license category under
        // USER_ALLOWED, and a mapped action under MANDATORY.
        provider(HandleType.USER_ALLOWED).trackAction(new ActionDescription("s", Category.ACTION, "NotMapped", null));
        provider(HandleType.USER_ALLOWED).trackAction(new ActionDescription("s", Category.LICENSE_UPDATE, "InstallLicense", null));
        provider(HandleType.MANDATORY).trackAction(new ActionDescription("s", Category.ACTION, "CreateProject", null));
        assertEquals(0, bodies.size());

        // The same license action does post under MANDATORY, so each handle type passes its own
        // categories and drops the others.
        provider(HandleType.MANDATORY).trackAction(new ActionDescription("s", Category.LICENSE_UPDATE, "InstallLicense", null));
        assertEquals(1, bodies.size());
    }
}
