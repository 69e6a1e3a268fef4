/*
 * Checks that analytics events turn into action descriptions and that tracked actions reach the
 * registered providers. The first test builds descriptions directly from a CreateNewTestSuiteEvent
 * and an OpenEvent, then checks the name, category, session fields and string parameters. The
 * second registers a provider factory that records every call in a list. It then sends one action
 * through the static Analytics entry point and one event through the manager, and expects each to
 * be prepared before it is tracked, carrying the manager's own session id and start time.
 */
package com.welvitro.analytics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.welvitro.analytics.api.AnalyticsProvider;
import com.welvitro.analytics.api.AnalyticsProviderFactory;
import com.welvitro.analytics.impl.events.CreateNewTestSuiteEvent;
import com.welvitro.analytics.impl.events.application.OpenEvent;
import com.welvitro.analytics.impl.events.application.OpenEventData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class AnalyticsManagerTest {

    @Test
    void eventGivesDescriptionWithNameCategoryAndParameters() {
        // The five constructor arguments map in order onto the five parameters checked below, each
        // in string form, so true becomes "true"; the start time 42 passes through unchanged.
        ActionDescription action = new CreateNewTestSuiteEvent(true, "single", "requests", false, true)
                .toActionDescription("s1", 42L);
        assertEquals(CreateNewTestSuiteEvent.MIXPANEL_NAME, action.getActionName());
        assertEquals(AnalyticsManager.Category.ACTION, action.getCategory());
        assertEquals(42L, action.getSessionStartTime());
        assertEquals(Map.of("createNewTestSuite", "true", "testSuiteStyle", "single", "requestContent", "requests",
                "operationSelectionChanged", "false", "autoCreateLoadTest", "true"), action.getParams());
        // The same values can also be read by key from a properties object.
        assertEquals("single", action.getProperties().getString("testSuiteStyle"));

        // An OpenEvent takes its session id only when the description is built, and its startup
        // time 1500 arrives as the string "1500".
        ActionDescription open = new OpenEvent(1500, "Projects", new OpenEventData()).getDescription("s2");
        assertEquals(AnalyticsManager.Category.SESSION_START, open.getCategory());
        assertEquals("s2", open.getSessionId());
        assertEquals("1500", open.getParams().get("startupTime"));
        assertEquals("Projects", open.getParams().get("startupModule"));
    }

    @Test
    void trackedActionsReachRegisteredProviderInTheManagersSession() {
        List<String> calls = new ArrayList<>();
        AnalyticsManager manager = AnalyticsManager.getAnalyticsManager();
        // Each provider this factory allocates appends to calls: prepareAction logs the name, and
        // trackAction logs the category, name, session id and start time. The list therefore shows
        // both the order of the calls and what each action carried.
        manager.registerAnalyticsProviderFactory(new AnalyticsProviderFactory() {
            public String getName() { return "recording"; }
            public String getDescription() { return "records actions"; }
            public AnalyticsProvider allocateProvider() {
                return new AnalyticsProvider() {
                    public void prepareAction(ActionDescription a) { calls.add("prepare " + a.getActionName()); }
                    public void trackAction(ActionDescription a) {
                        calls.add(a.getCategory() + " " + a.getActionName() + " " + a.getSessionId() + " " + a.getSessionStartTime());
                    }
                    public void trackError(Throwable t) { }
                    public boolean hasProcessedActions() { return false; }
                };
            }
        });

        // This goes through the static Analytics entry point, not the manager, yet it must still
        // reach the same provider and carry the manager's session.
        Analytics.trackAction(AnalyticsManager.Category.SOAPUING, "UxmPlugin#MonitorAPIsPressed");
        manager.trackEvent(new CreateNewTestSuiteEvent(false, "s", "c", false, false));

        // Read after both calls, so both actions must carry the session id and start time that the
        // manager holds at this point.
        String session = manager.getSessionId() + " " + manager.getSessionStartTime();
        assertEquals(List.of("prepare UxmPlugin#MonitorAPIsPressed", "SOAPUING UxmPlugin#MonitorAPIsPressed " + session,
                "prepare " + CreateNewTestSuiteEvent.MIXPANEL_NAME, "ACTION " + CreateNewTestSuiteEvent.MIXPANEL_NAME + " " + session), calls);
    }
}
