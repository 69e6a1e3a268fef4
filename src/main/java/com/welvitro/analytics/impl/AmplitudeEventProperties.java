/*
 * Holds one event's identity, session, screen and license fields plus free-form event parameters,
 * and controls how Jackson writes them as JSON. Only the fields carrying @JsonProperty and the map
 * from the @JsonAnyGetter method reach this object's JSON. Device id, user id and session start
 * time are exposed only through the package-private getters. Instances are made through the nested
 * Builder or forDevice, and the constructor turns the license list and parameter map into
 * unmodifiable copies, so later changes to the caller's maps do not affect the built object.
 */
package com.welvitro.analytics.impl;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE, getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AmplitudeEventProperties {

    /**
     * JSON key names, of these properties and of AmplitudeEvent. AmplitudePropertiesBuilder also
     * uses them for its reserved keys and the per-license maps.
     */
    static final String DEVICE_ID = "device_id";
    static final String USER_ID = "user_id";
    static final String PRODUCT_VERSION = "product_version";
    static final String SESSION_ID = "session_id";
    static final String SCREEN_SIZE = "screensize";
    static final String LICENSE_ID = "license_id";
    static final String LICENSES = "licenses";
    static final String LICENSE_MODULE = "license_module";
    static final String LICENSE_TYPE = "license_type";
    static final String EVENT_TYPE = "event_type";
    static final String TIME = "time";
    static final String EVENT_PROPERTIES = "event_properties";
    static final String EVENTS = "events";

    // Keys already exist in the JSON body represented by the fields below will be omitted from event properties.
    private final String deviceId;
    private final String userId;
    @JsonProperty(PRODUCT_VERSION)
    private final String productVersion;
    @JsonProperty(SESSION_ID)
    private final String sessionId;
    private final Long sessionStartTime;
    @JsonProperty(SCREEN_SIZE)
    private final String screenSize;
    @JsonProperty(LICENSE_ID)
    private final String licenseId;
    @JsonProperty(LICENSES)
    private final List<Map<String, String>> licenses;

    /**
     * Extra pairs written at the top level of the JSON by getAdditionalProperties, next to the
     * annotated fields.
     */
    private final Map<String, String> eventParams;

    private AmplitudeEventProperties(Builder builder) {
        this.deviceId = builder.deviceId;
        this.userId = builder.userId;
        this.productVersion = builder.productVersion;
        this.sessionId = builder.sessionId;
        this.sessionStartTime = builder.sessionStartTime;
        this.screenSize = builder.screenSize;
        this.licenseId = builder.licenseId;
        // A null list stays null, so the licenses key is left out rather than written as an empty
        // array. Map.copyOf throws NullPointerException on a null value, so a license whose number
        // or type is null makes build fail here.
        this.licenses = builder.licenses == null ? null : builder.licenses.stream()
                .map(Map::copyOf)
                .collect(Collectors.toUnmodifiableList());
        // Map.copyOf throws NullPointerException on a null map, key or value. Calling
        // eventParams(null), or passing a parameter with a null value, therefore fails build; the
        // builder's Map.of() default covers the case where eventParams is never set.
        this.eventParams = Map.copyOf(builder.eventParams);
    }

    static Builder builder() {
        return new Builder();
    }

    /**
     * Covers events that have only a device, version and session; user id, screen size and license
     * fields stay null, so the null annotated ones are omitted from the JSON.
     */
    public static AmplitudeEventProperties forDevice(String deviceId, String productVersion, String sessionId,
                                                      Map<String, String> eventParams) {
        return builder()
                .deviceId(deviceId)
                .productVersion(productVersion)
                .sessionId(sessionId)
                .eventParams(eventParams)
                .build();
    }

    String getDeviceId() {
        return deviceId;
    }

    String getUserId() {
        return userId;
    }

    String getProductVersion() {
        return productVersion;
    }

    String getSessionId() {
        return sessionId;
    }

    Long getSessionStartTime() {
        return sessionStartTime;
    }

    String getScreenSize() {
        return screenSize;
    }

    String getLicenseId() {
        return licenseId;
    }

    List<Map<String, String>> getLicenses() {
        return licenses;
    }

    Map<String, String> getEventParams() {
        return eventParams;
    }

    /**
     * A parameter key is removed only when the matching typed field is non-null, so the typed
     * value wins and the JSON never holds the key twice. Example: with eventParams
     * {session_id=abc, module=x} and sessionId "s1", the output has session_id=s1 and module=x;
     * with sessionId null, it has session_id=abc.
     */
    @JsonAnyGetter
    private Map<String, String> getAdditionalProperties() {
        var properties = new HashMap<>(eventParams);
        // Remove keys only when they are serialized as own fields
        if (productVersion != null) {
            properties.remove(PRODUCT_VERSION);
        }
        if (sessionId != null) {
            properties.remove(SESSION_ID);
        }
        if (screenSize != null) {
            properties.remove(SCREEN_SIZE);
        }
        if (licenseId != null) {
            properties.remove(LICENSE_ID);
        }
        if (licenses != null) {
            properties.remove(LICENSES);
        }
        return properties;
    }

    /**
     * Collects values for the private constructor; setters accept anything, including null, and
     * only build applies the copying and its null checks.
     */
    static final class Builder {
        private String deviceId;
        private String userId;
        private String productVersion;
        private String sessionId;
        private Long sessionStartTime;
        private String screenSize;
        private String licenseId;
        private List<Map<String, String>> licenses;
        /**
         * The empty default lets build succeed when eventParams is never called.
         */
        private Map<String, String> eventParams = Map.of();

        private Builder() {
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder productVersion(String productVersion) {
            this.productVersion = productVersion;
            return this;
        }

        public Builder sessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder sessionStartTime(Long sessionStartTime) {
            this.sessionStartTime = sessionStartTime;
            return this;
        }

        public Builder screenSize(String screenSize) {
            this.screenSize = screenSize;
            return this;
        }

        public Builder licenseId(String licenseId) {
            this.licenseId = licenseId;
            return this;
        }

        public Builder licenses(List<Map<String, String>> licenses) {
            this.licenses = licenses;
            return this;
        }

        public Builder eventParams(Map<String, String> eventParams) {
            this.eventParams = eventParams;
            return this;
        }

        public AmplitudeEventProperties build() {
            return new AmplitudeEventProperties(this);
        }
    }
}
