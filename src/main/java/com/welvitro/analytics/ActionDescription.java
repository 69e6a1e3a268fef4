/*
 * Immutable record of one tracked action, stamped with the session id and start time.
 * AnalyticsManager builds it and passes the same instance to every provider's prepareAction and
 * trackAction.
 */
package com.welvitro.analytics;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

/**
 * One tracked action as the providers receive it: the session it belongs to, its category, its
 * name and its parameters.
 */
public class ActionDescription {

	private final String sessionId;
	private final Long sessionStartTime;
	private final AnalyticsManager.Category category;
	private final String actionName;
	private final Map<String, String> params;

	public ActionDescription(String sessionId, AnalyticsManager.Category category, String actionName, Map<String, String> params) {
		// Leaves sessionStartTime null. AnalyticsManager.trackAction always uses the five-argument
		// form instead.
		this(sessionId, null, category, actionName, params);
	}

	public ActionDescription(String sessionId, Long sessionStartTime, AnalyticsManager.Category category, String actionName,
							 Map<String, String> params) {
		this.sessionId = sessionId;
		this.sessionStartTime = sessionStartTime;
		this.category = category;
		this.actionName = actionName;
		// Null parameters become the immutable empty map, so getParams never returns null. A map
		// that is given is kept as it is, not copied.
		this.params = params == null ? Collections.emptyMap() : params;
	}

	public String getSessionId() {
		return sessionId;
	}

	public Long getSessionStartTime() {
		return sessionStartTime;
	}

	public AnalyticsManager.Category getCategory() {
		return category;
	}

	public String getActionName() {
		return actionName;
	}

	public Map<String, String> getParams() {
		return params;
	}

	/**
	 * The parameters as a JSON object, as a profile update sends them.
	 */
	public JSONObject getProperties() {
		// Builds a new JSONObject on every call. For params {plan=Pro} it yields {"plan":"Pro"}.
		return new JSONObject(params);
	}
}
