/*
 * Declares the plugin's status-refresh setting: its key, built from the interface's simple name
 * plus a suffix, and a default of five minutes stored as a string.
 */
package com.welvitro.ready;

import com.eviware.soapui.settings.Setting;

public interface UxmSettings {
	public static final String DEFAULT_STATUS_REFRESH_FREQUENCY = "5";

	@Setting(name="Refresh API status frequency(in minutes)", description="How frequently should API status be refreshed", type=Setting.SettingType.INT, defaultValue = DEFAULT_STATUS_REFRESH_FREQUENCY)
	public static final String STATUS_REFRESH_FREQUENCY = UxmSettings.class
			.getSimpleName()
			+ "@" + "status-refresh-frequency";
}
