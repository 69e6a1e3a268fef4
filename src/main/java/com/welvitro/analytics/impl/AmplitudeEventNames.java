/*
 * String constants naming Amplitude events. Each one appears as a value in AmplitudeEventMapper's
 * table, which returns them verbatim, and several stand for more than one trigger.
 */
package com.welvitro.analytics.impl;

public final class AmplitudeEventNames {

    /**
     * Literal static final Strings are compile-time constants that javac inlines into the classes
     * using them, so after a value changes every user must be recompiled.
     */
    public static final String APPLICATION_INSTALLED = "Application Installed";
    public static final String APPLICATION_UNINSTALLED = "Application Uninstalled";
    /**
     * Shared by InstallLicense and InstallSlmLicense.
     */
    public static final String LICENSE_INSTALLED = "License Installed";
    public static final String LICENSE_EXPIRED = "License Expired";
    public static final String UPGRADE_PROMPT_SHOWN = "Upgrade Prompt Shown";
    public static final String PROJECT_CREATED = "Project Created";
    public static final String TEST_SUITE_CREATED = "Test Suite Created";
    public static final String TEST_CASE_CREATED = "Test Case Created";
    public static final String TEST_STEP_CREATED = "Test Step Created";
    public static final String SECURITY_TEST_CREATED = "Security Test Created";
    public static final String LOAD_TEST_CREATED = "Load Test Created";
    public static final String VIRTUAL_SERVICE_CREATED = "Virtual Service Created";
    public static final String REQUEST_CREATED = "Request Created";
    public static final String REPORT_CREATED = "Report Created";
    public static final String ASSERTION_ADDED = "Assertion Added";
    public static final String ASSERTION_CONFIGURED = "Assertion Configured";
    public static final String ASSERTION_REMOVED = "Assertion Removed";
    public static final String ATTACHMENT_ADDED = "Attachment Added";
    public static final String AUTH_PROFILE_ADDED = "Auth Profile Added";
    public static final String ENDPOINT_ADDED = "Endpoint Added";
    public static final String HEADER_ADDED = "Header Added";
    public static final String PROPERTY_TRANSFER_ADDED = "Property Transfer Added";
    /**
     * Covers adding an operation assertion, adding a response and cloning an operation, not only
     * adding operations.
     */
    public static final String VIRT_OPERATION_ADDED = "Virt Operation Added";
    public static final String WS_SECURITY_CONFIG_ADDED = "WS-Security Config Added";
    public static final String GIT_ACCOUNT_ADDED = "Git Account Added";
    /**
     * One name for removing test cases, steps or suites, whether one at a time or several at once.
     */
    public static final String TEST_OBJECT_REMOVED = "Test Object Removed";
    public static final String VIRT_OBJECT_REMOVED = "Virt Object Removed";
    public static final String REST_RESOURCE_REMOVED = "REST Resource Removed";
    public static final String TAG_ASSIGNED = "Tag Assigned";
    public static final String TAG_REMOVED = "Tag Removed";
    public static final String PROJECT_RUN = "Project Run";
    public static final String TEST_SUITE_RUN = "Test Suite Run";
    public static final String TEST_CASE_RUN = "Test Case Run";
    /**
     * The parentheses and hyphens are part of the value.
     */
    public static final String TEST_CASE_RUN_STEP_BY_STEP = "Test Case Run (step-by-step)";
    public static final String TEST_STEP_RUN = "Test Step Run";
    /**
     * RunRunner, FinishRunner and RunTool all map here, so a started and a finished runner report
     * the same name.
     */
    public static final String CI_RUNNER_RUN = "Test Run via CLI/CI Runner";
    public static final String TEST_OBJECT_RUN = "Test Object Run (generic)";
    public static final String SECURITY_TEST_RUN = "Security Test Run";
    public static final String LOAD_TEST_RUN = "Load Test Run";
    /**
     * Start and stop share this name, so the name alone doesn't tell which one happened.
     */
    public static final String VIRTUAL_SERVICE_STARTED_STOPPED = "Virtual Service Started / Stopped";
    public static final String API_DISCOVERY_STARTED = "API Discovery Started";
    public static final String TEST_SERVER_STARTED_DOCKER = "Test Server Started (Docker)";
    public static final String GROOVY_SCRIPT_DEBUGGED = "Groovy Script Debugged";
    public static final String TEST_CASE_LOOP_CONFIGURED = "Test Case Loop Configured";
    public static final String GIT_INTEGRATION_ENABLED = "Git Integration Enabled";
    public static final String GIT_CREDENTIALS_CONFIGURED = "Git Credentials Configured";
    public static final String GIT_CONSOLE_OPENED = "Git Console Opened";
    /**
     * Every Vcs-prefixed trigger in the mapper maps here, seven in all.
     */
    public static final String GIT_ACTION = "Git Action";

    /**
     * Keeps this constants holder from being instantiated.
     */
    private AmplitudeEventNames() {
    }
}
