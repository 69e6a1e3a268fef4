// Stand-in for the host application's start (not the real host): reads a project file, shows the
// navigator tree, loads the plug-in (PluginConfig, its "Monitor APIs" action and its preferences
// page), tells the plug-in of each selection, removes the selected node on Delete, shows desktop
// panels in tabs and offers a Preferences dialog built from the page's @Setting fields.
// Start: java standin.HostStandIn [PROJECT_FILE]   (default: stubs/resources/sample-project.xml)
package standin;

import com.eviware.soapui.SoapUI;
import com.eviware.soapui.actions.AnnotatedSettingsPrefs;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.settings.Setting;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.ui.Navigator;
import com.welvitro.ready.MonitorApisAction;
import com.welvitro.ready.PluginConfig;
import com.welvitro.ready.UxmPrefs;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class HostStandIn {

    /** A navigator tree node holding a model item. */
    static class ModelItemNode extends DefaultMutableTreeNode implements SoapUITreeNode {
        ModelItemNode(ModelItem item) {
            super(item);
        }

        public ModelItem getModelItem() {
            return (ModelItem) getUserObject();
        }
    }

    public static void main(String[] args) throws Exception {
        WsdlProject project = new WsdlProject(new File(args.length > 0 ? args[0] : "stubs/resources/sample-project.xml"));
        SwingUtilities.invokeLater(() -> show(project));
    }

    private static void show(WsdlProject project) {
        ModelItemNode root = new ModelItemNode(project);
        for (WsdlTestSuite suite : project.getTestSuiteList()) {
            ModelItemNode suiteNode = new ModelItemNode(suite);
            for (WsdlTestCase testCase : suite.getTestCaseList()) {
                suiteNode.add(new ModelItemNode(testCase));
            }
            root.add(suiteNode);
        }
        DefaultTreeModel model = new DefaultTreeModel(root);
        JTree tree = new JTree(model);
        Navigator navigator = new Navigator(tree);
        SoapUI.setNavigator(navigator);
        tree.addTreeSelectionListener(e -> {
            Object node = tree.getLastSelectedPathComponent();
            if (node instanceof SoapUITreeNode) {
                navigator.fireNodeSelected((SoapUITreeNode) node);
            }
        });
        tree.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                Object node = tree.getLastSelectedPathComponent();
                // Delete removes the node only from the tree model, so the WsdlProject and its
                // test suite lists still hold the item, while SoapUI's own delete action removes
                // it from the project itself.
                if (e.getKeyCode() == KeyEvent.VK_DELETE && node != null && node != root) {
                    model.removeNodeFromParent((DefaultMutableTreeNode) node);
                }
            }
        });

        JTabbedPane desktop = new JTabbedPane();
        UISupport.setDesktop(panel -> {
            if (desktop.indexOfComponent(panel.getComponent()) < 0) {
                desktop.addTab(panel.getTitle(), panel.getComponent());
            }
            desktop.setSelectedComponent(panel.getComponent());
        });

        PluginConfig plugin = new PluginConfig();
        if (plugin.isActive()) {
            plugin.initialize();
        }
        MonitorApisAction action = new MonitorApisAction();

        JFrame frame = new JFrame("Host stand-in - " + project.getName());
        JMenuBar menuBar = new JMenuBar();
        JMenu fileMenu = new JMenu("File");
        JMenuItem preferences = new JMenuItem("Preferences...");
        preferences.addActionListener(e -> showPreferences(frame, new UxmPrefs()));
        fileMenu.add(preferences);
        JMenu projectMenu = new JMenu("Project");
        JMenuItem monitor = new JMenuItem(action.getName());
        monitor.setToolTipText(action.getDescription());
        monitor.addActionListener(e -> action.perform(project, null));
        projectMenu.add(monitor);
        menuBar.add(fileMenu);
        menuBar.add(projectMenu);
        frame.setJMenuBar(menuBar);
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), desktop);
        split.setDividerLocation(220);
        frame.add(split, BorderLayout.CENTER);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(1100, 700);
        frame.setVisible(true);
    }

    /** One field for each @Setting of the page's settings class; OK writes them to the settings. */
    static void showPreferences(JFrame frame, AnnotatedSettingsPrefs prefs) {
        Map<String, JTextField> fields = new LinkedHashMap<>();
        JPanel form = new JPanel(new GridLayout(0, 2, 6, 6));
        for (Field field : prefs.getSettingsClass().getFields()) {
            Setting setting = field.getAnnotation(Setting.class);
            if (setting == null) {
                continue;
            }
            try {
                String key = (String) field.get(null);
                JTextField input = new JTextField(SoapUI.getSettings().getString(key, setting.defaultValue()), 10);
                input.setToolTipText(setting.description());
                fields.put(key, input);
                form.add(new JLabel(setting.name()));
                form.add(input);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        if (JOptionPane.showConfirmDialog(frame, form, "Preferences - " + prefs.getTitle(), JOptionPane.OK_CANCEL_OPTION)
                == JOptionPane.OK_OPTION) {
            fields.forEach((key, input) -> SoapUI.getSettings().setString(key, input.getText().trim()));
        }
    }
}
