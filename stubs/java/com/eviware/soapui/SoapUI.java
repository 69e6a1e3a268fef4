// Stand-in for the host application's static facade (not the real host): just the calls the plug-in makes.
package com.eviware.soapui;

import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.ui.Navigator;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SoapUI {
    private static Settings settings;
    private static final ExecutorService threadPool = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "host-pool");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile Navigator navigator;

    /** Settings persist in the file named by the "host.settings" property, by default in the user's home. */
    public static synchronized Settings getSettings() {
        if (settings == null) {
            settings = new Settings(new File(System.getProperty("host.settings",
                    System.getProperty("user.home") + File.separator + "host-settings.properties")));
        }
        return settings;
    }

    public static boolean isCommandLine() {
        // Always false in this stub, whereas the host returns true when it runs from the command
        // line.
        return false;
    }

    public static ExecutorService getThreadPool() {
        return threadPool;
    }

    public static Navigator getNavigator() {
        return navigator;
    }

    public static void setNavigator(Navigator newNavigator) {
        navigator = newNavigator;
    }
}
