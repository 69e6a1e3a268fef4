/*
 * Jackson payload for one Amplitude event. Device, user and session values are lifted from an
 * AmplitudeEventProperties object, which is also nested whole as the event properties. Request
 * wraps a single event in the events list.
 */
package com.welvitro.analytics.impl;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE, getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AmplitudeEvent {

    @JsonProperty(AmplitudeEventProperties.EVENT_TYPE)
    private final String eventType;

    @JsonProperty(AmplitudeEventProperties.DEVICE_ID)
    private final String deviceId;

    @JsonProperty(AmplitudeEventProperties.USER_ID)
    private final String userId;

    @JsonProperty(AmplitudeEventProperties.TIME)
    private final long time;

    @JsonProperty(AmplitudeEventProperties.SESSION_ID)
    private final Long sessionStartTime;

    @JsonProperty(AmplitudeEventProperties.EVENT_PROPERTIES)
    private final AmplitudeEventProperties eventProperties;

    /**
     * props must be non-null, since three getters are called on it before it is stored.
     */
    AmplitudeEvent(String eventType, AmplitudeEventProperties props, long time) {
        this.eventType = eventType;
        this.deviceId = props.getDeviceId();
        this.userId = props.getUserId();
        this.time = time;
        this.sessionStartTime = props.getSessionStartTime();
        this.eventProperties = props;
    }

    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE, getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE)
    static class Request {

        @JsonProperty(AmplitudeEventProperties.EVENTS)
        private final List<AmplitudeEvent> events;

        Request(AmplitudeEvent event) {
            // List.of gives an immutable one-element list and throws NullPointerException for a
            // null event.
            this.events = List.of(event);
        }
    }
}
