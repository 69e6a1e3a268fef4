/*
 * Keeps one shared connection to the UXM REST service and everything loaded through it. Background
 * threads log in or create an account and hand their result to applyConnection, which publishes it
 * on the Swing event thread through property-change events. While a session exists, device, status
 * and plan requests run as Job objects: they are queued in jobQueue, run in order by one
 * JobsThread, and their results are processed back on the event thread. Logout drops the
 * cancellable queued jobs and runs the logout request, plus any jobs that may not be skipped, on
 * another thread. A Swing Timer re-fetches device info while auto-refresh is on.
 */
package com.welvitro.ready;

import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.model.settings.SettingsListener;
import com.eviware.soapui.support.PropertyChangeNotifier;
import com.eviware.soapui.support.StringUtils;
import com.welvitro.uxm.restapi.UxmClient;
import com.welvitro.uxm.restapi.UxmDeviceInfo;
import com.welvitro.uxm.restapi.UxmDeviceInfoList;
import com.welvitro.uxm.restapi.UxmDeviceStatus;
import com.welvitro.uxm.restapi.UxmDeviceUpdateInfo;
import com.welvitro.uxm.restapi.UxmException;
import com.welvitro.uxm.restapi.UxmPlanInfo;
import com.welvitro.uxm.restapi.UxmSession;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Singleton created lazily by getUxmSessionManager. Worker threads never write its fields
 * directly; they pass results through SwingUtilities.invokeLater.
 */
class UxmSessionManager implements PropertyChangeNotifier, ActionListener, SettingsListener {
	/**
	 * Lifecycle shared by the connection state and the device-info loading state.
	 */
	public enum Status {
		NotStarted,InProgress,Succeeded,Failed
	}
	private UxmClient uxm;
	private UxmSession session;
	private Throwable connectionError;
	private Status connectionStatus = Status.NotStarted;
	/**
	 * Logs in on a background thread. On failure newUxm and newSession stay null, so
	 * applyConnection sees a null session and records Failed.
	 */
	private class ConnectionThread extends Thread{
		protected String login;
		protected String password;
		public ConnectionThread(String login, String password) {
			super("UXM_Plugin#Connection_Thread");
			this.login = login;
			this.password = password;
		}
		public void run(){
			Throwable error = null;
			UxmSession newSession = null;
			UxmClient newUxm = null;
			try {
				UxmClient uxmClient = new UxmClient();
				newSession = uxmClient.login(login, password);
				// Assigned only after login returns, so the client and the session are published
				// together or not at all.
				newUxm = uxmClient;
			} catch (UxmException e) {
				error = e;
			}
			// Called on success and on failure alike; passing this lets applyConnection ignore
			// threads that are no longer current.
			applyConnection(this, newUxm, newSession, error);
		}
	}
	/**
	 * Creates the free account and then logs in with the same credentials; it reuses the parent's
	 * login and password fields so applyConnection can save them.
	 */
	private class AccountCreationThread extends ConnectionThread{
		private String firstName;
		private String lastName;
		private String companyName;
		private String country;
		private String phone;
		
		public AccountCreationThread(String login, String password, String firstName, String lastName, String companyName, String country, String phone) {
			super(login, password);
			this.firstName = firstName;
			this.lastName = lastName;
			this.companyName = companyName;
			this.country = country;
			this.phone = phone;
		}
		public void run(){
			Throwable error = null;
			UxmClient newUxmClient = null;
			UxmSession newSession = null;
			try {
				UxmClient uxmClient = new UxmClient();
				uxmClient.createFreeAccount(login, password, firstName, lastName, companyName, country, phone);
				newSession = uxmClient.login(login, password);
				newUxmClient = uxmClient;
			} catch (UxmException e) {
				error = e;
			}
			applyConnection(this, newUxmClient, newSession, error);
		}
	}
	/**
	 * The only connection thread whose result is accepted; logout sets it to null to discard an
	 * attempt still in flight.
	 */
	private ConnectionThread curConnectionJob = null;
	/**
	 * When true, a successful login also saves the password, so initialize can log in again
	 * automatically.
	 */
	private boolean connectOnRestart = false;
	private Status deviceInfoListStatus = Status.NotStarted;
	private UxmDeviceInfoList deviceInfoList = null;
	/**
	 * Current status of each listed device, keyed by device id; may be null after disconnect.
	 */
	private HashMap<String,UxmDeviceStatus> deviceStatuses = new HashMap<String, UxmDeviceStatus>();
	private List<UxmPlanInfo> plansInfo = null;
	private Throwable deviceInfoListError = null;
	private Timer autoRefreshTimer = null;
	private boolean autoRefresh = false;
	private PropertyChangeSupport propertySupport = new PropertyChangeSupport(this);
	private static UxmSessionManager instance;
	
	private static final String AUTO_REFRESH_ACTION = "AutoRefreshTimer";
	/**
	 * Callbacks for add and update requests. Cancelled is also reported when the request was sent
	 * but its session was logged out before its results could be processed.
	 */
	public interface DeviceUpdateListener{
		public void deviceUpdateSucceeded(String deviceName, UxmDeviceUpdateInfo updateInfo);
		public void deviceUpdateFailed(String deviceName, Throwable error);
		public void deviceUpdateCancelled(String deviceName);
	}
	/**
	 * A unit of work on the session. initialize must run before work(); work() runs on a worker
	 * thread and processResults() on the event thread. cancel() replaces processResults() when the
	 * job is dropped. A job whose isCancellable() is false still runs its work after logout.
	 */
	private abstract class Job{
		protected UxmClient uxm;
		protected UxmSession session;
		
		public void initialize(UxmClient uxm, UxmSession session){
			this.uxm = uxm;
			this.session = session;
		}
		public abstract void work();
		public abstract void processResults();
		public void cancel(){}
		public boolean isCancellable(){
			return true;
		}
	}
	private class DeviceStatusJob extends Job{
		private Throwable error = null;
		private UxmDeviceInfoList deviceInfoList = null;
		private HashMap<String, UxmDeviceStatus> deviceStatuses = null;
		private List<UxmPlanInfo> plans;
		
		public DeviceStatusJob() {
			// Runs on the calling thread at construction, so the InProgress state shows before the
			// job is even queued.
			setInProgressDeviceInfoStatus();
		}
		@Override
		public void work() {
			try {
				// One status request per listed device, then the plan info. Any exception aborts
				// the whole fetch and only the error is kept.
				deviceInfoList = uxm.listDevices(session, UxmClient.SOAPUI_MONITOR_FILTER);
				deviceStatuses = new HashMap<String, UxmDeviceStatus>();
				for (UxmDeviceInfo info : deviceInfoList.getList()){
					UxmDeviceStatus status = uxm.getDeviceStatus(session, info.getDeviceId());
					deviceStatuses.put(info.getDeviceId(), status);
				}
				plans = uxm.getPlanInfo(session);
			} catch (Throwable e) {
				error = e;
			}
		}
		@Override
		public void processResults() {
			if (error == null){
				// On failure, setFailedDeviceInfoStatus keeps the previous list, statuses and
				// plans and changes only the status and error.
				setSucceededDeviceInfoStatus(deviceInfoList, deviceStatuses, plans);
			} else{
				setFailedDeviceInfoStatus(error);
			}
		}
	}
	/**
	 * Not cancellable, so a queued device creation is still sent after logout, and its listener
	 * then gets deviceUpdateCancelled.
	 */
	private class AddDeviceJob extends Job{
		private WsdlTestCase testCase;
		private String deviceName;
		private String plan;
		private int interval;
		private int timeout;
		private Throwable error = null;
		private UxmDeviceUpdateInfo updateInfo = null;
		private DeviceUpdateListener listener = null;
		
		public AddDeviceJob(String deviceName, String plan, WsdlTestCase testCase, int interval, int timeout, DeviceUpdateListener listener) {
			this.deviceName = deviceName;
			this.testCase = testCase;
			this.interval = interval;
			this.timeout = timeout;
			this.listener = listener;
			this.plan = plan;
		}
		@Override
		public void work() {
			try {
				updateInfo = 
					uxm.addApiDevice(session, plan, deviceName, testCase, interval, timeout);
			} catch (Throwable e) {
				error = e;
			}
		}

		@Override
		public void processResults() {
			if (error == null){
				// Queues a fresh device fetch so the list includes the change, and only then
				// notifies the listener.
				initiateJob(new DeviceStatusJob());
				if (listener != null){
					listener.deviceUpdateSucceeded(deviceName, updateInfo);
				}
			} else{
				if (listener != null){
					listener.deviceUpdateFailed(deviceName, error);
				}
			}
		}
		@Override
		public void cancel() {
			if (listener != null){
				listener.deviceUpdateCancelled(deviceName);
			}
		}
		@Override
		public boolean isCancellable() {
			return false;
		}
	}
	/**
	 * Same flow as AddDeviceJob, but callbacks report newDeviceName rather than the id.
	 */
	private class UpdateDeviceJob extends Job{
		private WsdlTestCase testCase;
		private String deviceId;
		private String plan;
		private String newDeviceName;
		private int interval;
		private int timeout;
		private Throwable error = null;
		private UxmDeviceUpdateInfo updateInfo = null;
		private DeviceUpdateListener listener = null;
		
		public UpdateDeviceJob(String deviceId, String plan, WsdlTestCase testCase, String newDeviceName, int interval, int timeout, DeviceUpdateListener listener) {
			this.newDeviceName = newDeviceName;
			this.deviceId = deviceId;
			this.testCase = testCase;
			this.interval = interval;
			this.timeout = timeout;
			this.listener = listener;
			this.plan = plan;
		}
		@Override
		public void work() {
			try {
				updateInfo = 
					uxm.updateApiDevice(session, deviceId, plan, newDeviceName, testCase, interval, timeout);
			} catch (Throwable e) {
				error = e;
			}
		}

		@Override
		public void processResults() {
			if (error == null){
				initiateJob(new DeviceStatusJob());
				if (listener != null){
					listener.deviceUpdateSucceeded(newDeviceName, updateInfo);
				}
			} else{
				if (listener != null){
					listener.deviceUpdateFailed(newDeviceName, error);
				}
			}
		}

		@Override
		public void cancel() {
			if (listener != null){
				listener.deviceUpdateCancelled(newDeviceName);
			}
		}

		@Override
		public boolean isCancellable() {
			return false;
		}
	}
	/**
	 * Ends the old session. Errors are ignored, and it is never skipped because it is not
	 * cancellable.
	 */
	private class LogoutJob extends Job{

		@Override
		public void work() {
			try {
				uxm.logout(session);
			} catch (UxmException e) {
			}
		}

		@Override
		public void processResults() {
		}

		@Override
		public boolean isCancellable() {
			return false;
		}
		
	}
	/**
	 * Runs one batch of jobs in list order. The cancelled flag is volatile because logout sets it
	 * from another thread.
	 */
	private class JobsThread extends Thread{
		private List<Job> jobs;
		private volatile boolean cancelled = false;
		private List<Job> logoutJobs = null;
		
		public JobsThread(List<Job> jobs) {
			super("UXMPlugin#JobsThread");
			this.jobs = jobs;
		}
		@Override
		public void run() {
			for (final Job job : jobs){
				// Once cancelled, the remaining cancellable jobs skip work(), and their cancel()
				// is posted to the event thread instead.
				if (cancelled && job.isCancellable()) {
					SwingUtilities.invokeLater(new Runnable(){
						public void run() {
							job.cancel();
						}
					});
				} else {
					job.work();
				}
				// The last job is found by identity. Its runnable processes it and then calls
				// allJobsCompleted, so the next batch starts only after the current one is fully
				// processed. The list is never empty, because initiateJob adds a job before
				// creating the thread.
				if (jobs.get(jobs.size()-1) == job){
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							if (!cancelled || !job.isCancellable()){
								jobCompleted(job, JobsThread.this);
							}
							allJobsCompleted(JobsThread.this);
						}
					});
				} else{
					// Cancelled cancellable jobs get no jobCompleted, because their cancel() was
					// already posted.
					if (!cancelled || !job.isCancellable()){
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
								jobCompleted(job, JobsThread.this);
							}
						});	
					}
				}
			}
		}
		/**
		 * Stores logout's pending queue, including the LogoutJob. allJobsCompleted runs that queue
		 * after this thread ends, so the logout request follows the work already sent on the old
		 * session.
		 */
		public void cancel(List<Job> logoutJobs) {
			this.cancelled = true;
			this.logoutJobs = logoutJobs;
		}
		public List<Job> getLogoutJobs() {
			return logoutJobs;
		}
	}
	/**
	 * Runs only non-cancellable jobs, then posts cancel() for each one, so add and update
	 * listeners learn that their results were discarded; LogoutJob's cancel() does nothing.
	 */
	private class LogoutThread extends Thread{
		private List<Job> jobs;
		
		public LogoutThread(List<Job> jobs) {
			super("UXMPlugin#LogoutThread");
			this.jobs = jobs;
		}
		@Override
		public void run() {
			// Cancellable jobs found here are skipped without cancel(); every caller of this
			// thread has already removed them.
			for (final Job job : jobs){
				if (job.isCancellable()) continue;
				job.work();
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						job.cancel();
					}
				});
			}
		}
	}
	private List<Job> jobQueue;
	private JobsThread jobsThread;
	/**
	 * Throws IllegalStateException unless the status is Succeeded. The job is bound to the client
	 * and session current at enqueue time. If a batch is running, the job waits in jobQueue; for
	 * example, a refresh requested during an add runs in a new JobsThread once the add is done.
	 */
	private void initiateJob(Job job){
		if (getConnectionStatus() != Status.Succeeded){
			throw new IllegalStateException("Please connect before trying this operation");
		}
		job.initialize(uxm, getSession());
		if (jobQueue == null){
			jobQueue = new ArrayList<Job>();
		}
		jobQueue.add(job);
		if (jobsThread == null){
			jobsThread = new JobsThread(jobQueue);
			// The started thread now owns the list, so later jobs go into a fresh jobQueue.
			jobQueue = null;
			jobsThread.start();
		}
	}
	/**
	 * Results from a thread that is no longer current are discarded. Non-cancellable jobs still
	 * get cancel() so their listener hears about it.
	 */
	private void jobCompleted(Job job, Thread threadFrom) {
		if (threadFrom == jobsThread){
			job.processResults();
		} else if (!job.isCancellable()){
			job.cancel();
		}
	}
	/**
	 * Only the current thread may start the queued batch. A thread cancelled by logout instead
	 * hands over its logout jobs: cancellable ones are dropped with a notice, and the rest run on
	 * a LogoutThread.
	 */
	private void allJobsCompleted(JobsThread threadFrom) {
		if (threadFrom == jobsThread){
			jobsThread = null;
			if (jobQueue != null){
				jobsThread = new JobsThread(jobQueue);
				jobQueue = null;
				jobsThread.start();
			}
		}
		List<Job> logoutJobs = threadFrom.getLogoutJobs();
		if (logoutJobs != null){
			// Iterates backwards so remove(i) does not shift indices still to be visited.
			for (int i = logoutJobs.size()-1; i >= 0; i--){
				if (logoutJobs.get(i).isCancellable()){
					logoutJobs.get(i).cancel();
					logoutJobs.remove(i);
				}
			}
			if (logoutJobs.size() > 0){
				new LogoutThread(logoutJobs).start();	
			}
		}
	}
	
	private UxmSessionManager(){
	}
	
	public static UxmSessionManager getUxmSessionManager(){
		if (instance == null){
			instance = new UxmSessionManager();
		}
		return instance;
	}
	
	/**
	 * Starts an automatic login when both a saved login and a saved password are non-empty.
	 * connectOnRestart is set so that success keeps the password saved.
	 */
	void initialize(){
		Settings settings = SoapUI.getSettings();
		final String autoLogin =
			settings.getString(PluginConfig.LOGIN_SETTING, "");
		final String autoPassword =
			settings.getString(PluginConfig.PASSWORD_SETTING, "");
		if (StringUtils.hasContent(autoLogin) && StringUtils.hasContent(autoPassword)){
			connectOnRestart = true;
			startConnection(autoLogin, autoPassword);
		}
	}
	
	private void startConnection(String login, String password){
		setConnectionStatus(Status.InProgress, null, null, null);
		curConnectionJob = new ConnectionThread(login, password);
		curConnectionJob.start();
	}
	/**
	 * Runs on the event thread and ignores threads superseded by logout or a newer login. On
	 * success it always saves the login, and saves the password only when connectOnRestart is set,
	 * otherwise it clears it. A failure leaves the settings alone.
	 */
	private void applyConnection(final ConnectionThread connectionJob, final UxmClient uxmClient, final UxmSession uxmSession, final Throwable error){
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (curConnectionJob == connectionJob){
					if (uxmSession != null){
						setConnectionStatus(Status.Succeeded, uxmClient, uxmSession, null);
						Settings settings = SoapUI.getSettings();
						settings.setString(PluginConfig.LOGIN_SETTING, connectionJob.login);
						if (connectOnRestart){
							settings.setString(PluginConfig.PASSWORD_SETTING, connectionJob.password);
						} else{
							settings.setString(PluginConfig.PASSWORD_SETTING, "");
						}
					} else{
						setConnectionStatus(Status.Failed, null, null, error);
					}
				}
			}
		});
	}
	/**
	 * Logs out first so the old session is closed and any pending attempt is discarded.
	 * connectOnRestart is set before the thread starts so applyConnection reads the new value.
	 */
	public void loginAsync(String login, String password, boolean connectOnRestart) {
		logout();
		this.connectOnRestart = connectOnRestart;
		startConnection(login, password);
	}
	/**
	 * Clears the saved credentials, discards any pending connection, and resets the status;
	 * through setConnectionStatus this also clears device info and stops auto-refresh. With a
	 * session, it drops cancellable queued jobs and appends a LogoutJob bound to the old client
	 * and session. A running batch gets the queue through cancel(); otherwise a LogoutThread
	 * starts at once.
	 */
	public void logout(){
		UxmClient oldUxm = uxm;
		UxmSession oldSession = getSession();
		Settings settings = SoapUI.getSettings();
		settings.setString(PluginConfig.LOGIN_SETTING, "");
		settings.setString(PluginConfig.PASSWORD_SETTING, "");
		if (getConnectionStatus() == Status.InProgress){
			curConnectionJob = null;
		}
		setConnectionStatus(Status.NotStarted, null, null, null);
		if (oldSession == null){
			return;
		}
		if (jobQueue == null){
			jobQueue = new ArrayList<Job>();
		}
		for (int i = jobQueue.size()-1; i >= 0; i--){
			if (jobQueue.get(i).isCancellable()){
				jobQueue.get(i).cancel();
				jobQueue.remove(i);
			}
		}
		LogoutJob logoutJob = new LogoutJob();
		logoutJob.initialize(oldUxm, oldSession);
		jobQueue.add(logoutJob);
		
		if (jobsThread != null){
			jobsThread.cancel(jobQueue);
			jobsThread = null;
		} else{
			new LogoutThread(jobQueue).start();
		}
		// The list now belongs to the cancelled thread or to the LogoutThread, so it is detached
		// here.
		jobQueue = null;
	}
	/**
	 * Mirrors loginAsync but starts an AccountCreationThread, which creates the account before
	 * logging in.
	 */
	public void createFreeAccountAsync(String login, String password, String firstName, String lastName, String companyName, String country, String phone, boolean connectOnRestart) throws UxmException{
		logout();
		this.connectOnRestart = connectOnRestart;
		setConnectionStatus(Status.InProgress, null, null, null);
		curConnectionJob = new AccountCreationThread(login, password, firstName, lastName, companyName, country, phone);
		curConnectionJob.start();
	}
	
	public String getLastSuccessfulLogin(){
		return SoapUI.getSettings().getString(PluginConfig.LOGIN_SETTING, "");
	}
	/**
	 * Auto-connection counts as on exactly when a non-empty password is saved.
	 */
	public boolean isAutoConnectionOn(){
		return StringUtils.hasContent(SoapUI.getSettings().getString(PluginConfig.PASSWORD_SETTING, ""));
	}
	
	public UxmSession getSession() {
		return session;
	}
	public Status getConnectionStatus() {
		return connectionStatus;
	}
	public Throwable getConnectionError() {
		return connectionError;
	}
	/**
	 * Assigns all four fields before firing any event, so listeners see consistent state. Events
	 * fire only for values whose reference changed. A session change then drives device info: no
	 * session clears it and stops the timer, and a new session queues a fetch and starts the
	 * timer. That fetch relies on the status already being Succeeded.
	 */
	private void setConnectionStatus(Status status, UxmClient uxm, UxmSession session, Throwable error) {
		UxmSession oldSession = getSession();
		Throwable oldError = getConnectionError();
		Status oldStatus = getConnectionStatus();

		connectionStatus = status;
		this.session = session;
		this.connectionError = error;
		this.uxm = uxm;
		
		if (status != oldStatus){
			propertySupport.firePropertyChange("connectionStatus", oldStatus, status);
		}
		if (session != oldSession){
			propertySupport.firePropertyChange("session", oldSession, session);
		}
		if (oldError != error){
			propertySupport.firePropertyChange("connectionError", oldError, error);
		}
		
		if (session != oldSession){
			if (session == null){
				setDeviceInfoStatus(Status.NotStarted, null, null, null, null);
				if (isAutoRefresh()){
					stopAutoRefresh();
				}
			} else{
				initiateJob(new DeviceStatusJob());
				if (isAutoRefresh()){
					startAutoRefresh();
				}
			}
		}
	}
	public UxmDeviceInfoList getDeviceInfoList() {
		return deviceInfoList;
	}
	public Status getDeviceInfoListStatus() {
		return deviceInfoListStatus;
	}
	public Throwable getDeviceInfoListError() {
		return deviceInfoListError;
	}
	public List<UxmPlanInfo> getPlansInfo() {
		return plansInfo;
	}
	public UxmDeviceStatus getDeviceStatus(String deviceId){
		// Guards against the null map stored on disconnect.
		return deviceStatuses == null ? null : deviceStatuses.get(deviceId);
	}
	/**
	 * Replaces all device-info state and then fires an event per changed value. "deviceInfoList"
	 * fires when either the list or the status map changes, so listeners refresh statuses even if
	 * the list object is the same.
	 */
	private void setDeviceInfoStatus(Status status, UxmDeviceInfoList deviceInfoList, HashMap<String, UxmDeviceStatus> deviceStatuses, List<UxmPlanInfo> plansInfo, Throwable error) {
		UxmDeviceInfoList oldDeviceInfoList = getDeviceInfoList();
		Status oldStatus = getDeviceInfoListStatus();
		Throwable oldError = getDeviceInfoListError();
		HashMap<String, UxmDeviceStatus> oldDeviceStatuses = this.deviceStatuses;
		List<UxmPlanInfo> oldPlansInfo = getPlansInfo();

		deviceInfoListStatus = status;
		this.deviceInfoList = deviceInfoList;
		deviceInfoListError = error;
		this.deviceStatuses = deviceStatuses;
		this.plansInfo = plansInfo;
		
		if (oldStatus != status){
			propertySupport.firePropertyChange("deviceInfoListStatus", oldStatus, status);
		}
		if (oldDeviceInfoList != deviceInfoList || oldDeviceStatuses != deviceStatuses){
			propertySupport.firePropertyChange("deviceInfoList", oldDeviceInfoList, deviceInfoList);
		}
		if (oldPlansInfo != plansInfo){
			propertySupport.firePropertyChange("plansInfo", oldPlansInfo, plansInfo);
		}
		if (oldError != error){
			propertySupport.firePropertyChange("deviceInfoListError", oldError, error);
		}
	}
	private void setFailedDeviceInfoStatus(Throwable error){
		// Keeps the current data and changes only the status and error.
		setDeviceInfoStatus(Status.Failed, deviceInfoList, deviceStatuses, plansInfo, error);
	}
	private void setInProgressDeviceInfoStatus(){
		setDeviceInfoStatus(Status.InProgress, deviceInfoList, deviceStatuses, plansInfo, null);
	}
	private void setSucceededDeviceInfoStatus(UxmDeviceInfoList deviceInfoList, HashMap<String, UxmDeviceStatus> deviceStatuses, List<UxmPlanInfo> plansInfo) {
		setDeviceInfoStatus(Status.Succeeded, deviceInfoList, deviceStatuses, plansInfo, null);
	}
	/**
	 * Throws IllegalStateException when not connected. The listener is called later, on the event
	 * thread.
	 */
	public void addDeviceAsync(String name, String plan, WsdlTestCase testCase, int interval, int timeout, DeviceUpdateListener listener){
		Job job = new AddDeviceJob(name, plan, testCase, interval, timeout, listener);
		initiateJob(job);
	}
	public void updateDeviceAsync(String deviceId, String plan, WsdlTestCase testCase, String newDeviceName, int interval, int timeout, DeviceUpdateListener listener){
		Job job = new UpdateDeviceJob(deviceId, plan, testCase, newDeviceName, interval, timeout, listener);
		initiateJob(job);
	}
	public void refreshDeviceInfoAsync(){
		Job job = new DeviceStatusJob();
		initiateJob(job);
	}
	private int getAutoRefreshInterval(){
		// The setting holds minutes; a value of zero or below falls back to the default. For
		// example, 5 gives 5*60*1000 = 300000 ms. Values above 35791 minutes overflow the int
		// result.
		int minutes = 
			(int)SoapUI.getSettings().getLong(UxmSettings.STATUS_REFRESH_FREQUENCY, Integer.valueOf(UxmSettings.DEFAULT_STATUS_REFRESH_FREQUENCY));
		if (minutes <= 0){
			minutes = Integer.valueOf(UxmSettings.DEFAULT_STATUS_REFRESH_FREQUENCY);
		}
		return minutes*60*1000;
	}
	private Timer getAutoRefreshTimer() {
		if (autoRefreshTimer == null) {
			// Created once with this as its listener. The action command lets actionPerformed
			// recognise its ticks.
			autoRefreshTimer = new Timer(getAutoRefreshInterval(), this);
			autoRefreshTimer.setActionCommand(AUTO_REFRESH_ACTION);
		}
		return autoRefreshTimer;
	}
	public boolean isAutoRefresh() {
		return autoRefresh;
	}
	/**
	 * The flag may change while disconnected; the timer then starts only when setConnectionStatus
	 * sees a new session.
	 */
	public void setAutoRefresh(boolean newValue) {
		if (autoRefresh == newValue) return;
		autoRefresh = newValue;
		if (getSession() != null){
			if (newValue) {
				startAutoRefresh();
			} else {
				stopAutoRefresh();
			}	
		}
	}
	private void startAutoRefresh() {
		// Re-reads the interval in case the setting changed while the timer was stopped.
		// Registering as a settings listener lets frequency changes apply while it runs.
		int prefInterval = getAutoRefreshInterval();
		
		if (prefInterval != getAutoRefreshTimer().getDelay()) {
			getAutoRefreshTimer().setDelay(prefInterval);
		}
		getAutoRefreshTimer().start();
		SoapUI.getSettings().addSettingsListener(this);
	}

	private void stopAutoRefresh() {
		SoapUI.getSettings().removeSettingsListener(this);
		getAutoRefreshTimer().stop();
	}

	public void actionPerformed(ActionEvent e) {
		if (Utils.areStringsEqual(e.getActionCommand(), AUTO_REFRESH_ACTION)) {
			// A tick with no session stops the timer instead of queueing a job that initiateJob
			// would reject.
			if (getSession() == null){
				getAutoRefreshTimer().stop();
			} else{
				refreshDeviceInfoAsync();
			}
		}
	}

	/**
	 * The new delay is always applied. When it shrinks, for example from 5 to 2 minutes, the
	 * devices are refreshed now and the timer restarts with 120000 ms, so the shorter period
	 * counts from this moment. A longer delay is only set.
	 */
	public void settingChanged(String name, String newValue, String oldValue) {
		if (Utils.areStringsEqual(name, UxmSettings.STATUS_REFRESH_FREQUENCY)) {
			if (getSession() != null && isAutoRefresh()){
				int prefInterval = getAutoRefreshInterval();
				int oldInterval = getAutoRefreshTimer().getDelay();
				getAutoRefreshTimer().setDelay(prefInterval);
				if (prefInterval < oldInterval){
					getAutoRefreshTimer().setInitialDelay(prefInterval);
					refreshDeviceInfoAsync();
					getAutoRefreshTimer().restart();
				}
			}
		}
	}
	
	public void settingsReloaded() {
	}
	
	/**
	 * Events fired are connectionStatus, session, connectionError, deviceInfoListStatus,
	 * deviceInfoList, plansInfo and deviceInfoListError.
	 */
	public void addPropertyChangeListener(String propertyName,
			PropertyChangeListener listener) {
		propertySupport.addPropertyChangeListener(propertyName, listener);
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		propertySupport.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		propertySupport.removePropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(String propertyName,
			PropertyChangeListener listener) {
		propertySupport.removePropertyChangeListener(propertyName, listener);
	}
}
