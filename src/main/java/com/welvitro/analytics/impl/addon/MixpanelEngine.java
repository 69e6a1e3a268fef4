/*
 * Sends profiles and events to Mixpanel through its client library, with the track and engage
 * endpoints built from the "analytics.mixpanel.endpoint" system property. Profiles are sent
 * fire-and-forget. Events go one per delivery, so a rejected event does not hold back the others,
 * and the method returns the events that were not delivered.
 */
package com.welvitro.analytics.impl.addon;

import com.mixpanel.mixpanelapi.ClientDelivery;
import com.mixpanel.mixpanelapi.MixpanelAPI;
import com.mixpanel.mixpanelapi.MixpanelMessageException;
import com.mixpanel.mixpanelapi.MixpanelServerException;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class MixpanelEngine {
    private static final String MIXPANEL_ENDPOINT = System.getProperty("analytics.mixpanel.endpoint", "https://api.mixpanel.com");
    private MixpanelAPI mixpanelAPI = new MixpanelAPI(MIXPANEL_ENDPOINT + "/track", MIXPANEL_ENDPOINT + "/engage");

    MixpanelEngine() { }

    /**
     * An IOException drops the profile silently; nothing is queued for retry.
     */
    public void postProfile(JSONObject profile) {
        try {
            mixpanelAPI.sendMessage(profile);
        } catch (IOException ioe) {
            // do nothing
        }
    }

    /**
     * Trace for A, B, C: if A is delivered and B then hits an IOException, remaining becomes {A,
     * B, C}, the loop stops, and removing {A} returns {B, C}.
     */
    public HashSet<JSONObject> postEvents(Set<JSONObject> events) {
        HashSet<JSONObject> remainingEvents = new HashSet<>();
        HashSet<JSONObject> successEvents = new HashSet<>();

        if (events.size() > 0) {
            for (JSONObject event : events) {
                ClientDelivery delivery = new ClientDelivery();
                try {
                    delivery.addMessage(event);
                    mixpanelAPI.deliver(delivery);
                    successEvents.add(event);
                } catch (MixpanelServerException | MixpanelMessageException mse) {
                    remainingEvents.add(event);
                } catch (IOException ioe) {
                    // keep all events, including the current undelivered one;
                    // already delivered ones are removed below.
                    remainingEvents.addAll(events);
                    break;
                }
            }
        }

        if (successEvents.size() > 0) {
            remainingEvents.removeAll(successEvents);
        }

        return remainingEvents;
    }

}
