// The analytics library's example: plays the library's caller against the analytics stand-in.
// Start: java example.AnalyticsExample [BASE_URL]   (default http://127.0.0.1:8090)
package example;

import com.welvitro.analytics.Analytics;
import com.welvitro.analytics.AnalyticsManager;
import com.welvitro.analytics.api.AmplitudeEndpointConfig;
import com.welvitro.analytics.api.AnalyticsProvider;
import com.welvitro.analytics.api.AnalyticsProviderFactory;
import com.welvitro.analytics.api.AnalyticsProviderFactory.HandleType;
import com.welvitro.analytics.api.LicenseDetails;
import com.welvitro.analytics.api.ProductInfo;
import com.welvitro.analytics.api.UserIdentificationInformation;
import com.welvitro.analytics.impl.AmplitudeProviderFactory;
import com.welvitro.analytics.impl.ReadyApiMixpanelProviderFactory;
import com.welvitro.analytics.impl.ReadyApiServerKeenIOProvider;
import com.welvitro.analytics.impl.events.CreateNewTestSuiteEvent;
import com.welvitro.analytics.impl.events.application.OpenEvent;
import com.welvitro.analytics.impl.events.application.OpenEventData;
import com.welvitro.analytics.impl.events.integrations.git.GitProviderType;
import com.welvitro.analytics.impl.events.integrations.git.account.AddGitProviderAccountEvent;
import com.welvitro.analytics.impl.events.project.creating.CreateFromEndpointEvent;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnalyticsExample {

    public static void main(String[] args) {
        // The first argument, if given, replaces the default base address, and every endpoint
        // below is derived from it.
        String base = args.length > 0 ? args[0] : "http://127.0.0.1:8090";
        // These properties are set before any factory or provider is created. The mixpanel and
        // keen endpoints get the base itself; the importer endpoint gets the base plus /importer/.
        System.setProperty("analytics.mixpanel.endpoint", base);
        System.setProperty("analytics.importer.endpoint", base + "/importer/");
        System.setProperty("analytics.keen.endpoint", base);

        // LinkedHashMap keeps the tools in insertion order, so wherever the map is iterated, API
        // Test comes before API Virtualization.
        Map<String, LicenseDetails> licenses = new LinkedHashMap<>();
        licenses.put("API Test", new LicenseDetails("LIC-1001", "Pro"));
        licenses.put("API Virtualization", new LicenseDetails("LIC-2002", "Trial"));
        // The product's own license type and id repeat the first tool's entry.
        ProductInfo product = new ProductInfo("Example Product", "3.4.0", "Pro", "LIC-1001", licenses);
        UserIdentificationInformation user = new UserIdentificationInformation("example-user-42");

        AnalyticsManager manager = AnalyticsManager.getAnalyticsManager();
        // Registers one Amplitude factory and one Mixpanel factory per HandleType. Registering
        // allocates the provider at once, so with the two handle types this loop adds four
        // providers.
        for (HandleType handleType : HandleType.values()) {
            manager.registerAnalyticsProviderFactory(new AmplitudeProviderFactory(
                    new AmplitudeEndpointConfig(base + "/amplitude", Map.of()), product, user, handleType));
            manager.registerAnalyticsProviderFactory(new ReadyApiMixpanelProviderFactory("example-token", product, user, handleType));
        }
        // Built directly. The anonymous factory below only ever hands out this one instance, which
        // becomes the fifth provider.
        AnalyticsProvider keen = new ReadyApiServerKeenIOProvider(product, "example-project", "write-key", "read-key", true);
        manager.registerAnalyticsProviderFactory(new AnalyticsProviderFactory() {
            public String getName() { return "Keen"; }
            public String getDescription() { return "Keen provider of the example"; }
            public AnalyticsProvider allocateProvider() { return keen; }
        });

        OpenEventData data = new OpenEventData();
        // Each trackEvent goes through the event's toActionDescription and then to all five
        // providers, in registration order.
        manager.trackEvent(new OpenEvent(1800, "Projects", data));
        manager.trackEvent(new CreateFromEndpointEvent("GET,POST", 2));
        manager.trackEvent(new CreateNewTestSuiteEvent(true, "single", "requests", false, false));
        manager.trackEvent(new AddGitProviderAccountEvent(true, GitProviderType.GIT_HUB));
        // The static helper reaches the same singleton with null parameters, which
        // ActionDescription turns into an empty map.
        Analytics.trackAction(AnalyticsManager.Category.SOAPUING, "UxmPlugin#MonitorAPIsPressed");
        manager.trackAction(AnalyticsManager.Category.LICENSE_UPDATE, "InstallLicense", Map.of("licenseType", "Pro"));
        manager.trackAction(AnalyticsManager.Category.MIXPANEL_PROFILE, "UpdateProfile", Map.of("plan", "Pro", "company", "Example Inc"));
        manager.trackAction(AnalyticsManager.Category.SESSION_STOP, "[Application] Close", null);
        // The session id is the random UUID the manager drew when it was created, so it differs on
        // every run.
        System.out.println("Example done: session " + manager.getSessionId());
    }
}
