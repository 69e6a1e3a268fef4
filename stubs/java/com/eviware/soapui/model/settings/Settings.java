// Stand-in for the host application's settings store (not the real host): string values in a
// properties file, with listeners told of each change.
package com.eviware.soapui.model.settings;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.List;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every value is kept as a string in one properties file, and the whole file is rewritten on each
 * changed value. Listeners never receive settingsReloaded here, because nothing in this class
 * reloads the file.
 */
public class Settings {
    private final File file;
    private final Properties values = new Properties();
    private final List<SettingsListener> listeners = new CopyOnWriteArrayList<>();

    public Settings(File file) {
        this.file = file;
        if (file.isFile()) {
            try (Reader reader = Files.newBufferedReader(file.toPath())) {
                values.load(reader);
            } catch (IOException e) {
                System.err.println("Cannot read settings " + file + ": " + e);
            }
        }
    }

    public String getString(String id, String defaultValue) {
        return values.getProperty(id, defaultValue);
    }

    public long getLong(String id, long defaultValue) {
        try {
            return Long.parseLong(values.getProperty(id, "").trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public synchronized void setString(String id, String value) {
        String oldValue = values.getProperty(id);
        if (Objects.equals(oldValue, value)) {
            return;
        }
        values.setProperty(id, value);
        save();
        for (SettingsListener listener : listeners) {
            listener.settingChanged(id, value, oldValue);
        }
    }

    public void addSettingsListener(SettingsListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSettingsListener(SettingsListener listener) {
        listeners.remove(listener);
    }

    private void save() {
        try {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (Writer writer = Files.newBufferedWriter(file.toPath())) {
                values.store(writer, "host settings");
            }
        } catch (IOException e) {
            System.err.println("Cannot write settings " + file + ": " + e);
        }
    }
}
