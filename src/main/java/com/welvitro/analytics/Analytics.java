/*
 * Forwards to the singleton AnalyticsManager's trackAction with null parameters, which
 * ActionDescription replaces with an empty map.
 */
package com.welvitro.analytics;

/**
 * Static entry point for tracking an action without parameters.
 */
public class Analytics {

	private Analytics() {
	}

	public static void trackAction(AnalyticsManager.Category category, String actionName) {
		AnalyticsManager.getAnalyticsManager().trackAction(category, actionName, null);
	}
}
