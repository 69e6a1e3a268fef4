// Stand-in for the host application's navigator listener (not the real host).
package com.eviware.soapui.ui;

import com.eviware.soapui.model.tree.SoapUITreeNode;

public interface NavigatorListener {
    void nodeSelected(SoapUITreeNode node);
}
