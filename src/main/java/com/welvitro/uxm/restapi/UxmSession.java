/*
 * Holds the session id and the login of one session; nothing in this class sets them.
 */
package com.welvitro.uxm.restapi;

/**
 * A signed-in session at the monitoring service.
 */
public class UxmSession {
	private String sessionId;
	private String login;

	public String getSessionId() {
		return sessionId;
	}

	public String getLogin() {
		return login;
	}
}
