// Stand-in for the host application's link opener (not the real host).
package com.eviware.soapui.support;

import java.awt.Desktop;
import java.net.URI;

public class Tools {
    /** Opens the address in the browser where the desktop allows it, and prints it otherwise. */
    public static void openURL(String url) {
        try {
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(URI.create(url));
                return;
            }
        } catch (Exception e) {
            System.out.println("Cannot open a browser: " + e.getMessage());
        }
        System.out.println("Open in a browser: " + url);
    }
}
