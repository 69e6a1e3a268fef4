/*
 * Holds one license's number and type; ProductInfo maps tool names to these.
 */
package com.welvitro.analytics.api;

public class LicenseDetails {

	private final String number;
	private final String type;

	public LicenseDetails(String number, String type) {
		this.number = number;
		this.type = type;
	}

	public String getNumber() {
		return number;
	}

	public String getType() {
		return type;
	}
}
