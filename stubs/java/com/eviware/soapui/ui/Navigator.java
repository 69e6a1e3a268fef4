// Stand-in for the host application's navigator (not the real host): the project tree and the
// listeners told of each selection.
package com.eviware.soapui.ui;

import com.eviware.soapui.model.tree.SoapUITreeNode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JTree;

public class Navigator {
    private final JTree mainTree;
    private final List<NavigatorListener> listeners = new CopyOnWriteArrayList<>();

    public Navigator(JTree mainTree) {
        this.mainTree = mainTree;
    }

    public JTree getMainTree() {
        return mainTree;
    }

    public void addNavigatorListener(NavigatorListener listener) {
        listeners.add(listener);
    }

    public void fireNodeSelected(SoapUITreeNode node) {
        for (NavigatorListener listener : listeners) {
            listener.nodeSelected(node);
        }
    }
}
