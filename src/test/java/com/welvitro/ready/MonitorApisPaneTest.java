/*
 * Drives MonitorApisPane through Swing in three ways. Its table follows the item given to
 * MonitorApisAction, then navigator selection, then removal of a tree node. A monitor added on a
 * row shows up in that row. A missing password stops sign-in before any request. The tests share
 * the singleton session manager and the service started once in startService, and signOut logs out
 * after each test. Every pane access goes through onEdt or run, so Swing is touched only on the
 * event thread.
 */
package com.welvitro.ready;

import static com.welvitro.ready.UxmTestSupport.await;
import static com.welvitro.ready.UxmTestSupport.newAccount;
import static com.welvitro.ready.UxmTestSupport.onEdt;
import static com.welvitro.ready.UxmTestSupport.run;
import static com.welvitro.ready.UxmTestSupport.sampleProject;
import static com.welvitro.ready.UxmTestSupport.signIn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.ui.Navigator;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.UxmServiceStandIn;

class MonitorApisPaneTest {

    /**
     * emptyPasswordSendsNothing expects this shared manager to be at NotStarted, which relies on
     * signOut having logged it out after the previous test.
     */
    private final UxmSessionManager manager = UxmSessionManager.getUxmSessionManager();

    @BeforeAll
    static void startService() throws Exception {
        UxmTestSupport.startService();
    }

    @AfterEach
    void signOut() throws Exception {
        run(manager::logout);
    }

    @Test
    void paneFollowsPerformSelectionAndRemoval() throws Exception {
        // Only the first suite gets a tree node, and removing that node at the end is what empties
        // the pane.
        WsdlProject project = sampleProject();
        DefaultMutableTreeNode root = new DefaultMutableTreeNode(project);
        DefaultMutableTreeNode suiteNode = new DefaultMutableTreeNode(project.getTestSuiteList().get(0));
        root.add(suiteNode);
        DefaultTreeModel model = new DefaultTreeModel(root);
        Navigator navigator = new Navigator(new JTree(model));
        SoapUI.setNavigator(navigator);
        int listenersBefore = model.getTreeModelListeners().length;
        MonitorApisAction action = onEdt(MonitorApisAction::new);
        // The listener count saved before construction lets this poll, every 20 ms for up to 10 s,
        // see the new action register on the model.
        await("the action listens to the tree", () -> model.getTreeModelListeners().length > listenersBefore);

        run(() -> action.perform(project, null));
        MonitorApisPane pane = (MonitorApisPane) UISupport.getShownDesktopPanel();
        // The sample project holds four test cases in all, so the whole-project view lists four
        // rows and hides the hint.
        assertEquals(4, onEdt(pane.tableModel::getRowCount));
        assertTrue(onEdt(() -> !pane.hint.isVisible()));

        WsdlTestCase testCase = project.getTestSuiteList().get(1).getTestCaseList().get(1);
        // The lambda is a SoapUITreeNode whose model item is the second suite's second test case,
        // and column 1 holds the test-case name.
        run(() -> navigator.fireNodeSelected(() -> testCase));
        assertEquals(1, onEdt(pane.tableModel::getRowCount));
        assertEquals("Delete an order", onEdt(() -> pane.tableModel.getValueAt(0, 1)));

        // The table empties even though the selected test case is in the second suite, which has
        // no node in the tree.
        run(() -> model.removeNodeFromParent(suiteNode));
        assertEquals(0, onEdt(pane.tableModel::getRowCount));
        assertTrue(onEdt(pane.hint::isVisible));
    }

    /**
     * A fresh account has no monitors, so the selected row offers "Add monitor" with the default
     * plan. The save completes later, which is why column 2 (monitor name) and column 3 (status)
     * are awaited before column 4 (plan) is checked.
     */
    @Test
    void addMonitorShowsItInTheRow() throws Exception {
        MonitorApisPane pane = onEdt(MonitorApisPane::new);
        signIn(manager, newAccount());
        WsdlProject project = sampleProject();
        run(() -> {
            pane.onModelItemSelected(project.getTestSuiteList().get(0));
            pane.table.setRowSelectionInterval(1, 1);
        });
        assertEquals("Add monitor", onEdt(pane.saveButton::getText));
        assertEquals(PluginConfig.DEFAULT_PLAN, onEdt(pane.plan::getSelectedItem));
        run(() -> {
            pane.monitorName.setText("New pets");
            pane.saveButton.doClick();
        });
        await("the row shows its monitor and status", () -> "New pets".equals(pane.tableModel.getValueAt(1, 2))
                && "OK".equals(pane.tableModel.getValueAt(1, 3)));
        assertEquals(PluginConfig.DEFAULT_PLAN, onEdt(() -> pane.tableModel.getValueAt(1, 4)));
        assertEquals("Update monitor", onEdt(pane.saveButton::getText));
        assertEquals("Monitor New pets saved.", onEdt(pane.updateMessage::getText));
    }

    /**
     * Only the login is filled in, so the pane must refuse before the manager starts. The status
     * stays NotStarted and the count of recorded service requests is unchanged.
     */
    @Test
    void emptyPasswordSendsNothing() throws Exception {
        MonitorApisPane pane = onEdt(MonitorApisPane::new);
        int requests = UxmServiceStandIn.REQUESTS.size();
        run(() -> {
            pane.login.textComp.setText("someone@example.com");
            pane.signInButton.doClick();
        });
        assertEquals("Please enter your login and password.", onEdt(pane.connectionMessage::getText));
        assertEquals(UxmSessionManager.Status.NotStarted, onEdt(manager::getConnectionStatus));
        assertEquals(requests, UxmServiceStandIn.REQUESTS.size());
    }
}
