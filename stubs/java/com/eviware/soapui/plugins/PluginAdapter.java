// Stand-in for the host application's plug-in base class (not the real host).
package com.eviware.soapui.plugins;

public class PluginAdapter {
    public void initialize() {
    }

    public boolean isActive() {
        return true;
    }
}
