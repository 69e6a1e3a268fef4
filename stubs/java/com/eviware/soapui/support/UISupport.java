// Stand-in for the host application's UI helpers (not the real host).
package com.eviware.soapui.support;

import com.eviware.soapui.ui.desktop.DesktopPanel;

import java.awt.Cursor;
import java.awt.Frame;
import java.util.function.Consumer;

public class UISupport {
    private static volatile Consumer<DesktopPanel> desktop = panel -> { };
    private static volatile DesktopPanel shownPanel;

    public static void setHourglassCursor() {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public static void resetCursor() {
        setCursor(Cursor.getDefaultCursor());
    }

    private static void setCursor(Cursor cursor) {
        for (Frame frame : Frame.getFrames()) {
            frame.setCursor(cursor);
        }
    }

    /** The host's window sets where desktop panels go; without one a panel is only remembered. */
    public static void setDesktop(Consumer<DesktopPanel> newDesktop) {
        desktop = newDesktop;
    }

    public static DesktopPanel showDesktopPanel(DesktopPanel panel) {
        shownPanel = panel;
        desktop.accept(panel);
        return panel;
    }

    public static DesktopPanel getShownDesktopPanel() {
        return shownPanel;
    }
}
