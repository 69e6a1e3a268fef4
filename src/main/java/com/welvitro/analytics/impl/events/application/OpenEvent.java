/*
 * Builds the analytics event sent at session start from the startup time, the startup module and
 * the workspace statistics held in an OpenEventData. The constructor reads each statistic once
 * through the holder's getters and wraps each value in its matching ParameterType instance. It
 * passes them, tagged with the SESSION_START category, to the AnalyticsEvent superclass. getName
 * supplies one fixed name, so every instance reports under the same event name whatever its
 * values.
 */
package com.welvitro.analytics.impl.events.application;

import com.welvitro.analytics.AnalyticsManager;
import com.welvitro.analytics.api.AnalyticsEvent;
import com.welvitro.analytics.api.ParameterType;

public class OpenEvent extends AnalyticsEvent
{
	/**
	 * Public and static, so other code can read this event's name without building an instance.
	 */
	public static final String MIXPANEL_NAME = "[Application] Open";

	/**
	 * data must not be null, because a getter is called on it; the primitive values are copied
	 * here, so later setter calls on data do not change this event.
	 */
	public OpenEvent(long startupTime, String startupModule, OpenEventData data)
	{
		super(AnalyticsManager.Category.SESSION_START,
				ParameterType.STARTUP_TIME.instance(startupTime),
				ParameterType.STARTUP_MODULE.instance(startupModule),
				ParameterType.TOTAL_NUMBER_OF_INTEGRATIONS.instance(data.getTotalNumberOfIntegrations()),
				ParameterType.TOTAL_NUMBER_OF_SMARTBEAR_INTEGRATIONS.instance(data.getTotalNumberOfSmartBearIntegrations()),
				ParameterType.TOTAL_NUMBER_OF_WORKSPACES.instance(data.getTotalNumberOfWorkspaces()),
				ParameterType.TOTAL_NUMBER_OF_PROJECTS.instance(data.getTotalNumberOfProjects()),
				ParameterType.TOTAL_NUMBER_OF_APIS.instance(data.getTotalNumberOfApis()),
				ParameterType.TOTAL_NUMBER_OF_REST_APIS.instance(data.getTotalNumberOfRestApis()),
				ParameterType.TOTAL_NUMBER_OF_GRAPHQL_APIS.instance(data.getTotalNumberOfGraphQLApis()),
				ParameterType.TOTAL_NUMBER_OF_SOAP_APIS.instance(data.getTotalNumberOfSoapApis()),
				ParameterType.TOTAL_NUMBER_OF_TESTSUITES.instance(data.getTotalNumberOfTestSuites()),
				ParameterType.TOTAL_NUMBER_OF_SECURITY_TESTS.instance(data.getTotalNumberOfSecurityTests()),
				ParameterType.TOTAL_NUMBER_OF_PERFORMANCE_TESTS.instance(data.getTotalNumberOfPerformanceTests()),
				ParameterType.TOTAL_NUMBER_OF_VIRTUAL_APIS.instance(data.getTotalNumberOfVirtualApis()),
				ParameterType.AVERAGE_NUMBER_OF_TESTCASES.instance(data.getAverageNumberOfTestCases()),
				ParameterType.AVERAGE_NUMBER_OF_TESTSTEPS.instance(data.getAverageNumberOfTestSteps()),
				ParameterType.AVERAGE_NUMBER_OF_ASSERTIONS.instance(data.getAverageNumberOfAssertions()),
				ParameterType.AVERAGE_NUMBER_OF_ENVIRONMENTS.instance(data.getAverageNumberOfEnvironments()),
				ParameterType.TOTAL_NUMBER_OF_UNSAVED_PROPERTIES.instance(data.getTotalNumberOfUnsavedProperties()));
	}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
