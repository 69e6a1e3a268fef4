/*
 * Holds the id of the added or updated monitor and the message the service returned with it.
 */
package com.welvitro.uxm.restapi;

/**
 * The service's answer to adding or updating a monitor.
 */
public class UxmDeviceUpdateInfo {
	private String deviceId;
	private String message;

	public String getDeviceId() {
		return deviceId;
	}

	public String getMessage() {
		return message;
	}
}
