// Stand-in for the host application's string helpers (not the real host).
package com.eviware.soapui.support;

public class StringUtils {
    public static boolean hasContent(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
