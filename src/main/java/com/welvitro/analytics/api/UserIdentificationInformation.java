/*
 * Holds one user id string, which the example hands to each provider factory together with
 * ProductInfo.
 */
package com.welvitro.analytics.api;

/**
 * Identifies the user across products and sessions.
 */
public class UserIdentificationInformation {

	private final String userId;

	public UserIdentificationInformation(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}
}
