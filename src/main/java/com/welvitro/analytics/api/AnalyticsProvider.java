/*
 * For every action, AnalyticsManager calls prepareAction and then trackAction on each provider. It
 * logs any RuntimeException from either call instead of passing it on.
 */
package com.welvitro.analytics.api;

import com.welvitro.analytics.ActionDescription;

/**
 * Sends actions to one analytics service.
 */
public interface AnalyticsProvider {

	void trackAction(ActionDescription actionDescription);

	void trackError(Throwable throwable);

	/**
	 * Called for every action before trackAction.
	 */
	void prepareAction(ActionDescription actionDescription);

	/**
	 * True while actions handed to this provider may still be on their way.
	 */
	boolean hasProcessedActions();
}
