/*
 * Read-only plan limits: the free slots are getMaxMonitors minus getMonitors, so 10 allowed and 7
 * held leaves 3.
 */
package com.welvitro.uxm.restapi;

/**
 * A plan of the account: how many monitors it may hold and how many it holds.
 */
public class UxmPlanInfo {
	private String name;
	private int maxMonitors;
	private int monitors;

	public String getName() {
		return name;
	}

	public int getMaxMonitors() {
		return maxMonitors;
	}

	public int getMonitors() {
		return monitors;
	}
}
