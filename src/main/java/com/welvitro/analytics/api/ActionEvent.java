/*
 * Base for events in the ACTION category; subclasses supply the name and any parameters.
 */
package com.welvitro.analytics.api;

import com.welvitro.analytics.AnalyticsManager;

public abstract class ActionEvent extends AnalyticsEvent {

	protected ActionEvent(EventParameter... parameters) {
		super(AnalyticsManager.Category.ACTION, parameters);
	}
}
