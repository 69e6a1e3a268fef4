/*
 * Registers a preferences page whose fields are built from the annotated UxmSettings class, under
 * the given title.
 */
package com.welvitro.ready;

import com.eviware.soapui.actions.AnnotatedSettingsPrefs;
import com.eviware.soapui.plugins.auto.PluginPrefs;

@PluginPrefs
public class UxmPrefs extends AnnotatedSettingsPrefs {


    public UxmPrefs() {
        super(UxmSettings.class, "AlertSite Connector Plugin");
    }

}
