// Stand-in for the host application's UI helpers (not the real host).
package com.eviware.soapui.support;

import java.awt.Cursor;
import java.awt.Frame;

public class UISupport {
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
}
