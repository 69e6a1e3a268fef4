/*
 * Wraps the monitors array, which starts empty instead of null.
 */
package com.welvitro.uxm.restapi;

public class UxmDeviceInfoList {
	private UxmDeviceInfo[] devices = new UxmDeviceInfo[0];

	public UxmDeviceInfo[] getList() {
		return devices;
	}
}
