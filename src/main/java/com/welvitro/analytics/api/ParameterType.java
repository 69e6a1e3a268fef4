/*
 * Lists event parameter names, one wire name per constant used as the key. Each constant's
 * instance overloads turn a value into a string and wrap it in an EventParameter. Every overload
 * funnels into instance(String), and PROXY_STATE alone overrides the boolean form. Names are not
 * unique across constants, and AnalyticsEvent stores parameters in a map keyed by name, so two
 * parameters with the same name in one event keep only the later value.
 */
package com.welvitro.analytics.api;

public enum ParameterType {
	CURRENT_MODULE("currentModule"),

	PROJECT_NAME_CHANGED("projectNameChanged"),

	IS_LOCAL_FILE("isLocalFile"),

	AUTO_REQUESTS("autoCreateRequests"),
	AUTO_TEST_CASE("autoCreateTestCase"),
	AUTO_VIRT("autoCreateVirtualService"),

	VIRTSERVER_LOGIN_RESULT("result"),

	SERVER_VERSION("serverVersion"),

	RUNNING_VIRTS("runningVirts"),
	MAX_RUNNING_VIRTS("maxRunningVirts"),

	DEPLOYED_VIRTS("deployedVirts"),
	JAVA_VERSION("javaVersion"),
	OS("os"),

	COMPLEX_PASSWORD("strongPassword"),
	LOCKOUT_MODE("lockoutMode"),
	USE_RELATIVE_PATHS("useRelativePaths"),
	CREATE_NEW_TEST_SUITE("createNewTestSuite"),

	TEST_SUITE_STYLE("testSuiteStyle"),
	REQUEST_CONTENT("requestContent"),
	OPERATION_SELECTION_CHANGED("operationSelectionChanged"),
	AUTO_CREATE_LOAD_TEST("autoCreateLoadTest"),
	DEFINITION_VERSION("definitionVersion"),
	MEDIA_TYPE_CHANGED("mediaTypeChanged"),
	/**
	 * "Type" is also the name of SMART_ASSERTION_TYPE, so both produce the same key.
	 */
	TEST_STEP_TYPE("Type"),
	API_TYPE("APIType"),

	IS_EXISTING("isExisting"),
	ASSERTIONS_ADDED("assertionsAdded"),
	CREATE_SINGLE_TEST_CASE("createsSingleTestCase"),

	TEST_SUITES("TestSuites"),
	TAGS("Tags"),

	/**
	 * Spaces are part of the name and are sent verbatim as the key.
	 */
	COVERAGE_ENABLED("Coverage Enabled"),
	SECURITY_TESTS("Security Tests"),
	AUTHORIZATION("Authorization"),
	ASSERTIONS("Assertions"),

	UI_LAYOUT("UILayout"),
	TESTS("Tests"),

	/**
	 * The bracketed prefix is part of the literal name, not a separate grouping field.
	 */
	SETUP_TRAFFIC_IS_FILTERED("[setup]trafficIsFiltered"),
	SETUP_PORT_IS_UPDATED("[setup]portIsUpdated"),
	SETUP_HTTPS_IS_RECORDED("[setup]httpsIsRecorded"),
	SETUP_RECORDING_IS_PAUSED("[setup]recordingIsPaused"),

	TRANSACTIONS_ARE_VIEWED("[transactions]areViewed"),
	TRANSACTIONS_ARE_FILTERED("[transactions]areFiltered"),

	TESTSUITE_NAME_CHANGED("testSuiteNameChanged"),

	SKIP_DIALOG_IN_FUTURE("skipDialogInFuture"),

	URL_COUNT("URLCount"),

	STARTUP_TIME("startupTime"),
	STARTUP_MODULE("startupModule"),
	// Reported as "On"/"Off" instead of "true"/"false"
	PROXY_STATE("State"){
		// Only the boolean overload is overridden; passing a String or Enum to PROXY_STATE skips
		// the On/Off mapping, e.g. instance("true") gives "true".
		@Override
		public EventParameter instance(boolean state) {
			return super.instance(state ? "On" : "Off");
		}
	},

	PATH_COUNT("pathCount"),

	IS_EXISTING_PROJECT("isExistingProject"),

	APIs("APIs"),
	API_TYPES("API Types"),
	DEFINITION("Definition"),
	RESOURCES("Resources"),
	TAB_VIEW("Tab View"),
	TAB("Tab"),
	OPERATIONS("Operations"),
	/**
	 * ENDPOINT_METHODS uses the same "Methods" name.
	 */
	METHODS("Methods"),
	PARAMETERS("Parameters"),
	REQUESTS("Requests"),
	ATTACHMENTS("Attachments"),
	TEST_STEPS("TestSteps"),

	LOADTEST_TEMPLATE_TYPE("templateType"),
	IS_LOADTEST_LOCAL_AGENT("isLocalAgent"),
	IS_LOADTEST_NEW_AGENT("isNewAgent"),
	IS_LOADTEST_TEMPLATE_DEFAULT_NAME("isDefaultName"),
	LOADTEST_TEMPLATE_VU_COUNT("peakVUCount"),
	IS_LOADTEST_TEMPLATE_DEFAULT_AVG_RESPONSE_TIME("isDefaultAvgRespTime"),
	IS_LOADTEST_TEMPLATE_DEFAULT_MAX_RESPONSE_TIME("isDefaultMaxRespTime"),
	IS_LOADTEST_TEMPLATE_DEFAULT_FAILURE_COUNT("isDefaultFailureCount"),
	LOADTEST_TEMPLATE_SKIP_ASSERTIONS("skipAssertions"),
	IS_DEFAULT_TEST_SELECTION("isDefaultTestSelection"),
	ENDPOINT_METHODS("Methods"),
	ENDPOINT_COUNT("EndpointCount"),
	INTEGRATION_TYPE("IntegrationType"),
	ADDED_FROM("Added from"),

	GRAPHQL_REQUEST_TYPE("RequestType"),
	QUERY_COUNT("QueryCount"),
	MUTATION_COUNT("MutationCount"),
	LICENSED_MODULE("product"),

	AUTH_TYPE("Auth Type"),

	ENVIRONMENT_SETUP_OPTIONS("SetupOptions"),


	GRAPHQL_ENVIRONMENT_EXISTS("GQL Environment exists"),

	ASSERTIONS_TYPE("Assertions"),
	SAMPLE_PROJECT_NAME("Project Name"),
	TUTORIAL_URL("Tutorial URL"),
	SELECTED_ITEMS("Selected Items"),
	TEST_CASE_TO_ZEPHYR_MAPPED_COUNT("mapped Count"),

	GIT_PROFILE_DIALOG_OPENED_FROM("OpenedFrom"),
	GIT_TOTAL_PROFILES("TotalProfiles"),
	/**
	 * GITHUB_CONNECTED_SUCCESSFULLY, GITHUB_ENTERPRISE_CONNECTED_SUCCESSFULLY and
	 * GENERIC_GIT_CONNECTED_SUCCESSFULLY all share "ConnectedSuccessfully".
	 */
	GITHUB_CONNECTED_SUCCESSFULLY("ConnectedSuccessfully"),
	GITHUB_ENTERPRISE_CONNECTED_SUCCESSFULLY("ConnectedSuccessfully"),
	GENERIC_GIT_CONNECTED_SUCCESSFULLY("ConnectedSuccessfully"),
	GIT_FORGET_SUCCESSFUL("Successful"),
	PRODUCT_AREA("ProductArea"),
	FIX_ACCOUNT("FixAccount"),
	VIRTSERVER_LOGIN_TYPE("LoginType"),
	VIRTSERVER_CLIENT_NAME("ClientName"),

	/**
	 * The "#" and parentheses are kept verbatim in the key.
	 */
	TOTAL_NUMBER_OF_INTEGRATIONS("Total # of Active Integrations (unique)"),
	TOTAL_NUMBER_OF_SMARTBEAR_INTEGRATIONS("Total # of SmartBear active Integrations (unique)"),
	TOTAL_NUMBER_OF_WORKSPACES("Total # of Workspaces"),
	TOTAL_NUMBER_OF_PROJECTS("Total # of Projects"),
	TOTAL_NUMBER_OF_APIS("Total # of APIS"),
	TOTAL_NUMBER_OF_REST_APIS("Total # of REST APIs"),
	TOTAL_NUMBER_OF_GRAPHQL_APIS("Total # of GraphQL APIs"),
	TOTAL_NUMBER_OF_SOAP_APIS("Total # of SOAP APIs"),
	TOTAL_NUMBER_OF_TESTSUITES("Total # of Test Suites"),
	TOTAL_NUMBER_OF_SECURITY_TESTS("Total # of Security Tests"),
	TOTAL_NUMBER_OF_PERFORMANCE_TESTS("Total # of Performance Tests"),
	TOTAL_NUMBER_OF_VIRTUAL_APIS("Total # of Virtual APIs"),
	AVERAGE_NUMBER_OF_TESTCASES("Average # of Test Cases per Test Suite"),
	AVERAGE_NUMBER_OF_TESTSTEPS("Average # of Test Steps per Test"),
	AVERAGE_NUMBER_OF_ASSERTIONS("Average # of Assertions per Test Step"),
	AVERAGE_NUMBER_OF_ENVIRONMENTS("Average # of Environments"),
	TOTAL_NUMBER_OF_UNSAVED_PROPERTIES("Total # of Unsaved Properties"),
	GIT_PROVIDER_TYPE("Provider Type"),

	API_PROTOCOL("APIProtocol"),
	API_OPERATION("APIOperation"),
	CONNECTION_SOURCE("ConnectionSource"),

	IS_ENVIRONMENT_USED("EnvironmentsUsed"),
	IS_CUSTOM_AUTH_SETTINGS("CustomAuthSettings"),
	IS_CUSTOM_CONNECTION_SETTINGS("CustomConnectionSettings"),
	IS_LEGACY_UI("LegacyUI"),

	DEFINITION_TYPE("DefinitionType"),

	SMART_ASSERTION_TYPE("Type"),
	SMART_ASSERTION_LOAD_SOURCE("Load Source"),
	NUMBER_OF_CONDITIONS("Number of Conditions");


	/**
	 * The wire name used as the parameter key; it is not unique across constants.
	 */
	private final String name;

	ParameterType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Sends the result of toString, which for the nested enums here is the constant name, e.g.
	 * ProductArea.MENU gives "MENU"; a null value throws NullPointerException.
	 */
	public EventParameter instance(Enum value) {
		return instance(value.toString());
	}

	/**
	 * true gives "true"; PROXY_STATE overrides this to give "On"/"Off".
	 */
	public EventParameter instance(boolean value) {
		return instance(Boolean.toString(value));
	}

	public EventParameter instance(int value) {
		return instance(Integer.toString(value));
	}

	/**
	 * Base form that all other overloads call; a null string is stored as is in the
	 * EventParameter.
	 */
	public EventParameter instance(String value) {
		return new EventParameter(this, value);
	}

	/**
	 * Double.toString may switch to exponent form, e.g. 0.5 gives "0.5" but 1e7 gives "1.0E7".
	 */
	public EventParameter instance(double value) {
		return instance(Double.toString(value));
	}

	public EventParameter instance(long value) {
		return instance(Long.toString(value));
	}

	/**
	 * Constant names from these nested enums become values when passed to instance(Enum).
	 */
	public static enum ProductArea {
		UNKNOWN,
		PROJECT_OVERVIEW,
		MENU,
		TOOLBAR
	}

	public static enum GitProfileDialogOpenedFrom {
		INTEGRATIONS
	}

	public enum EnvironmentSetupOptions {
		EMPTY,
		/**
		 * The trailing comma before the closing brace is legal Java and adds no constant.
		 */
		COPY,
	}
}
