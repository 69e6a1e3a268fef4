/*
 * Read-only record of one monitor: its id, name, plan, interval and timeout, and the project, test
 * suite and test case it came from.
 */
package com.welvitro.uxm.restapi;

/**
 * A monitor ("device") at the service, with the project, test suite and test case it was made from.
 */
public class UxmDeviceInfo {
	private String deviceId;
	private String name;
	private String plan;
	/**
	 * Nothing in this class sets any field, so a field not filled from outside reads as null or
	 * zero.
	 */
	private int interval;
	private int timeout;
	private String project;
	private String testSuite;
	private String testCase;

	public String getDeviceId() {
		return deviceId;
	}

	public String getName() {
		return name;
	}

	public String getPlan() {
		return plan;
	}

	public int getInterval() {
		return interval;
	}

	public int getTimeout() {
		return timeout;
	}

	public String getProject() {
		return project;
	}

	public String getTestSuite() {
		return testSuite;
	}

	public String getTestCase() {
		return testCase;
	}
}
