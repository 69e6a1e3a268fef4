/*
 * Builds the monitoring plug-in's panel from two CardLayouts. The outer one switches between the
 * signed-out and signed-in views depending on whether UxmSessionManager has a session; the inner
 * one switches between the sign-in and create-account forms by tab. Every property change from the
 * manager calls refresh, which picks the view, rewrites the status messages and rebuilds the plan
 * list and the table. Table rows are the selected model item's test cases matched to the manager's
 * devices. Choosing a row fills the editor, whose button adds or updates a monitor through the
 * manager's asynchronous calls.
 */
package com.welvitro.ready;

import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.Tools;
import com.eviware.soapui.ui.desktop.DesktopPanel;
import com.welvitro.uxm.restapi.UxmDeviceInfo;
import com.welvitro.uxm.restapi.UxmDeviceStatus;
import com.welvitro.uxm.restapi.UxmDeviceUpdateInfo;
import com.welvitro.uxm.restapi.UxmException;
import com.welvitro.uxm.restapi.UxmPlanInfo;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * The plug-in's screen. It shows the state of UxmSessionManager and makes every service call
 * through it: the sign-in and create-account forms while signed out, and the monitors of the
 * selected item's test cases while signed in.
 */
public class MonitorApisPane extends JPanel implements DesktopPanel, PropertyChangeListener {
	/**
	 * Card names of the outer layout; refresh shows one of them.
	 */
	private static final String SIGNED_OUT = "signedOut";
	private static final String SIGNED_IN = "signedIn";
	/**
	 * Card names of the inner form layout, shown by the tabs and by the remembered sign-in state.
	 */
	private static final String SIGN_IN_FORM = "signInForm";
	private static final String CREATE_FORM = "createForm";
	/**
	 * The column order matches the values fillTable puts into each row.
	 */
	private static final String[] COLUMNS = {"Test suite", "Test case", "Monitor", "Status", "Plan"};

	/**
	 * Process-wide session manager. All sign-in, device and plan calls go through it, and its
	 * property changes drive refresh.
	 */
	private final UxmSessionManager manager = UxmSessionManager.getUxmSessionManager();
	/**
	 * The SoapUI settings hold the remembered sign-in flag, the interval and the timeout across
	 * restarts.
	 */
	private final Settings settings = SoapUI.getSettings();
	private final CardLayout cards = new CardLayout();
	private final CardLayout forms = new CardLayout();
	private final JPanel formCards = new JPanel(forms);
	/**
	 * Null until onModelItemSelected is called; while it is null the table stays empty and the
	 * hint stays visible.
	 */
	private ModelItem modelItem;

	/**
	 * Prefilled with the last successful login. GhostText then sees a non-empty document and shows
	 * no hint.
	 */
	final GhostText<JTextField> login = ghost(new JTextField(manager.getLastSuccessfulLogin(), 24), "Login (e-mail)");
	final GhostPassword password = new GhostPassword(new JPasswordField(24), "Password");
	final JCheckBox connectOnRestart = new JCheckBox("Connect automatically on restart");
	final JButton signInButton = new JButton("Sign in");
	final GhostText<JTextField> newLogin = ghost(new JTextField(24), "Login (e-mail)");
	final GhostPassword newPassword = new GhostPassword(new JPasswordField(24), "Password");
	final GhostText<JTextField> firstName = ghost(new JTextField(24), "First name");
	final GhostText<JTextField> lastName = ghost(new JTextField(24), "Last name");
	final GhostText<JTextField> company = ghost(new JTextField(24), "Company");
	final GhostText<JTextField> country = ghost(new JTextField(24), "Country");
	final GhostText<JTextField> phone = ghost(new JTextField(24), "Phone");
	final JButton createButton = new JButton("Create account");
	final JLabel connectionMessage = new JLabel(" ");

	final JLabel signedInAs = new JLabel();
	final JCheckBox autoRefresh = new JCheckBox("Auto-refresh");
	final JLabel listMessage = new JLabel(" ");
	final JLabel hint = new JLabel("Select a project, test suite or test case in the navigator.");
	/**
	 * Cells are read-only; all changes are made in the editor below the table.
	 */
	final DefaultTableModel tableModel = new DefaultTableModel(COLUMNS, 0) {
		@Override
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	};
	final JTable table = new JTable(tableModel);
	/**
	 * Parallel to the table rows: index i holds row i's test case and its device. The device is
	 * null where the test case has no monitor.
	 */
	private final List<WsdlTestCase> rowTestCases = new ArrayList<>();
	private final List<UxmDeviceInfo> rowDevices = new ArrayList<>();
	/**
	 * The row the editor shows. fillTable uses chosenTestCase to reselect that row after a
	 * rebuild.
	 */
	private WsdlTestCase chosenTestCase;
	private UxmDeviceInfo chosenDevice;
	final JTextField monitorName = new JTextField(20);
	final JComboBox<String> plan = new JComboBox<>();
	/**
	 * The items are Integers, so any value passed to setSelectedItem must be an Integer to match.
	 */
	final JComboBox<Integer> interval = new JComboBox<>(PluginConfig.ALLOWED_INTERVALS);
	final JTextField timeout = new JTextField(5);
	final JButton saveButton = new JButton("Add monitor");
	final JLabel updateMessage = new JLabel(" ");

	/**
	 * Both views are built before the listener is added and refresh runs, so refresh always finds
	 * the components it updates.
	 */
	public MonitorApisPane() {
		super();
		setLayout(cards);
		add(createSignedOutView(), SIGNED_OUT);
		add(createSignedInView(), SIGNED_IN);
		manager.addPropertyChangeListener(this);
		refresh();
	}

	private static GhostText<JTextField> ghost(JTextField field, String hintText) {
		return new GhostText<>(field, hintText);
	}

	private JComponent createSignedOutView() {
		GradientButton signInTab = tab("Sign in", GradientButton.Rounded.LEFT, SIGN_IN_FORM);
		GradientButton createTab = tab("Create account", GradientButton.Rounded.RIGHT, CREATE_FORM);
		// The ButtonGroup keeps exactly one tab selected, and each tab shows its own form when
		// pressed.
		ButtonGroup tabs = new ButtonGroup();
		tabs.add(signInTab);
		tabs.add(createTab);

		connectOnRestart.setSelected(manager.isAutoConnectionOn());
		signInButton.addActionListener(e -> signIn());
		formCards.add(form(login.textComp, password.textComp, connectOnRestart,
				row(signInButton, link("Forgot password?", PluginConfig.FORGOT_PASSWORD_URL))), SIGN_IN_FORM);
		createButton.addActionListener(e -> createAccount());
		formCards.add(form(newLogin.textComp, newPassword.textComp, firstName.textComp, lastName.textComp, company.textComp,
				country.textComp, phone.textComp, row(new JLabel("Creating an account accepts the"),
						link("Terms of Service", PluginConfig.TOS_URL)), row(createButton)), CREATE_FORM);

		// A missing setting reads as false, so a first start opens the create-account form. Once
		// refresh has seen a session it writes true, and later starts open the sign-in form.
		boolean wasLoggedIn = Boolean.parseBoolean(settings.getString(PluginConfig.WAS_LOGGED_IN_SETTING, "false"));
		(wasLoggedIn ? signInTab : createTab).setSelected(true);
		forms.show(formCards, wasLoggedIn ? SIGN_IN_FORM : CREATE_FORM);

		JPanel view = new JPanel(new BorderLayout(8, 8));
		view.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		view.add(row(signInTab, createTab), BorderLayout.NORTH);
		view.add(formCards, BorderLayout.CENTER);
		view.add(connectionMessage, BorderLayout.SOUTH);
		// Placing the view at NORTH of another BorderLayout keeps it at its preferred height
		// instead of stretching it to fill the pane.
		JPanel top = new JPanel(new BorderLayout());
		top.add(view, BorderLayout.NORTH);
		return top;
	}

	private GradientButton tab(String text, GradientButton.Rounded rounded, String form) {
		GradientButton button = new GradientButton(text, new Color(242, 242, 242), new Color(220, 220, 220),
				new Color(230, 240, 250), new Color(210, 225, 245), new Color(120, 170, 230), new Color(80, 140, 210), rounded, 10);
		button.setCanBeToggled(true);
		button.addActionListener(e -> forms.show(formCards, form));
		return button;
	}

	/**
	 * One column with as many rows as given, pinned to the top so the rows keep their natural
	 * height.
	 */
	private static JPanel form(JComponent... rows) {
		JPanel form = new JPanel(new GridLayout(0, 1, 4, 4));
		for (JComponent row : rows) {
			form.add(row);
		}
		JPanel top = new JPanel(new BorderLayout());
		top.add(form, BorderLayout.NORTH);
		return top;
	}

	private static JPanel row(JComponent... components) {
		JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 0));
		for (JComponent component : components) {
			row.add(component);
		}
		return row;
	}

	/**
	 * A borderless blue button that looks like a hyperlink; pressing it opens the URL through
	 * Tools.openURL.
	 */
	private static JButton link(String text, String url) {
		JButton link = new JButton(text);
		link.setBorderPainted(false);
		link.setContentAreaFilled(false);
		link.setForeground(Color.BLUE);
		link.addActionListener(e -> Tools.openURL(url));
		return link;
	}

	private JComponent createSignedInView() {
		JButton signOut = new JButton("Sign out");
		// These buttons only call the manager. The view is redrawn by refresh on the manager's
		// property changes, not here.
		signOut.addActionListener(e -> manager.logout());
		JButton refresh = new JButton("Refresh");
		refresh.addActionListener(e -> manager.refreshDeviceInfoAsync());
		autoRefresh.addActionListener(e -> manager.setAutoRefresh(autoRefresh.isSelected()));

		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Adjusting events are skipped, so choose runs once per finished selection change. This
		// includes a cleared selection, which gives row -1.
		table.getSelectionModel().addListSelectionListener(e -> {
			if (!e.getValueIsAdjusting()) {
				choose(table.getSelectedRow());
			}
		});
		// The long setting is cast to int so that it boxes to an Integer equal to one of the
		// combo's items. A Long would match no item and leave the selection unchanged.
		interval.setSelectedItem((int) settings.getLong(PluginConfig.INTERVAL_SETTING, PluginConfig.DEFAULT_INTERVAL));
		saveButton.addActionListener(e -> saveMonitor());

		JPanel north = new JPanel(new GridLayout(0, 1));
		north.add(row(signedInAs, signOut, refresh, autoRefresh, link("Open dashboard", PluginConfig.DASHBOARD_URL)));
		north.add(listMessage);
		north.add(hint);
		JPanel south = new JPanel(new GridLayout(0, 1));
		south.add(row(new JLabel("Monitor name"), monitorName, new JLabel("Plan"), plan));
		south.add(row(new JLabel("Interval (min)"), interval, new JLabel("Timeout (s)"), timeout, saveButton));
		south.add(updateMessage);

		JPanel view = new JPanel(new BorderLayout(8, 8));
		view.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		view.add(north, BorderLayout.NORTH);
		view.add(new JScrollPane(table), BorderLayout.CENTER);
		view.add(south, BorderLayout.SOUTH);
		return view;
	}

	@Override
	public String getTitle() {
		return "Monitor APIs";
	}

	@Override
	public JComponent getComponent() {
		return this;
	}

	/**
	 * Other item types, and null, give no test cases, so the table empties and the hint appears.
	 */
	public void onModelItemSelected(ModelItem modelItem) {
		this.modelItem = modelItem;
		fillTable();
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		refresh();
	}

	private void refresh() {
		// The choice of view depends only on whether the manager holds a session.
		boolean signedIn = manager.getSession() != null;
		cards.show(this, signedIn ? SIGNED_IN : SIGNED_OUT);
		// Only InProgress and Failed show a message. Any other status blanks the label with a
		// single space, which keeps the label's height.
		switch (manager.getConnectionStatus()) {
			case InProgress:
				connectionMessage.setText("Connecting...");
				break;
			case Failed:
				connectionMessage.setText(Utils.getExceptionMessage(manager.getConnectionError()));
				break;
			default:
				connectionMessage.setText(" ");
		}
		if (signedIn) {
			// This pane only ever writes true here. createSignedOutView reads the value at the
			// next construction and opens the sign-in form.
			settings.setString(PluginConfig.WAS_LOGGED_IN_SETTING, "true");
			signedInAs.setText("Signed in as " + manager.getSession().getLogin());
		}
		autoRefresh.setSelected(manager.isAutoRefresh());
		if (manager.getDeviceInfoListStatus() == UxmSessionManager.Status.InProgress) {
			listMessage.setText("Refreshing monitors...");
		} else if (manager.getDeviceInfoListStatus() == UxmSessionManager.Status.Failed) {
			listMessage.setText(Utils.getExceptionMessage(manager.getDeviceInfoListError()));
		} else {
			listMessage.setText(" ");
		}
		// Plans are rebuilt first, so that choose, reached from fillTable, can preselect a plan
		// from the rebuilt combo.
		fillPlans();
		fillTable();
	}

	private void signIn() {
		// GhostText.getText gives an empty string while the hint shows, so the hint text never
		// passes as a login.
		if (!StringUtils.hasContent(login.getText()) || !StringUtils.hasContent(password.getText())) {
			connectionMessage.setText("Please enter your login and password.");
			return;
		}
		// No result is handled here. connectionMessage is later set by refresh, which reads the
		// manager's connection status.
		manager.loginAsync(login.getText(), password.getText(), connectOnRestart.isSelected());
	}

	private void createAccount() {
		if (!StringUtils.hasContent(newLogin.getText()) || !StringUtils.hasContent(newPassword.getText())) {
			connectionMessage.setText("Please enter a login and a password for the new account.");
			return;
		}
		// Only a UxmException thrown by the call itself is shown here. The optional fields are
		// sent as empty strings while their hints show.
		try {
			manager.createFreeAccountAsync(newLogin.getText(), newPassword.getText(), firstName.getText(), lastName.getText(),
					company.getText(), country.getText(), phone.getText(), false);
		} catch (UxmException e) {
			connectionMessage.setText(Utils.getExceptionMessage(e));
		}
	}

	/**
	 * The account's plans, the default plan first where the account has it.
	 */
	private void fillPlans() {
		// The current selection is kept by value and restored after the rebuild, if the new list
		// still holds that name.
		Object selected = plan.getSelectedItem();
		plan.removeAllItems();
		List<UxmPlanInfo> plans = manager.getPlansInfo();
		// Before plans are loaded the combo stays empty, so saveMonitor refuses to save.
		if (plans == null) {
			return;
		}
		// Two passes put DEFAULT_PLAN first and the rest in their given order. For plans A, D and
		// B, where D is DEFAULT_PLAN, the combo lists D, A, B.
		for (UxmPlanInfo info : plans) {
			if (PluginConfig.DEFAULT_PLAN.equals(info.getName())) {
				plan.addItem(info.getName());
			}
		}
		for (UxmPlanInfo info : plans) {
			if (!PluginConfig.DEFAULT_PLAN.equals(info.getName())) {
				plan.addItem(info.getName());
			}
		}
		if (selected != null) {
			plan.setSelectedItem(selected);
		}
	}

	/**
	 * A project gives all test cases of all its suites in suite order, a suite gives its own, and
	 * a test case gives itself. Anything else, null included, gives an empty list.
	 */
	private static List<WsdlTestCase> testCasesOf(ModelItem item) {
		List<WsdlTestCase> testCases = new ArrayList<>();
		if (item instanceof WsdlProject) {
			for (WsdlTestSuite suite : ((WsdlProject) item).getTestSuiteList()) {
				testCases.addAll(suite.getTestCaseList());
			}
		} else if (item instanceof WsdlTestSuite) {
			testCases.addAll(((WsdlTestSuite) item).getTestCaseList());
		} else if (item instanceof WsdlTestCase) {
			testCases.add((WsdlTestCase) item);
		}
		return testCases;
	}

	/**
	 * The service's monitor made from this project, test suite and test case, if it has one.
	 */
	private UxmDeviceInfo deviceOf(WsdlTestCase testCase) {
		// If no device list is loaded yet, no row shows a monitor.
		if (manager.getDeviceInfoList() == null) {
			return null;
		}
		// Devices are matched by project, suite and test case name. When several devices share
		// those names, the first match wins.
		for (UxmDeviceInfo device : manager.getDeviceInfoList().getList()) {
			if (Utils.areStringsEqual(device.getProject(), testCase.getTestSuite().getProject().getName())
					&& Utils.areStringsEqual(device.getTestSuite(), testCase.getTestSuite().getName())
					&& Utils.areStringsEqual(device.getTestCase(), testCase.getName())) {
				return device;
			}
		}
		return null;
	}

	private void fillTable() {
		// Saved before the rows are cleared, because clearing the table can clear its selection,
		// and choose(-1) would then reset chosenTestCase.
		WsdlTestCase keep = chosenTestCase;
		rowTestCases.clear();
		rowDevices.clear();
		tableModel.setRowCount(0);
		rowTestCases.addAll(testCasesOf(modelItem));
		hint.setVisible(rowTestCases.isEmpty());
		for (WsdlTestCase testCase : rowTestCases) {
			UxmDeviceInfo device = deviceOf(testCase);
			// The manager is asked for a status only for rows that have a device. Rows without one
			// get empty strings in those cells.
			UxmDeviceStatus status = device == null ? null : manager.getDeviceStatus(device.getDeviceId());
			rowDevices.add(device);
			tableModel.addRow(new Object[] {testCase.getTestSuite().getName(), testCase.getName(),
					device == null ? "" : device.getName(), status == null ? "" : status.getStatus(),
					device == null ? "" : device.getPlan()});
		}
		// indexOf compares test case objects, so the same test case is reselected after a rebuild
		// and the selection listener calls choose for it. If it is gone, choose(-1) resets the
		// editor.
		int row = rowTestCases.indexOf(keep);
		if (row >= 0) {
			table.setRowSelectionInterval(row, row);
		} else {
			choose(-1);
		}
	}

	/**
	 * Fills the editor from the chosen row: the monitor's values where it has one, the last used
	 * ones otherwise.
	 */
	private void choose(int row) {
		// Row -1 clears both choices and disables saving, but leaves the editor fields as they
		// were.
		chosenTestCase = row < 0 ? null : rowTestCases.get(row);
		chosenDevice = row < 0 ? null : rowDevices.get(row);
		saveButton.setEnabled(chosenTestCase != null);
		saveButton.setText(chosenDevice == null ? "Add monitor" : "Update monitor");
		if (chosenDevice != null) {
			monitorName.setText(chosenDevice.getName());
			plan.setSelectedItem(chosenDevice.getPlan());
			interval.setSelectedItem(chosenDevice.getInterval());
			timeout.setText(String.valueOf(chosenDevice.getTimeout()));
		} else if (chosenTestCase != null) {
			monitorName.setText(chosenTestCase.getName());
			// A new monitor starts on the first plan, which fillPlans makes DEFAULT_PLAN when the
			// account has it.
			plan.setSelectedIndex(plan.getItemCount() > 0 ? 0 : -1);
			// A new monitor is prefilled with the last saved interval and timeout, or with the
			// defaults if none were saved.
			interval.setSelectedItem((int) settings.getLong(PluginConfig.INTERVAL_SETTING, PluginConfig.DEFAULT_INTERVAL));
			timeout.setText(String.valueOf(settings.getLong(PluginConfig.TIMEOUT_SETTING, PluginConfig.DEFAULT_TIMEOUT)));
		}
	}

	private void saveMonitor() {
		int timeoutSeconds;
		try {
			// Surrounding spaces are trimmed. For example, 30 gives 30 seconds, while 30s or an
			// empty field stops the save with a message.
			timeoutSeconds = Integer.parseInt(timeout.getText().trim());
		} catch (NumberFormatException e) {
			updateMessage.setText("The timeout must be a number of seconds.");
			return;
		}
		if (!StringUtils.hasContent(monitorName.getText()) || plan.getSelectedItem() == null) {
			updateMessage.setText("Please enter a monitor name and choose a plan.");
			return;
		}
		int intervalMinutes = (Integer) interval.getSelectedItem();
		// The interval and timeout are stored before the call, so the next new monitor starts from
		// them whether or not this save succeeds.
		settings.setString(PluginConfig.INTERVAL_SETTING, String.valueOf(intervalMinutes));
		settings.setString(PluginConfig.TIMEOUT_SETTING, String.valueOf(timeoutSeconds));
		// The listener only reports the outcome in updateMessage; it does not touch the table.
		UxmSessionManager.DeviceUpdateListener listener = new UxmSessionManager.DeviceUpdateListener() {
			public void deviceUpdateSucceeded(String deviceName, UxmDeviceUpdateInfo updateInfo) {
				updateMessage.setText("Monitor " + deviceName + " saved.");
			}

			public void deviceUpdateFailed(String deviceName, Throwable error) {
				updateMessage.setText("Monitor " + deviceName + " was not saved: " + Utils.getExceptionMessage(error));
			}

			public void deviceUpdateCancelled(String deviceName) {
				updateMessage.setText("Saving monitor " + deviceName + " was cancelled.");
			}
		};
		updateMessage.setText("Saving monitor...");
		String selectedPlan = (String) plan.getSelectedItem();
		// A row with no device means a new monitor. Otherwise the existing device is updated by
		// its id, possibly under a new name.
		if (chosenDevice == null) {
			manager.addDeviceAsync(monitorName.getText(), selectedPlan, chosenTestCase, intervalMinutes, timeoutSeconds, listener);
		} else {
			manager.updateDeviceAsync(chosenDevice.getDeviceId(), selectedPlan, chosenTestCase, monitorName.getText(),
					intervalMinutes, timeoutSeconds, listener);
		}
	}
}
