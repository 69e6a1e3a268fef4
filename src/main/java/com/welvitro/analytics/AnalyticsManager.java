/*
 * Keeps one lazily created manager with a fixed random session id and start time. It turns each
 * tracked action or event into an ActionDescription and hands it to every provider allocated so
 * far. Providers are allocated once, when their factory is registered, so actions tracked before a
 * registration never reach that provider.
 */
package com.welvitro.analytics;

import com.welvitro.analytics.api.AnalyticsEvent;
import com.welvitro.analytics.api.AnalyticsProvider;
import com.welvitro.analytics.api.AnalyticsProviderFactory;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Process-wide singleton holding one analytics session. Every tracked action goes to each provider
 * allocated from the registered factories: prepareAction, then trackAction.
 */
public class AnalyticsManager {

	private static final Logger LOG = LoggerFactory.getLogger(AnalyticsManager.class);

	public enum Category {
		ACTION,
		SESSION_START,
		SESSION_STOP,
		LICENSE_UPDATE,
		VIRTSERVER,
		CUSTOM_PLUGIN_ACTION,
		MIXPANEL_PROFILE,
		READYAPISERVER,
		SOAPUING
	}

	private static AnalyticsManager instance;

	private final String sessionId = UUID.randomUUID().toString();
	private final long sessionStartTime = System.currentTimeMillis();
	/**
	 * CopyOnWriteArrayList lets dispatch iterate over a snapshot. A registration during a dispatch
	 * therefore neither throws nor joins the action being dispatched.
	 */
	private final List<AnalyticsProvider> providers = new CopyOnWriteArrayList<>();

	private AnalyticsManager() {
	}

	/**
	 * Synchronized so that concurrent first calls cannot create two managers with different
	 * session ids.
	 */
	public static synchronized AnalyticsManager getAnalyticsManager() {
		if (instance == null) {
			instance = new AnalyticsManager();
		}
		return instance;
	}

	public String getSessionId() {
		return sessionId;
	}

	public long getSessionStartTime() {
		return sessionStartTime;
	}

	public void registerAnalyticsProviderFactory(AnalyticsProviderFactory factory) {
		providers.add(factory.allocateProvider());
	}

	public void trackAction(Category category, String actionName, Map<String, String> params) {
		dispatch(new ActionDescription(sessionId, sessionStartTime, category, actionName, params));
	}

	public void trackEvent(AnalyticsEvent event) {
		// The event itself maps its data onto an ActionDescription carrying this session's id and
		// start time.
		dispatch(event.toActionDescription(sessionId, sessionStartTime));
	}

	private void dispatch(ActionDescription action) {
		for (AnalyticsProvider provider : providers) {
			try {
				provider.prepareAction(action);
				provider.trackAction(action);
			} catch (RuntimeException e) {
				// one failing provider does not keep the action from the others
				LOG.warn("Analytics provider failed on {}", action.getActionName(), e);
			}
		}
	}
}
