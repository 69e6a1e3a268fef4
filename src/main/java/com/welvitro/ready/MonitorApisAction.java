/*
 * Adds a menu action that opens a monitoring pane for the chosen item and keeps the pane following
 * the navigator's selection. The constructor starts a background task that waits for the
 * navigator, then registers one handler for selection and tree-removal events. Selections update
 * selectedModelItem and, once perform has created the pane, are passed on to it.
 */
package com.welvitro.ready;

import com.eviware.soapui.SoapUI;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;
import com.eviware.soapui.ui.Navigator;
import com.eviware.soapui.ui.NavigatorListener;
import com.welvitro.analytics.Analytics;
import com.welvitro.analytics.AnalyticsManager;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

@ActionConfiguration(
        actionGroup="EnabledWsdlProjectActions",
        description = "Monitor your APIs using the AlertSite Connector")
public class MonitorApisAction extends AbstractSoapUIAction<ModelItem> {
    private MonitorApisPane pane;
    protected ModelItem selectedModelItem;

    public MonitorApisAction() {
        super("Monitor APIs", "Monitor your APIs using the AlertSite Connector");
        // Run on the thread pool because the task may sleep in a loop until the navigator exists.
        SoapUI.getThreadPool().execute(new AddListenersTask());
    }

    @Override
    public void perform(ModelItem modelItem, Object o) {
        Analytics.trackAction(AnalyticsManager.Category.SOAPUING, "UxmPlugin#MonitorAPIsPressed");
        // Created once on first use and reused; later calls only change its item and show it
        // again.
        if (pane == null) {
            pane = new MonitorApisPane();
        }
        selectedModelItem = modelItem;
        pane.onModelItemSelected(modelItem);
        UISupport.showDesktopPanel(pane);
    }

    private class NodeSelectionHandler implements NavigatorListener, TreeModelListener {

        @Override
        public void nodeSelected(SoapUITreeNode soapUITreeNode) {
            // Nodes without a model item are ignored, so the last valid selection is kept.
            if (soapUITreeNode != null && soapUITreeNode.getModelItem() != null) {
                selectedModelItem = soapUITreeNode.getModelItem();
                if (pane != null) {
                    pane.onModelItemSelected(selectedModelItem);
                }
            }
        }

        @Override
        public void treeNodesRemoved(TreeModelEvent treeModelEvent) {
            if (pane != null) {
                // Any removal clears the pane's item without checking which node went away;
                // selectedModelItem keeps its old value.
                pane.onModelItemSelected(null);
            }

        }

        @Override
        public void treeNodesChanged(TreeModelEvent treeModelEvent) {

        }

        @Override
        public void treeNodesInserted(TreeModelEvent treeModelEvent) {

        }

        @Override
        public void treeStructureChanged(TreeModelEvent treeModelEvent) {

        }
    }

    private class AddListenersTask implements Runnable {

        @Override
        public void run() {
            Navigator navigator = SoapUI.getNavigator();
            // the navigator may not exist yet while the UI is starting up
            while (navigator == null) {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    // On interrupt the flag is restored and the task gives up, so no listeners get
                    // registered.
                    Thread.currentThread().interrupt();
                    return;
                }
                navigator = SoapUI.getNavigator();
            }
            NodeSelectionHandler nodeSelectionMonitor = new NodeSelectionHandler();
            navigator.addNavigatorListener(nodeSelectionMonitor);
            // The same handler instance is registered for both kinds of events.
            navigator.getMainTree().getModel().addTreeModelListener(nodeSelectionMonitor);
        }
    }
}
