package com.welvitro.analytics.impl.events.editor.virtserver;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class VirtServerStartServer extends ActionEvent {

	public static final String MIXPANEL_NAME = "[Editor] [Virtserver] StartServer";

	/**
	 * Constructor with arguments that we need to send to mixpanel
	 * @param serverVersion the server version
	 * @param runningVirts how many virts are running
	 * @param maxRunningVirts maximum number of virts that can be running
	 * @param deployedVirts how many virts are deployed
	 * @param javaVersion the Java version in use
	 * @param osName the OS the server is running on
	 * @param complexPassword the complex password setting
	 * @param lockoutMode the lockout mode setting
	 */
	public VirtServerStartServer(String serverVersion, String runningVirts, String maxRunningVirts,
								 String deployedVirts, String javaVersion, String osName,
								 String complexPassword, String lockoutMode) {

		// Each value is matched to its parameter type by position, so the compiler won't notice
		// two swapped String arguments at the call site. Counts are passed as text and are not
		// checked as numbers here. For example, runningVirts "3" and maxRunningVirts "5" go
		// through as plain strings.
		super(ParameterType.SERVER_VERSION.instance(serverVersion), ParameterType.RUNNING_VIRTS.instance(runningVirts),
				ParameterType.MAX_RUNNING_VIRTS.instance(maxRunningVirts), ParameterType.DEPLOYED_VIRTS.instance(deployedVirts),
				ParameterType.JAVA_VERSION.instance(javaVersion), ParameterType.OS.instance(osName),
				ParameterType.COMPLEX_PASSWORD.instance(complexPassword), ParameterType.LOCKOUT_MODE.instance(lockoutMode));
	}

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
}
