/*
 * Turns analytics actions into events for a Keen IO project. trackAction picks a collection by the
 * action's category and, only when sendAnalytics is set, builds a map holding the action name,
 * product data and the action's parameters. Depending on the category, the map also holds
 * environment data, session data or session id plus category, and is then handed to sendEvent. A
 * session start stores its time in sessionStartTime, which the later session stop reads to compute
 * duration, so a start must come before its stop.
 */
package com.welvitro.analytics.impl;

import com.welvitro.analytics.ActionDescription;
import com.welvitro.analytics.api.ProductInfo;
import com.sun.management.OperatingSystemMXBean;

import io.keen.client.java.JavaKeenClientBuilder;
import io.keen.client.java.KeenClient;
import io.keen.client.java.KeenProject;

import java.lang.management.ManagementFactory;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * keen.io data analytics provider
 */
public class ReadyApiServerKeenIOProvider extends BaseAnalyticsProvider {

    /**
     * Each constant's toString name is used as the Keen collection that events are written to.
     */
    enum ReadyApiServerKeenIOCollections {
        LICENSE_UPDATE,
        SESSIONS,
        FEATURE_USAGE;
    }

    private KeenProject keenProject;
    /**
     * Built once per provider; its base URL is set in the constructor.
     */
    private KeenClient keenClient = new JavaKeenClientBuilder().build();
    private boolean sendAnalytics;
    /**
     * Epoch milliseconds of the latest session start, read by createSessionInfo; it stays zero
     * until a start has been tracked.
     */
    private long sessionStartTime;

    public ReadyApiServerKeenIOProvider(ProductInfo productInfo, String keenProjectId, String keenWriteKey, String keenReadKey, boolean sendAnalytics) {
        super(productInfo);
        this.keenProject = new KeenProject(keenProjectId, keenWriteKey, keenReadKey);
        this.sendAnalytics = sendAnalytics;
        // The endpoint comes from the analytics.keen.endpoint system property, read once when the
        // provider is created.
        keenClient.setBaseUrl(System.getProperty("analytics.keen.endpoint"));
    }

    @Override
    public void trackAction(ActionDescription actionDescription) {
        // Categories without a case here are ignored, and each case sends nothing when
        // sendAnalytics is false.
        switch (actionDescription.getCategory()) {
            case SESSION_START:
                if (sendAnalytics) {
                    // Recorded before the start event is built, since the duration in a later stop
                    // event is measured from here.
                    sessionStartTime = System.currentTimeMillis();
                    Map<String, Object> event = createEventWithEnvironmentData(actionDescription);
                    sendEvent(ReadyApiServerKeenIOCollections.SESSIONS.toString(), event);
                }
                break;
            case SESSION_STOP:
                if (sendAnalytics) {
                    Map<String, Object> event = createEventWithSessionData(actionDescription);
                    sendEvent(ReadyApiServerKeenIOCollections.SESSIONS.toString(), event);
                }
                break;
            case READYAPISERVER:
                if (sendAnalytics) {
                    Map<String, Object> event = createEventWithActionData(actionDescription);
                    sendEvent(ReadyApiServerKeenIOCollections.FEATURE_USAGE.toString(), event);
                }
                break;
            case LICENSE_UPDATE:
                if (sendAnalytics) {
                    Map<String, Object> event = createEventWithActionData(actionDescription);
                    sendEvent(ReadyApiServerKeenIOCollections.LICENSE_UPDATE.toString(), event);
                }
                break;
        }
    }


    private Map<String, Object> createEventWithActionData(ActionDescription actionDescription) {
        Map<String, Object> result = new HashMap<>();
        addActionName(actionDescription, result);
        result.put("session_id",actionDescription.getSessionId());
        result.put("Category",actionDescription.getCategory());
        addProductInfo(result);
        // Parameters are added last, so a parameter whose key matches a fixed field such as action
        // or session_id replaces that value.
        addEventParameters(actionDescription, result);
        return result;
    }

    private Map<String, Object> createEventWithSessionData(ActionDescription actionDescription) {
        Map<String, Object> result = new HashMap<>();
        addActionName(actionDescription, result);
        addProductInfo(result);
        addEventParameters(actionDescription, result);
        // Put after the parameters, so the session map wins over any parameter named session.
        result.put("session", createSessionInfo(actionDescription));
        return result;
    }

    private Map<String, Object> createEventWithEnvironmentData(ActionDescription actionDescription) {
        Map<String, Object> result = new HashMap<>();
        addActionName(actionDescription, result);
        addProductInfo(result);
        result.put("environment", createEnvironmentInfo());
        // Here parameters come after the environment map, so a parameter named environment
        // replaces it.
        addEventParameters(actionDescription, result);
        return result;

    }

    private Map<String, Object> createSessionInfo(ActionDescription actionDescription) {
        Map<String, Object> sessionMap = new HashMap<>();
        sessionMap.put("id", actionDescription.getSessionId());
        // Whole seconds, truncated: a start at 10,000 ms and a call at 75,500 ms gives 65,500 /
        // 1000 = 65, stored as the string "65".
        long duration = (System.currentTimeMillis() - sessionStartTime) / 1000;
        sessionMap.put("duration", String.valueOf(duration));
        // Date.toString renders in the JVM's default time zone.
        sessionMap.put("start_time", new Date(sessionStartTime).toString());
        return sessionMap;
    }

    private Map<String, Object> createEnvironmentInfo() {
        Map<String, Object> environmentMap = new HashMap<>();
        environmentMap.put("os_name", getOsName());
        environmentMap.put("os_version", getOsVersion());
        environmentMap.put("java_version", getJavaVersion());
        environmentMap.put("user_country", getUserCountry());
        environmentMap.put("user_language", getUserLanguage());
        environmentMap.put("cores_available", getCpuInfo());
        environmentMap.put("mem_available", getMemoryInfo());
        return environmentMap;
    }

    private void addActionName(ActionDescription actionDescription, Map<String, Object> result) {
        result.put("action", actionDescription.getActionName());
    }

    private void addProductInfo(Map<String, Object> result) {
        result.put("product_name", getProductInfo().getName());
        result.put("product_version", getProductInfo().getVersion());
        result.put("license_type", getProductInfo().getLicenseType());
        result.put("license_id", getProductInfo().getLicenseId());
    }

    private void addEventParameters(ActionDescription actionDescription, Map<String, Object> result) {
        Map<String, String> params = actionDescription.getParams();
        if (params != null) {
            // Values are strings; a null map adds nothing.
            result.putAll(params);
        }
    }

    private void sendEvent(String type, Map<String, Object> data) {
        if (type != null) {
            try {
                // The two nulls pass no extra Keen properties and no callback; any exception from
                // the client is dropped, so a failed send does not reach the caller.
                keenClient.addEvent(keenProject, type,  data, null, null);
            } catch (Exception ignore) {
            }
        }
    }

    private String getMemoryInfo() {
        // Relies on the platform bean implementing the com.sun.management interface; the value is
        // total physical memory in bytes, not free memory.
        return String.valueOf(((OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean()).getTotalPhysicalMemorySize());
    }

    private String getCpuInfo() {
        // Logical processors visible to the JVM, as a string.
        return String.valueOf(ManagementFactory.getOperatingSystemMXBean().getAvailableProcessors());
    }

}
