/*
 * Reports product actions to Mixpanel through the shared MixpanelImporter singleton, building
 * messages with a MessageBuilder for the project token. prepareAction increments the importer's
 * shared counter for each non-profile action, and sendEventData decrements it when this instance
 * builds no event, so only actions that produce an event stay counted. Profile actions update the
 * user profile, but only on a mandatory instance. The session start time is kept in a field that
 * the stop event uses for its duration, so a start must be tracked on the same instance before its
 * stop.
 */
package com.welvitro.analytics.impl;

import com.mixpanel.mixpanelapi.MessageBuilder;
import com.welvitro.analytics.ActionDescription;
import com.welvitro.analytics.AnalyticsManager;
import com.welvitro.analytics.AnalyticsUtils;
import com.welvitro.analytics.api.AnalyticsProviderFactory;
import com.welvitro.analytics.api.LicenseDetails;
import com.welvitro.analytics.api.ProductInfo;
import com.welvitro.analytics.api.UserIdentificationInformation;
import com.welvitro.analytics.impl.addon.MixpanelImporter;
import com.welvitro.analytics.impl.addon.ProcessedActionsCounter;
import com.sun.management.OperatingSystemMXBean;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReadyApiMixpanelProvider extends BaseAnalyticsProvider {

    private static final Logger logger = LoggerFactory.getLogger(ReadyApiMixpanelProvider.class);

    /**
     * Taken from the singleton when the field is initialized, so every instance shares one
     * importer and one counter.
     */
    private final MixpanelImporter mixpanelImporter = MixpanelImporter.getInstance();
    private final ProcessedActionsCounter processedActionsCounter = mixpanelImporter.getProcessedActionsCounter();
    private final MessageBuilder messageBuilder;
    private final UserIdentificationInformation userIdentifier;
    private final AnalyticsProviderFactory.HandleType handleType;

    /**
     * Set only when a mandatory instance handles SESSION_START; until then it is 0, and session
     * duration and startTime are computed from time 0.
     */
    private long sessionStartupTimestamp;

    public ReadyApiMixpanelProvider(String projectToken, ProductInfo productInfo,
                                    UserIdentificationInformation userIdentifier, AnalyticsProviderFactory.HandleType handleType) {
        super(productInfo);
        this.messageBuilder = new MessageBuilder(projectToken);
        this.userIdentifier = userIdentifier;
        this.handleType = handleType;
    }

    @Override
    public void trackAction(ActionDescription actionDescription) {
        if (actionDescription.getCategory().equals(AnalyticsManager.Category.MIXPANEL_PROFILE)) {
            updateProfile(actionDescription);
        } else {
            sendEventData(actionDescription);
        }
    }

    @Override
    public void trackError(Throwable throwable) {
        // This provider does not report errors; every call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public void prepareAction(ActionDescription actionDescription) {
        // Profile actions are not counted, because updateProfile never decrements the counter.
        if (!actionDescription.getCategory().equals(AnalyticsManager.Category.MIXPANEL_PROFILE)) {
            processedActionsCounter.increment();
        }
    }

    @Override
    public boolean hasProcessedActions() {
        return processedActionsCounter.hasProcessedActions();
    }

    private void updateProfile(ActionDescription actionDescription) {
        // Only the mandatory instance sends profile updates; a user-allowed instance ignores them.
        if (handleType != AnalyticsProviderFactory.HandleType.MANDATORY) {
            return;
        }

        JSONObject updateUser = messageBuilder.set(userIdentifier.getUserId(), actionDescription.getProperties());
        mixpanelImporter.postProfile(updateUser);
    }

    private void sendEventData(ActionDescription actionDescription) {
        JSONObject props = null;

        // Each category belongs to exactly one handle type: session start and stop and license
        // updates to MANDATORY, and VIRTSERVER and all other categories to USER_ALLOWED. The
        // instance of the other type leaves props null.
        switch (actionDescription.getCategory()) {
            case SESSION_START:
                if (handleType == AnalyticsProviderFactory.HandleType.MANDATORY) {
                    // Stamped before the map is built, so the start event's session_startTime is
                    // this moment.
                    sessionStartupTimestamp = System.currentTimeMillis();
                    props = new JSONObject(populateEventMapWithSessionData(actionDescription, false));
                }
                break;
            case SESSION_STOP:
                if (handleType == AnalyticsProviderFactory.HandleType.MANDATORY) {
                    props = new JSONObject(populateEventMapWithSessionData(actionDescription, true));
                }
                break;
            case LICENSE_UPDATE:
                if (handleType == AnalyticsProviderFactory.HandleType.MANDATORY) {
                    props = new JSONObject(populateEventMapWithActionData(actionDescription, false));
                }
                break;
            case VIRTSERVER:
                if (handleType == AnalyticsProviderFactory.HandleType.USER_ALLOWED) {
                    // VIRTSERVER events carry only the raw params, with no product, session or
                    // license fields.
                    props = new JSONObject(actionDescription.getParams());
                }
                break;
            default:
                if (handleType == AnalyticsProviderFactory.HandleType.USER_ALLOWED) {
                    // Other categories get license info (true), while LICENSE_UPDATE above passes
                    // false and carries license data only through its params.
                    props = new JSONObject(populateEventMapWithActionData(actionDescription, true));
                }
        }

        // A null props means this instance does not handle the category; the count added in
        // prepareAction is taken back before returning.
        if (props == null) {
            processedActionsCounter.decrement();
            return;
        }

        JSONObject event = messageBuilder.event(userIdentifier.getUserId(), actionDescription.getActionName(), props);
        mixpanelImporter.trackEvent(event);
    }

    private void sendActionEventData(ActionDescription actionDescription) {

    }

    private void sendLicenseEventData(ActionDescription actionDescription) {

    }

    /**
     * Collects product and license data, session id, phase, start time and machine details, then
     * copies the action's params last. A param therefore overwrites any computed key with the same
     * name; for example, a session_phase param replaces "start".
     */
    private Map<String, Object> populateEventMapWithSessionData(ActionDescription actionDescription, boolean sessionStopped) {
        String sessionTemplate = "session_%s";

        var event = new HashMap<String, Object>();

        addProductInfo(event);
        addLicenseInfo(event);

        event.put(String.format(sessionTemplate, "id"), actionDescription.getSessionId());

        if (sessionStopped) {
            event.put(String.format(sessionTemplate, "phase"), "stop");
            // Elapsed time in whole seconds, truncated by integer division; 125,900 ms gives
            // "125".
            event.put(String.format(sessionTemplate, "duration"), String.valueOf((System.currentTimeMillis() - sessionStartupTimestamp) / 1000));
        } else {
            event.put(String.format(sessionTemplate, "phase"), "start");
        }

        event.put(String.format(sessionTemplate, "startTime"), new Date(sessionStartupTimestamp).toString());

        String osName = getOsName();
        event.put("operatingSystem", osName);
        event.put("osVersion", getOsVersion());
        event.put("javaVersion", getJavaVersion());
        event.put("displaySize", getStrScreenSize());
        event.put("userCountry", getUserCountry());
        event.put("userLanguage", getUserLanguage());
        event.put("xmx", getXmxSize());
        event.put("systemMemory", getSystemMemory());
        event.put("allocatedMemory", getAllocatedMemory());
        event.put("systemCPU", getSystemCPU());
        event.put("diskSize", getDiskSize(osName));


        // Only start events get the VirtualBox check, which walks every visible process.
        if (actionDescription.getCategory() == AnalyticsManager.Category.SESSION_START) {
            event.put("isVirtualBox", isInVirtualBox());
        }

        var params = actionDescription.getParams();
        if (params != null) {
            for (var paramEntry : params.entrySet()) {
                event.put(paramEntry.getKey(), paramEntry.getValue());
            }
        }

        return event;
    }

    /**
     * Returns the strings "True" or "False"; processes are scanned only when os.name contains
     * "Windows", so other systems always get "False".
     */
    private String isInVirtualBox() {
        String retVal = "False";

        if (System.getProperty("os.name").contains("Windows")) {
            boolean found = ProcessHandle.allProcesses()
                    .anyMatch(ReadyApiMixpanelProvider::isVirtualBoxCommand);
            if (found) {
                retVal = "True";
            }
        }

        return retVal;
    }

    /**
     * Matches on a substring of the command path; a process whose command this JVM cannot read
     * counts as no match.
     */
    private static boolean isVirtualBoxCommand(ProcessHandle processHandle) {
        ProcessHandle.Info info = processHandle.info();
        if (info.command().isPresent()) {
            String command = info.command().get();
            return command.contains("VBoxTray.exe") || command.contains("VBoxService.exe");
        }
        return false;
    }

    /**
     * Puts action name, session id, category, screen size, product info and optional license info,
     * then copies params last, so a param can overwrite any of those keys.
     */
    private Map<String, Object> populateEventMapWithActionData(ActionDescription actionDescription, boolean addLicenseInfo) {
        var event = new HashMap<String, Object>();

        event.put("action", actionDescription.getActionName());
        event.put("session_id", actionDescription.getSessionId());
        event.put("category", actionDescription.getCategory());
        event.put("screensize", AnalyticsUtils.getScreenSize());

        addProductInfo(event);

        if (addLicenseInfo) {
            addLicenseInfo(event);
        }

        Map<String, String> params = actionDescription.getParams();
        if (params != null) {
            for (String key : params.keySet()) {
                event.put(key, params.get(key));
            }
        }

        return event;
    }

    /**
     * Adds two keys per tool; tool "A" gives "licenseInfo [A] type" and "licenseInfo [A] id". A
     * null map adds the single state key instead, while an empty map adds nothing.
     */
    private void addLicenseInfo(Map<String, Object> event) {
        String licenseTypeTemplate = "licenseInfo [%s] type";
        String licenseIdTemplate = "licenseInfo [%s] id";

        Map<String, LicenseDetails> licensePerTool = getProductInfo().getLicensePerTool();

        if (licensePerTool != null) {
            for (var entry : licensePerTool.entrySet()) {
                event.put(String.format(licenseTypeTemplate, entry.getKey()), entry.getValue().getType());
                event.put(String.format(licenseIdTemplate, entry.getKey()), entry.getValue().getNumber());
            }
        } else {
            event.put("Current license state", "No licenses available");
        }
    }

    private void addProductInfo(Map<String, Object> event) {
        event.put("productName", getProductInfo().getName());
        event.put("productVersion", getProductInfo().getVersion());
    }

    /**
     * Maximum heap from Runtime.maxMemory, in whole megabytes.
     */
    private String getXmxSize() {
        long maxMemory = convertToMegabytes(Runtime.getRuntime().maxMemory());
        return Long.toString(maxMemory) + " MB";
    }

    private String getSystemMemory() {
        // The cast gives access to the com.sun.management bean's physical memory sizes.
        var osBean = (OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
        long physicalMemorySize = convertToMegabytes(osBean.getTotalPhysicalMemorySize());
        return Long.toString(physicalMemorySize) + " MB";
    }

    private String getAllocatedMemory() {
        var osBean = (OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
        // Physical memory in use on the whole machine (total minus free), not this JVM's heap.
        long physicalMemorySize = convertToMegabytes(osBean.getTotalPhysicalMemorySize() - osBean.getFreePhysicalMemorySize());
        return Long.toString(physicalMemorySize) + " MB";
    }

    private String getSystemCPU() {
        // Reads Windows-style environment variables; string concatenation renders an unset one as
        // "null".
        return System.getenv("PROCESSOR_IDENTIFIER") + " " + System.getenv("PROCESSOR_ARCHITECTURE");
    }

    private String getDiskSize(String osName) {
        // Checks C: on Windows and the root filesystem elsewhere. getTotalSpace returns 0 for a
        // path it cannot resolve, giving "0 GB".
        File disk = osName.contains("Windows") ? new File("C:") : new File("/");
        return Long.toString(convertToGigabytes(disk.getTotalSpace())) + " GB";
    }

    private long convertToMegabytes(long size) {
        // Integer division truncates; 1,610,612,736 bytes gives 1536.
        return size / (1024 * 1024);
    }

    private long convertToGigabytes(long size) {
        // The divisor 1,073,741,824 fits in an int; truncation turns about 1.9 GiB into 1.
        return size / (1024 * 1024 * 1024);
    }
}
