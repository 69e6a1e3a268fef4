// Stand-in for the host application's navigator tree node (not the real host).
package com.eviware.soapui.model.tree;

import com.eviware.soapui.model.ModelItem;

public interface SoapUITreeNode {
    ModelItem getModelItem();
}
