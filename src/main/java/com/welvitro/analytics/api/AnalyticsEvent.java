/*
 * Base for analytics events: at construction it folds the EventParameters into a name-to-value
 * map, then packs the category, the subclass's name and that map into an ActionDescription for a
 * session, with or without the session start time.
 */
package com.welvitro.analytics.api;

import com.welvitro.analytics.ActionDescription;
import com.welvitro.analytics.AnalyticsManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class AnalyticsEvent {

	private final AnalyticsManager.Category category;
	private final Map<String, String> params;

	protected AnalyticsEvent(AnalyticsManager.Category category, EventParameter...parameters) {
		this.category = category;
		// With no parameters, one shared empty immutable map is used.
		if(parameters.length == 0){
			params = Collections.emptyMap();
		}
		else{
			params = new HashMap<>(parameters.length);
			for (EventParameter parameter : parameters) {
				// Keys come from ParameterType names, so two parameters with the same name keep
				// only the later one's value.
				params.put(parameter.getName(), parameter.getValue());
			}
		}
	}

	public ActionDescription getDescription(String sessionId) {
		return new ActionDescription(sessionId, category, getName(), params);
	}

	public ActionDescription toActionDescription(String sessionId, Long sessionStartTime) {
		return new ActionDescription(sessionId, sessionStartTime, category, getName(), params);
	}

	protected abstract String getName();
}
