// Stand-in for the host application's preferences page (not the real host): a title and the class
// whose @Setting fields the host turns into fields.
package com.eviware.soapui.actions;

public class AnnotatedSettingsPrefs {
    private final Class<?> settingsClass;
    private final String title;

    public AnnotatedSettingsPrefs(Class<?> settingsClass, String title) {
        this.settingsClass = settingsClass;
        this.title = title;
    }

    public Class<?> getSettingsClass() {
        return settingsClass;
    }

    public String getTitle() {
        return title;
    }
}
