// Stand-in for the host application's desktop panel type (not the real host): a titled component
// that the host shows in its desktop area.
package com.eviware.soapui.ui.desktop;

import javax.swing.JComponent;

/**
 * This stub declares only a title and a component, while SoapUI's DesktopPanel also declares
 * closing and model-item methods.
 */
public interface DesktopPanel {
    String getTitle();

    JComponent getComponent();
}
