/*
 * Drives UxmSessionManager against the local HTTP service from UxmServiceStandIn, covering
 * sign-in, account creation, sign-in again from saved settings, adding and updating devices,
 * sign-out with work queued, the refresh timer and StatusesRetrievingWorker. Calls run on the
 * event thread through run and onEdt. Because the manager finishes its work later, results are
 * read with await or from listener queues polled for up to 10 s. Fresh accounts from newAccount
 * keep the device lists of different tests apart. The manager and the settings are shared, so
 * signOut stops auto refresh and logs out after every test.
 */
package com.welvitro.ready;

import static com.welvitro.ready.UxmTestSupport.PASSWORD;
import static com.welvitro.ready.UxmTestSupport.await;
import static com.welvitro.ready.UxmTestSupport.newAccount;
import static com.welvitro.ready.UxmTestSupport.onEdt;
import static com.welvitro.ready.UxmTestSupport.run;
import static com.welvitro.ready.UxmTestSupport.signIn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.settings.Settings;
import com.welvitro.uxm.restapi.UxmClient;
import com.welvitro.uxm.restapi.UxmDeviceInfo;
import com.welvitro.uxm.restapi.UxmDeviceInfoList;
import com.welvitro.uxm.restapi.UxmDeviceUpdateInfo;
import com.welvitro.uxm.restapi.UxmException;
import com.welvitro.uxm.restapi.UxmSession;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.Timer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UxmSessionManagerTest {

    private final UxmSessionManager manager = UxmSessionManager.getUxmSessionManager();
    /**
     * This is the settings store that initialize reads the saved login and password from, and that
     * sign-in and sign-out rewrite, as the tests below check.
     */
    private final Settings settings = SoapUI.getSettings();

    @BeforeAll
    static void startService() throws Exception {
        UxmTestSupport.startService();
    }

    @AfterEach
    void signOut() throws Exception {
        run(() -> {
            // Auto refresh is switched off before logout so that the timer started in
            // refreshFrequencyChangeRetimesTheTimer is not left running into later tests.
            manager.setAutoRefresh(false);
            manager.logout();
        });
    }

    /**
     * Each call loads a new project, so results from separate calls are different objects. The
     * assertions show that (0,1) is "Add a new pet", (1,0) is "Place an order" and (1,1) is
     * "Delete an order".
     */
    private WsdlTestCase testCase(int suite, int index) throws Exception {
        return UxmTestSupport.sampleProject().getTestSuiteList().get(suite).getTestCaseList().get(index);
    }

    private UxmSession clientSession(UxmClient client, String login) throws Exception {
        return client.login(login, PASSWORD);
    }

    /**
     * The device is added through a separate client session before the manager signs in, so the
     * manager's first load must find it: one device with status OK, and two plans with one monitor
     * on the first. A later wrong password ends in Failed with the service's message and leaves no
     * session, so a failed attempt clears the earlier session.
     */
    @Test
    void signInLoadsDevicesStatusesAndPlans_wrongPasswordFails() throws Exception {
        String login = newAccount();
        UxmClient client = new UxmClient();
        client.addApiDevice(clientSession(client, login), PluginConfig.DEFAULT_PLAN, "Pets", testCase(0, 1), 5, 30);

        signIn(manager, login);
        UxmDeviceInfo[] devices = onEdt(() -> manager.getDeviceInfoList().getList());
        assertEquals(1, devices.length);
        assertEquals("Add a new pet", devices[0].getTestCase());
        assertEquals("OK", onEdt(() -> manager.getDeviceStatus(devices[0].getDeviceId()).getStatus()));
        assertEquals(2, onEdt(() -> manager.getPlansInfo().size()));
        assertEquals(1, onEdt(() -> manager.getPlansInfo().get(0).getMonitors()));

        run(() -> manager.loginAsync(login, "wrong", false));
        await("sign-in failed", () -> manager.getConnectionStatus() == UxmSessionManager.Status.Failed);
        assertEquals("Wrong login or password", onEdt(() -> manager.getConnectionError().getMessage()));
        assertNull(onEdt(manager::getSession));
    }

    /**
     * createFreeAccountAsync declares UxmException, which a Runnable cannot throw, so it is
     * rethrown unchecked and reaches the test through onEdt. A second creation with the same login
     * must fail with an "already taken" message.
     */
    @Test
    void createFreeAccountThenSignedIn() throws Exception {
        String login = "new-account@example.com";
        run(() -> {
            try {
                manager.createFreeAccountAsync(login, PASSWORD, "Bo", "Ek", "Acme", "SE", "555", false);
            } catch (UxmException e) {
                throw new IllegalStateException(e);
            }
        });
        await("signed in", () -> manager.getConnectionStatus() == UxmSessionManager.Status.Succeeded);
        assertEquals(login, onEdt(() -> manager.getSession().getLogin()));
        assertEquals(login, manager.getLastSuccessfulLogin());

        run(() -> {
            try {
                manager.createFreeAccountAsync(login, PASSWORD, "Bo", "Ek", "Acme", "SE", "555", false);
            } catch (UxmException e) {
                throw new IllegalStateException(e);
            }
        });
        await("creation refused", () -> manager.getConnectionStatus() == UxmSessionManager.Status.Failed);
        assertTrue(onEdt(() -> manager.getConnectionError().getMessage()).contains("already taken"));
    }

    /**
     * A seeded login and password let initialize sign in on its own and keep the password. A later
     * loginAsync with false as its last argument keeps the login but empties the saved password.
     */
    @Test
    void initializeSignsInAgain_passwordKeptOnlyWithConnectOnRestart() throws Exception {
        String login = newAccount();
        settings.setString(PluginConfig.LOGIN_SETTING, login);
        settings.setString(PluginConfig.PASSWORD_SETTING, PASSWORD);

        run(manager::initialize);
        await("signed in", () -> manager.getConnectionStatus() == UxmSessionManager.Status.Succeeded);
        assertEquals(login, onEdt(() -> manager.getSession().getLogin()));
        assertEquals(PASSWORD, settings.getString(PluginConfig.PASSWORD_SETTING, ""));
        assertTrue(manager.isAutoConnectionOn());

        signIn(manager, login);
        assertEquals(login, settings.getString(PluginConfig.LOGIN_SETTING, ""));
        assertEquals("", settings.getString(PluginConfig.PASSWORD_SETTING, ""));
    }

    /**
     * The listener turns each outcome into a line in a queue, so the asynchronous callbacks can be
     * waited for with poll, which gives up after 10 s.
     */
    @Test
    void addThenUpdateDevice_refusedAddReachesListener() throws Exception {
        signIn(manager, newAccount());
        BlockingQueue<String> results = new LinkedBlockingQueue<>();
        UxmSessionManager.DeviceUpdateListener listener = new UxmSessionManager.DeviceUpdateListener() {
            public void deviceUpdateSucceeded(String deviceName, UxmDeviceUpdateInfo updateInfo) {
                results.add("ok " + deviceName + " " + updateInfo.getDeviceId());
            }
            public void deviceUpdateFailed(String deviceName, Throwable error) {
                results.add("failed " + deviceName + ": " + error.getMessage());
            }
            public void deviceUpdateCancelled(String deviceName) {
                results.add("cancelled " + deviceName);
            }
        };
        WsdlTestCase orders = testCase(1, 0);

        run(() -> manager.addDeviceAsync("Orders", PluginConfig.DEFAULT_PLAN, orders, 10, 60, listener));
        String added = results.poll(10, TimeUnit.SECONDS);
        assertTrue(added.startsWith("ok Orders "), added);
        // The id is whatever follows "ok Orders ", which is 10 characters, so "ok Orders 7" gives
        // "7".
        String deviceId = added.substring("ok Orders ".length());
        await("device listed", () -> manager.getDeviceInfoList().getList().length == 1);

        // updateDeviceAsync takes the id, plan, test case and new name, then interval and timeout,
        // unlike addDeviceAsync, which takes the name first.
        run(() -> manager.updateDeviceAsync(deviceId, "UBM - A/A", orders, "Orders renamed", 15, 120, listener));
        assertEquals("ok Orders renamed " + deviceId, results.poll(10, TimeUnit.SECONDS));
        await("update listed", () -> "Orders renamed".equals(manager.getDeviceInfoList().getList()[0].getName()));
        UxmDeviceInfo device = onEdt(() -> manager.getDeviceInfoList().getList()[0]);
        assertEquals("UBM - A/A", device.getPlan());
        assertEquals(15, device.getInterval());
        assertEquals(120, device.getTimeout());
        assertEquals("Place an order", device.getTestCase());

        // An unknown plan reaches deviceUpdateFailed carrying the service's message.
        run(() -> manager.addDeviceAsync("Extra", "No such plan", orders, 10, 60, listener));
        assertEquals("failed Extra: The account has no plan No such plan", results.poll(10, TimeUnit.SECONDS));
    }

    /**
     * Both refreshes and the logout are queued in one event-thread task. At most one device-list
     * request may follow, so the second refresh must have been cancelled. The default "x" tells an
     * emptied login setting apart from a missing one.
     */
    @Test
    void signOutEndsSessionAndCancelsQueuedJobs() throws Exception {
        String login = newAccount();
        signIn(manager, login);
        UxmSession session = onEdt(manager::getSession);
        int listsBefore = countDeviceLists();

        run(() -> {
            manager.refreshDeviceInfoAsync();
            manager.refreshDeviceInfoAsync();
            manager.logout();
        });
        assertEquals(UxmSessionManager.Status.NotStarted, onEdt(manager::getConnectionStatus));
        assertEquals("", settings.getString(PluginConfig.LOGIN_SETTING, "x"));
        assertSessionEnded(session);
        assertTrue(countDeviceLists() - listsBefore <= 1, "the queued refresh ran");
    }

    /**
     * Second's save blocks inside getTestSuite with a refresh queued behind it, and Third and
     * logout are queued while it waits. The test expects the session to end and no device-list
     * request to be made. It also expects cancellation to be reported first for the running Second
     * and then for the queued Third.
     */
    @Test
    void signOutDuringASaveWithRefreshesQueuedBehindItEndsSession() throws Exception {
        signIn(manager, newAccount());
        UxmSession session = onEdt(manager::getSession);
        WsdlTestCase orders = testCase(1, 0);
        CountDownLatch saving = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // Same name and suite as orders; only getTestSuite differs, counting down saving and then
        // waiting up to 10 s for release.
        WsdlTestCase slowSave = new WsdlTestCase(orders.getName(), orders.getTestSuite()) {
            @Override
            public WsdlTestSuite getTestSuite() {
                saving.countDown();
                try {
                    release.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return super.getTestSuite();
            }
        };
        int listsBefore = countDeviceLists();
        BlockingQueue<String> cancelled = new LinkedBlockingQueue<>();
        UxmSessionManager.DeviceUpdateListener listener = new UxmSessionManager.DeviceUpdateListener() {
            public void deviceUpdateSucceeded(String deviceName, UxmDeviceUpdateInfo updateInfo) {
            }
            public void deviceUpdateFailed(String deviceName, Throwable error) {
            }
            public void deviceUpdateCancelled(String deviceName) {
                cancelled.add(deviceName);
            }
        };

        run(() -> {
            manager.addDeviceAsync("First", PluginConfig.DEFAULT_PLAN, orders, 10, 60, null);
            manager.addDeviceAsync("Second", PluginConfig.DEFAULT_PLAN, slowSave, 10, 60, listener);
            manager.refreshDeviceInfoAsync();
        });
        assertTrue(saving.await(10, TimeUnit.SECONDS), "the second save started");
        run(() -> {
            manager.addDeviceAsync("Third", PluginConfig.DEFAULT_PLAN, orders, 10, 60, listener);
            manager.logout();
        });
        release.countDown();
        assertSessionEnded(session);
        assertEquals(0, countDeviceLists() - listsBefore, "a refresh queued behind the save ran");
        assertEquals("Second", cancelled.poll(10, TimeUnit.SECONDS), "the running save's listener was told");
        assertEquals("Third", cancelled.poll(10, TimeUnit.SECONDS), "the queued save's listener was told");
    }

    /**
     * Logout at the service may land after the manager's call returns, so this retries getPlanInfo
     * with the old session every 20 ms for up to 10 s until it is refused. The refusal must say
     * the session is not valid, and on a timeout the failure message shows "null".
     */
    private void assertSessionEnded(UxmSession session) throws Exception {
        UxmClient client = new UxmClient();
        long end = System.currentTimeMillis() + 10000;
        UxmException refused = null;
        while (refused == null && System.currentTimeMillis() < end) {
            try {
                client.getPlanInfo(session);
                Thread.sleep(20);
            } catch (UxmException e) {
                refused = e;
            }
        }
        assertTrue(refused != null && refused.getMessage().contains("session is not valid"), String.valueOf(refused));
    }

    /**
     * REQUESTS keeps every request line since the service started, across all tests, so callers
     * compare counts taken before and after.
     */
    private int countDeviceLists() {
        return (int) standin.UxmServiceStandIn.REQUESTS.stream().filter(line -> line.startsWith("GET /api/devices?")).count();
    }

    /**
     * setString ignores an unchanged value and the settings file outlives the run, so "5" is set
     * first to make the later "2" a real change. The timer is private, so reflection reads it.
     * Five minutes is 5 * 60000 = 300000 ms, and "2" must retime it to 120000 ms and start a
     * refresh at once.
     */
    @Test
    void refreshFrequencyChangeRetimesTheTimer() throws Exception {
        settings.setString(UxmSettings.STATUS_REFRESH_FREQUENCY, "5");
        signIn(manager, newAccount());
        run(() -> manager.setAutoRefresh(true));
        java.lang.reflect.Field field = UxmSessionManager.class.getDeclaredField("autoRefreshTimer");
        field.setAccessible(true);
        Timer timer = (Timer) field.get(manager);
        assertEquals(5 * 60000, timer.getDelay());
        assertTrue(timer.isRunning());
        int listsBefore = countDeviceLists();

        run(() -> settings.setString(UxmSettings.STATUS_REFRESH_FREQUENCY, "2"));
        assertEquals(2 * 60000, timer.getDelay());
        await("an immediate refresh", () -> countDeviceLists() > listsBefore);
    }

    /**
     * The worker runs synchronously on the test thread through construct(null), without the
     * manager. It must give one status per listed device, in list order. Once the session is
     * logged out, the worker keeps the UxmException as its error and leaves the statuses null.
     */
    @Test
    void statusesRetrievingWorkerGivesStatusesInListOrder_keepsError() throws Exception {
        String login = newAccount();
        UxmClient client = new UxmClient();
        UxmSession session = clientSession(client, login);
        client.addApiDevice(session, "UBM - A/A", "first", testCase(0, 0), 5, 30);
        client.addApiDevice(session, "UBM - A/A", "second", testCase(1, 1), 5, 30);
        UxmDeviceInfoList list = client.listDevices(session, UxmClient.SOAPUI_MONITOR_FILTER);

        StatusesRetrievingWorker worker = new StatusesRetrievingWorker(client, session, list);
        worker.construct(null);
        assertNull(worker.getError());
        assertEquals(2, worker.getStatuses().length);
        assertEquals(list.getList()[0].getDeviceId(), worker.getStatuses()[0].getDeviceId());
        assertEquals(list.getList()[1].getDeviceId(), worker.getStatuses()[1].getDeviceId());

        client.logout(session);
        StatusesRetrievingWorker failing = new StatusesRetrievingWorker(client, session, list);
        failing.construct(null);
        assertInstanceOf(UxmException.class, failing.getError());
        assertNull(failing.getStatuses());
    }
}
