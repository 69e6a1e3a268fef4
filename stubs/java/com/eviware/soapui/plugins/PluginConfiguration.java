// Stand-in for the host application's plug-in annotation (not the real host).
package com.eviware.soapui.plugins;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PluginConfiguration {
    String groupId();
    String name();
    String version();
    boolean autoDetect() default false;
    String description() default "";
    String infoUrl() default "";
}
