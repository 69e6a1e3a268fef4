// Stand-in for the host application's preferences-page annotation (not the real host).
package com.eviware.soapui.plugins.auto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PluginPrefs {
}
