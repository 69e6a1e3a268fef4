package com.welvitro.uxm.restapi;

/**
 * Read-only status and message for one monitor, matched to it by its device id.
 */
public class UxmDeviceStatus {
	private String deviceId;
	private String status;
	private String message;

	public String getDeviceId() {
		return deviceId;
	}

	public String getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}
}
