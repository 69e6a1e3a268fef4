// Stand-in for the host application's setting annotation (not the real host).
package com.eviware.soapui.settings;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Setting {
    enum SettingType {
        /**
         * Only INT here; the host's enum offers more kinds.
         */
        INT
    }

    String name();
    String description() default "";
    SettingType type();
    String defaultValue() default "";
}
