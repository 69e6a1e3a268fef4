/*
 * Shared setup and Swing helpers for both test classes. startService runs first, in @BeforeAll, so
 * the endpoint system properties point at the local service before any client or manager work.
 * onEdt, run and await then carry every check onto the event thread. signIn joins loginAsync with
 * waiting for both sign-in and the first device list.
 */
package com.welvitro.ready;

import static org.junit.jupiter.api.Assertions.fail;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.sun.net.httpserver.HttpServer;
import com.welvitro.uxm.restapi.UxmClient;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

import standin.UxmServiceStandIn;

/**
 * Starts the monitoring-service stand-in once, points the plug-in's client at it, and runs checks
 * on the event thread, where the session manager works.
 */
final class UxmTestSupport {
    static final String PASSWORD = "secret";
    private static final AtomicInteger ACCOUNTS = new AtomicInteger();
    private static HttpServer server;

    private UxmTestSupport() {
    }

    static synchronized void startService() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port, which is read back below to build both
            // endpoint addresses.
            server = UxmServiceStandIn.start(0);
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            System.setProperty(PluginConfig.ENDPOINT_VARIABLE, base + "/account");
            System.setProperty(PluginConfig.REST_ENDPOINT_VARIABLE, base + "/api");
        }
    }

    /** A new free account at the stand-in, made directly through the client. */
    static String newAccount() throws Exception {
        String login = "user" + ACCOUNTS.incrementAndGet() + "@example.com";
        new UxmClient().createFreeAccount(login, PASSWORD, "Ann", "Lee", "Acme", "SE", "123");
        return login;
    }

    static WsdlProject sampleProject() throws Exception {
        return new WsdlProject(new File(UxmTestSupport.class.getResource("/stubs/sample-project.xml").toURI()));
    }

    static <T> T onEdt(Callable<T> call) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> error = new AtomicReference<>();
        // invokeAndWait blocks until the call has run, and an Exception from the call is carried
        // out and rethrown on the caller's thread. onEdt itself must not be called from the event
        // thread, where invokeAndWait throws.
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                error.set(e);
            }
        });
        if (error.get() != null) {
            throw error.get();
        }
        return result.get();
    }

    static void run(Runnable action) throws Exception {
        onEdt(() -> {
            action.run();
            return null;
        });
    }

    static void await(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // Checks the condition on the event thread every 20 ms for up to 10 s, then fails with the
        // given description.
        while (System.currentTimeMillis() < end) {
            if (onEdt(condition)) {
                return;
            }
            Thread.sleep(20);
        }
        fail("Timed out waiting until " + what);
    }

    /** Signed in, with the first device list loaded. */
    static void signIn(UxmSessionManager manager, String login) throws Exception {
        run(() -> manager.loginAsync(login, PASSWORD, false));
        await("signed in with devices loaded", () -> manager.getConnectionStatus() == UxmSessionManager.Status.Succeeded
                && manager.getDeviceInfoListStatus() == UxmSessionManager.Status.Succeeded);
    }
}
