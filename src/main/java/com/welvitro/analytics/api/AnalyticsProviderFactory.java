/*
 * Names and creates a provider. AnalyticsManager calls allocateProvider once, at registration, and
 * keeps only the provider it returns.
 */
package com.welvitro.analytics.api;

public interface AnalyticsProviderFactory {

	/**
	 * MANDATORY providers send what is always sent (sessions, licenses, profiles); USER_ALLOWED ones
	 * send what the user agreed to share.
	 */
	enum HandleType {
		MANDATORY,
		USER_ALLOWED
	}

	String getName();

	String getDescription();

	AnalyticsProvider allocateProvider();
}
