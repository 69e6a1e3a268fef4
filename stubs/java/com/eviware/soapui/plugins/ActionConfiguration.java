// Stand-in for the host application's action annotation (not the real host).
package com.eviware.soapui.plugins;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ActionConfiguration {
    String actionGroup();
    String description() default "";
}
