// Stand-in for the host application's settings listener (not the real host).
package com.eviware.soapui.model.settings;

public interface SettingsListener {
    void settingChanged(String name, String newValue, String oldValue);

    void settingsReloaded();
}
