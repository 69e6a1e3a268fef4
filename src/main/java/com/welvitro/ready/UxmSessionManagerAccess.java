/*
 * Static shortcuts that return the UxmSessionManager singleton or its current UXM session, which
 * is null while not connected.
 */
package com.welvitro.ready;

import com.welvitro.uxm.restapi.UxmSession;

/**
 * Static access to the UxmSessionManager singleton and its current session.
 * @see UxmSessionManager
 */

class UxmSessionManagerAccess {
	public static UxmSessionManager getUxmSessionManager(){
		return UxmSessionManager.getUxmSessionManager();
	}
	public static UxmSession getUxmSession(){
		return UxmSessionManager.getUxmSessionManager().getSession();
	}
}
