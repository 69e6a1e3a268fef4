/*
 * Checks delivery, mode filtering, the fallback to the importer, deferral and the day file, all
 * against one local HTTP server. The /track handler can be held on a latch to show that tracking
 * does not wait for delivery. Providers come from ReadyApiMixpanelProviderFactory and go through
 * prepareAction and then trackAction. Delivery happens on other threads, so tests poll the
 * recorded lists or, by reflection, the deferred set of the shared MixpanelImporter instance. All
 * state is static and is reset before each test, except the importer's deferred set and the files
 * on disk.
 */
package com.welvitro.analytics.impl.addon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mixpanel.mixpanelapi.MessageBuilder;
import com.sun.net.httpserver.HttpServer;
import com.welvitro.analytics.ActionDescription;
import com.welvitro.analytics.AnalyticsManager.Category;
import com.welvitro.analytics.api.AnalyticsProvider;
import com.welvitro.analytics.api.AnalyticsProviderFactory.HandleType;
import com.welvitro.analytics.api.LicenseDetails;
import com.welvitro.analytics.api.ProductInfo;
import com.welvitro.analytics.api.UserIdentificationInformation;
import com.welvitro.analytics.impl.ReadyApiMixpanelProviderFactory;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import standin.AnalyticsServicesStandIn;

/**
 * Runs the Mixpanel provider against a local server whose Mixpanel and importer parts can be made
 * to refuse.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MixpanelProviderTest {
    private static HttpServer server;
    /**
     * Read by the handler threads, hence volatile; clear() sets both to true before each test.
     */
    private static volatile boolean mixpanelUp;
    private static volatile boolean importerUp;
    /**
     * When not null, each /track request waits up to 5 seconds on this latch before it answers.
     */
    private static volatile CountDownLatch trackHold;
    /**
     * True once any held /track request gave up waiting, which happens if trackAction blocked
     * until delivery and so never let the test release the latch.
     */
    private static volatile boolean trackHeldOut;
    private static final List<JSONObject> events = new CopyOnWriteArrayList<>();
    private static final List<JSONObject> profiles = new CopyOnWriteArrayList<>();
    private static final List<JSONObject> imported = new CopyOnWriteArrayList<>();
    /**
     * The folder where the test expects the provider to write undelivered events into day files.
     */
    private static final File dataDir = new File(System.getProperty("user.home"), ".readyapi/data");

    @BeforeAll
    static void startServer() throws Exception {
        // Removes files left by earlier runs, so the day-file test starts with no file for today.
        for (File old : dataDir.exists() ? dataDir.listFiles() : new File[0]) {
            old.delete();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int status = 200;
            String answer = "";
            if (path.equals("/track")) {
                try {
                    CountDownLatch hold = trackHold;
                    // The |= keeps any earlier timeout; await returns false when 5 seconds pass
                    // without countDown.
                    trackHeldOut |= hold != null && !hold.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Refusal is shown by answering "0" instead of "1", and refused events are not
                // recorded.
                answer = mixpanelUp ? "1" : "0";
                if (mixpanelUp) {
                    AnalyticsServicesStandIn.decodeMixpanelData(body).forEach(event -> events.add((JSONObject) event));
                }
            } else if (path.equals("/engage")) {
                // Profile updates are always accepted and recorded.
                AnalyticsServicesStandIn.decodeMixpanelData(body).forEach(profile -> profiles.add((JSONObject) profile));
                answer = "1";
            } else if (path.equals("/importer/ping")) {
                // Only the ping checks importerUp, answering 503 when it is false; the events path
                // below records every base64-decoded body regardless.
                status = importerUp ? 200 : 503;
            } else if (path.equals("/importer/readyapi/events")) {
                imported.add(new JSONObject(new String(Base64.getDecoder().decode(body), StandardCharsets.UTF_8)));
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // An empty answer is sent with -1, meaning no body; otherwise the exact length is
            // declared.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("analytics.mixpanel.endpoint", base);
        // The importer base ends in /importer/, the prefix that the handler's importer paths
        // match.
        System.setProperty("analytics.importer.endpoint", base + "/importer/");
    }

    @AfterAll
    static void stopServer() {
        server.stop(0);
    }

    @BeforeEach
    void clear() {
        events.clear();
        profiles.clear();
        imported.clear();
        mixpanelUp = true;
        importerUp = true;
        trackHold = null;
        trackHeldOut = false;
    }

    /**
     * Polls every 10 ms for up to 10 seconds and fails with the given label on timeout, because
     * delivery runs on other threads.
     */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < end, "timed out waiting: " + what);
            Thread.sleep(10);
        }
    }

    @SuppressWarnings("unchecked")
    private static Set<JSONObject> deferredEvents() {
        try {
            Field field = MixpanelImporter.class.getDeclaredField("deferredEvents");
            field.setAccessible(true);
            return ((AtomicReference<HashSet<JSONObject>>) field.get(MixpanelImporter.getInstance())).get();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static AnalyticsProvider provider(HandleType handleType) {
        ProductInfo product = new ProductInfo("Product", "3.1", "PRO", "L-1", Map.of("API Test", new LicenseDetails("L-7", "PRO")));
        return new ReadyApiMixpanelProviderFactory("token-1", product, new UserIdentificationInformation("user-9"), handleType)
                .allocateProvider();
    }

    private static void track(AnalyticsProvider provider, Category category, String name, Map<String, String> params) {
        // Calls prepareAction and then trackAction, the same order the manager uses in
        // AnalyticsManagerTest.
        ActionDescription action = new ActionDescription("session-1", category, name, params);
        provider.prepareAction(action);
        provider.trackAction(action);
    }

    @Test
    void actionIsDelivered_inTheBackground() throws Exception {
        // The latch is released only after track returns. If the provider waited for delivery, the
        // held request would time out and set trackHeldOut.
        trackHold = new CountDownLatch(1);
        track(provider(HandleType.USER_ALLOWED), Category.ACTION, "CreateProject", Map.of("Type", "REST"));
        trackHold.countDown();

        await("delivered", () -> events.size() == 1);
        assertFalse(trackHeldOut, "tracking waited for the delivery");
        JSONObject properties = events.get(0).getJSONObject("properties");
        assertEquals("CreateProject", events.get(0).getString("event"));
        // distinct_id is the user id and token is the factory's token; each license module becomes
        // a key such as "licenseInfo [API Test] id".
        assertEquals("user-9", properties.getString("distinct_id"));
        assertEquals("token-1", properties.getString("token"));
        assertEquals("session-1", properties.getString("session_id"));
        assertEquals("REST", properties.getString("Type"));
        assertEquals("L-7", properties.getString("licenseInfo [API Test] id"));
    }

    @Test
    void sessionStartAndProfileOnlyInMandatoryMode() throws Exception {
        AnalyticsProvider userAllowed = provider(HandleType.USER_ALLOWED);
        // Under USER_ALLOWED both the session start and the profile update are expected to be
        // dropped.
        track(userAllowed, Category.SESSION_START, "[Application] Open", null);
        track(userAllowed, Category.MIXPANEL_PROFILE, "UpdateProfile", Map.of("plan", "Pro"));
        assertEquals(0, events.size());
        assertEquals(0, profiles.size());

        AnalyticsProvider mandatory = provider(HandleType.MANDATORY);
        track(mandatory, Category.SESSION_START, "[Application] Open", Map.of("startupModule", "Projects"));
        track(mandatory, Category.MIXPANEL_PROFILE, "UpdateProfile", Map.of("plan", "Pro"));
        // hasProcessedActions turns false once queued work has been delivered, so this waits for
        // both the event and the profile.
        await("all delivered", () -> !mandatory.hasProcessedActions());
        assertEquals(1, events.size());
        JSONObject properties = events.get(0).getJSONObject("properties");
        assertEquals("session-1", properties.getString("session_id"));
        // A session start gains session_phase "start", its start time and the operating system,
        // alongside its own parameters.
        assertEquals("start", properties.getString("session_phase"));
        assertEquals("Projects", properties.getString("startupModule"));
        assertTrue(properties.has("session_startTime") && properties.has("operatingSystem"));
        assertEquals("user-9", profiles.get(0).getString("$distinct_id"));
        assertEquals("Pro", profiles.get(0).getJSONObject("$set").getString("plan"));
    }

    @Test
    void refusedEventGoesToTheImporter_deliveredEventsAreNoLongerCounted() throws Exception {
        // With Mixpanel refusing and the importer up, the event must go to the importer instead.
        mixpanelUp = false;
        AnalyticsProvider provider = provider(HandleType.USER_ALLOWED);
        track(provider, Category.ACTION, "RunTestCase", null);

        await("imported", () -> imported.size() == 1);
        assertEquals(0, events.size());
        assertEquals("RunTestCase", imported.get(0).getString("event"));
        // An event delivered through the importer must no longer count as pending.
        await("nothing counted", () -> !provider.hasProcessedActions());

        // With both refusing, the next event stays in the importer's deferred set.
        importerUp = false;
        track(provider, Category.ACTION, "Deferred", null);
        await("deferred", () -> deferredEvents().size() == 1);
        // Once Mixpanel accepts again, tracking one more event also resends the deferred one,
        // which gives two recorded events.
        mixpanelUp = true;
        track(provider, Category.ACTION, "Delivered", null);
        await("both delivered", () -> events.size() == 2);
        await("nothing counted", () -> !provider.hasProcessedActions());
    }

    @Test
    void envelopeWithoutMessageIsKeptAsUndelivered() {
        // A valid envelope from MessageBuilder, next to one that has no message field.
        JSONObject valid = new MessageBuilder("token-1").event("user-9", "Valid", null);
        JSONObject noMessage = new JSONObject().put("message_type", "event");

        // Both engines send what they can and return the envelopes they could not deliver, here
        // only the one without a message.
        assertEquals(Set.of(noMessage), new MixpanelEngine().postEvents(Set.of(valid, noMessage)));
        assertEquals(Set.of(noMessage), new MixpanelCustomEngine().importEvents(Set.of(valid, noMessage)));
        // The lists were cleared before this test, so index 0 holds what these two direct calls
        // sent.
        assertEquals("Valid", events.get(0).getString("event"));
        assertEquals("Valid", imported.get(0).getString("event"));
    }

    @Test
    @Order(Integer.MAX_VALUE) // the events it writes to the day file stay counted for the rest of the run
    void undeliveredEventsAreDeferredThenWrittenToTheDayFile_badLinesAreSkipped() throws Exception {
        // Both refuse for the whole test, so every event stays undelivered.
        mixpanelUp = false;
        importerUp = false;
        // Today's day file, named objects-<day>-<month>-<year>.dat.
        File dayFile = new File(dataDir, "objects-" + new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()) + ".dat");
        AnalyticsProvider provider = provider(HandleType.USER_ALLOWED);
        // With 199 events deferred in memory there is still no file; the 200th must write all 200
        // to the day file, one line each.
        for (int i = 0; i < 199; i++) {
            track(provider, Category.ACTION, "Action " + i, null);
        }
        await("199 deferred", () -> deferredEvents().size() == 199);
        assertFalse(dayFile.exists());

        track(provider, Category.ACTION, "Action 199", null);
        await("day file written", () -> dayFile.exists() && lineCount(dayFile.toPath()) == 200);
        Set<JSONObject> saved = new HashSet<>();
        // Loading adds each line's envelope to the set, returns true and deletes the file.
        assertTrue(MixpanelImporterStorageManager.loadEventsFromFileAndDelete(dayFile.getPath(), saved));
        assertEquals(200, saved.size());
        assertFalse(dayFile.exists());
        Set<String> names = new HashSet<>();
        // Each saved line holds a whole envelope, with the event under message.
        saved.forEach(envelope -> names.add(envelope.getJSONObject("message").getString("event")));
        assertTrue(names.contains("Action 0") && names.contains("Action 199"));
        // The importer refused throughout, so nothing was imported.
        assertEquals(0, imported.size());

        Path truncated = Files.createTempFile("objects-", ".dat");
        // The first line is cut short and cannot be read back, while the second is properly
        // encoded, so loading must skip the first and keep the second.
        Files.write(truncated, List.of("eyJldmVudCI6I", MixpanelImporterStorageManager.encodeBase64Line("{\"event\":\"Kept\"}")));
        Set<JSONObject> read = new HashSet<>();
        assertTrue(MixpanelImporterStorageManager.loadEventsFromFileAndDelete(truncated.toString(), read));
        // A plain line comes back as the JSON that was written, with no envelope added.
        assertEquals("Kept", read.iterator().next().getString("event"));
        assertEquals(1, read.size());
        assertFalse(Files.exists(truncated));
    }

    /**
     * Returns -1 when the file cannot be read, so the await condition stays false and polling
     * continues.
     */
    private static long lineCount(Path file) {
        try {
            return Files.readAllLines(file).size();
        } catch (java.io.IOException e) {
            return -1;
        }
    }
}
