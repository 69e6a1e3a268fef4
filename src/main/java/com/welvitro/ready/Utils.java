/*
 * Static helpers: an exception message with a class-name fallback, null-aware string comparison,
 * and a check for the host class outside command-line mode.
 */
package com.welvitro.ready;

import com.eviware.soapui.SoapUI;
import com.eviware.soapui.support.StringUtils;

public class Utils {
    public static String getExceptionMessage(Throwable e) {
        // Falls back to the class name when the message has no content.
        return StringUtils.hasContent(e.getMessage()) ? e.getMessage() : e.getClass().getName();
    }

    public static boolean areStringsEqual(String s1, String s2, boolean caseInsensitive, boolean dontDistinctNullAndEmpty) {
        // With this flag, null and "" count as equal: ("", null) is true and ("", "a") is false; a
        // non-empty s1 falls through to the plain comparison.
        if (dontDistinctNullAndEmpty) {
            if (s1 == null || s1.length() == 0) {
                if (s2 == null || s2.length() == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return areStringsEqual(s1, s2, caseInsensitive);
    }

    public static boolean areStringsEqual(String s1, String s2, boolean caseInsensitive) {
        // Null equals only null, and a non-null s1 compared with a null s2 is false.
        if (s1 == null) {
            if (s2 == null) {
                return true;
            } else {
                return false;
            }
        }
        if (caseInsensitive) {
            return s1.equalsIgnoreCase(s2);
        } else {
            return s1.equals(s2);
        }
    }

    public static boolean areStringsEqual(String s1, String s2) {
        return areStringsEqual(s1, s2, false);
    }

    public static boolean isLoadedFromReadyApiContext() {
        // Same class-presence test as the PluginConfig constructor.
        boolean shouldLoad;
        try {
            Class.forName("com.welvitro.ready.core.event.ReadyApiMessage");
            shouldLoad = !SoapUI.isCommandLine();
        } catch (Throwable ignore) {
            shouldLoad = false;
        }
        return shouldLoad;
    }
}
