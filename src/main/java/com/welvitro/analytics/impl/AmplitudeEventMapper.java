/*
 * Translates event trigger names into Amplitude event names through one fixed lookup table. The
 * table is many-to-one: several triggers share an Amplitude name, so the original trigger can't be
 * recovered from the result. A trigger missing from the table yields null rather than a fallback
 * name. Only the name is translated; event parameters are not touched here. The table is built
 * once, when the class is initialized, and never changes afterwards.
 */
package com.welvitro.analytics.impl;

import java.util.Map;

/**
 * final with a private constructor, so it can't be subclassed or instantiated; all use goes
 * through the static getAmplitudeName.
 */
public final class AmplitudeEventMapper {

    /**
     * Map.ofEntries builds an immutable map and fails class initialization if two entries share a
     * key or if any key or value is null, so each trigger may appear only once when adding
     * entries. Values are AmplitudeEventNames constants. Grouped entries collapse detail:
     * StartVirt and StopVirt both give "Virtual Service Started / Stopped", and RunRunner,
     * FinishRunner and RunTool all give "Test Run via CLI/CI Runner". Keys match verbatim,
     * brackets and spaces included, as in "[Create Project] Create from Endpoint".
     */
    private static final Map<String, String> EVENT_MAP = Map.ofEntries(
            // Application Installed
            Map.entry("InstallSoftware", AmplitudeEventNames.APPLICATION_INSTALLED),

            // License Installed
            Map.entry("InstallLicense", AmplitudeEventNames.LICENSE_INSTALLED),
            Map.entry("InstallSlmLicense", AmplitudeEventNames.LICENSE_INSTALLED),

            // Application Uninstalled
            Map.entry("UninstallSoftware", AmplitudeEventNames.APPLICATION_UNINSTALLED),

            // License Expired
            Map.entry("LicenseExpired", AmplitudeEventNames.LICENSE_EXPIRED),

            // Upgrade Prompt Shown
            Map.entry("ShowTrialReminder", AmplitudeEventNames.UPGRADE_PROMPT_SHOWN),
            Map.entry("ShowProReminder", AmplitudeEventNames.UPGRADE_PROMPT_SHOWN),

            // Project Created
            Map.entry("CreateProject", AmplitudeEventNames.PROJECT_CREATED),
            Map.entry("CreatedProjectBasedOnPostmanCollection", AmplitudeEventNames.PROJECT_CREATED),
            Map.entry("[Create Project] Create from Endpoint", AmplitudeEventNames.PROJECT_CREATED),
            Map.entry("[Create Project] Create with Definition", AmplitudeEventNames.PROJECT_CREATED),

            // Test Suite Created
            Map.entry("CreateTestSuite", AmplitudeEventNames.TEST_SUITE_CREATED),

            // Test Case Created
            Map.entry("CreateTestCase", AmplitudeEventNames.TEST_CASE_CREATED),

            // Test Step Created
            Map.entry("CreateTestStep", AmplitudeEventNames.TEST_STEP_CREATED),

            // Security Test Created
            Map.entry("CreateSecurityTest", AmplitudeEventNames.SECURITY_TEST_CREATED),

            // Load Test Created
            Map.entry("CreateLoadTest", AmplitudeEventNames.LOAD_TEST_CREATED),

            // Virtual Service Created
            Map.entry("CreateVirt", AmplitudeEventNames.VIRTUAL_SERVICE_CREATED),
            Map.entry("CreateVirtClick", AmplitudeEventNames.VIRTUAL_SERVICE_CREATED),

            // Request Created
            Map.entry("CreateRequest", AmplitudeEventNames.REQUEST_CREATED),
            Map.entry("[APIs] Add request from Navigator menu", AmplitudeEventNames.REQUEST_CREATED),
            Map.entry("[APIs] Add request from toolbar", AmplitudeEventNames.REQUEST_CREATED),

            // Report Created
            Map.entry("CreateReport", AmplitudeEventNames.REPORT_CREATED),

            // Assertion Added
            Map.entry("AddAssertion", AmplitudeEventNames.ASSERTION_ADDED),
            Map.entry("AddPointAndClickAssertion", AmplitudeEventNames.ASSERTION_ADDED),

            // Assertion Configured
            Map.entry("ConfigureAssertion", AmplitudeEventNames.ASSERTION_CONFIGURED),

            // Assertion Removed
            Map.entry("RemoveAssertion", AmplitudeEventNames.ASSERTION_REMOVED),
            Map.entry("RemoveAssertions", AmplitudeEventNames.ASSERTION_REMOVED),

            // Attachment Added
            Map.entry("AddAttachment", AmplitudeEventNames.ATTACHMENT_ADDED),

            // Auth Profile Added
            Map.entry("AddAuthProfile", AmplitudeEventNames.AUTH_PROFILE_ADDED),
            Map.entry("AssignAuthorization", AmplitudeEventNames.AUTH_PROFILE_ADDED),

            // Endpoint Added
            Map.entry("AddEndpointFromInterface", AmplitudeEventNames.ENDPOINT_ADDED),

            // Header Added
            Map.entry("AddHeaderInRESTtab", AmplitudeEventNames.HEADER_ADDED),
            Map.entry("AddHeaderInSOAPtab", AmplitudeEventNames.HEADER_ADDED),

            // Property Transfer Added
            Map.entry("AddNewTransferInPropertyTransferTestStep", AmplitudeEventNames.PROPERTY_TRANSFER_ADDED),
            Map.entry("AddPointAndClickPropertyTransfer", AmplitudeEventNames.PROPERTY_TRANSFER_ADDED),

            // Virt Operation Added
            Map.entry("AddVirtOperation", AmplitudeEventNames.VIRT_OPERATION_ADDED),
            Map.entry("AddVirtOperationAssertion", AmplitudeEventNames.VIRT_OPERATION_ADDED),
            Map.entry("AddVirtResponse", AmplitudeEventNames.VIRT_OPERATION_ADDED),
            Map.entry("CloneVirtOperation", AmplitudeEventNames.VIRT_OPERATION_ADDED),

            // WS-Security Config Added
            Map.entry("AddWSSOutgoingConfig", AmplitudeEventNames.WS_SECURITY_CONFIG_ADDED),
            Map.entry("OpenWSSConfig", AmplitudeEventNames.WS_SECURITY_CONFIG_ADDED),

            // Git Account Added
            Map.entry("AddGenericGit", AmplitudeEventNames.GIT_ACCOUNT_ADDED),
            Map.entry("AddGitProviderAccount", AmplitudeEventNames.GIT_ACCOUNT_ADDED),

            // Test Object Removed
            Map.entry("RemoveTestCase", AmplitudeEventNames.TEST_OBJECT_REMOVED),
            Map.entry("RemoveTestStep", AmplitudeEventNames.TEST_OBJECT_REMOVED),
            Map.entry("RemoveTestSuite", AmplitudeEventNames.TEST_OBJECT_REMOVED),
            Map.entry("MultipleTestCaseDelete", AmplitudeEventNames.TEST_OBJECT_REMOVED),
            Map.entry("MultipleTestStepDelete", AmplitudeEventNames.TEST_OBJECT_REMOVED),
            Map.entry("MultipleTestSuiteDelete", AmplitudeEventNames.TEST_OBJECT_REMOVED),

            // Virt Object Removed
            Map.entry("RemoveVirtDataSource", AmplitudeEventNames.VIRT_OBJECT_REMOVED),
            Map.entry("RemoveVirtResponse", AmplitudeEventNames.VIRT_OBJECT_REMOVED),
            Map.entry("RemoveMultipleVirts", AmplitudeEventNames.VIRT_OBJECT_REMOVED),

            // REST Resource Removed
            Map.entry("MultipleRESTResourceDelete", AmplitudeEventNames.REST_RESOURCE_REMOVED),

            // Tag Assigned
            Map.entry("TagAssigned", AmplitudeEventNames.TAG_ASSIGNED),

            // Tag Removed
            Map.entry("TagRemoved", AmplitudeEventNames.TAG_REMOVED),

            // Project Run
            Map.entry("RunProject", AmplitudeEventNames.PROJECT_RUN),

            // Test Suite Run
            Map.entry("RunTestSuite", AmplitudeEventNames.TEST_SUITE_RUN),

            // Test Case Run
            Map.entry("RunTestCase", AmplitudeEventNames.TEST_CASE_RUN),

            // Test Case Run (step-by-step)
            Map.entry("RunTestCaseStepByStep", AmplitudeEventNames.TEST_CASE_RUN_STEP_BY_STEP),

            // Test Step Run
            Map.entry("RunTestStep", AmplitudeEventNames.TEST_STEP_RUN),

            // Test Run via CLI/CI Runner
            Map.entry("RunRunner", AmplitudeEventNames.CI_RUNNER_RUN),
            Map.entry("FinishRunner", AmplitudeEventNames.CI_RUNNER_RUN),
            Map.entry("RunTool", AmplitudeEventNames.CI_RUNNER_RUN),

            // Test Object Run (generic)
            Map.entry("RunAnything", AmplitudeEventNames.TEST_OBJECT_RUN),

            // Security Test Run
            Map.entry("RunSecurityTest", AmplitudeEventNames.SECURITY_TEST_RUN),

            // Load Test Run
            Map.entry("RunLoadTest", AmplitudeEventNames.LOAD_TEST_RUN),

            // Virtual Service Started / Stopped
            Map.entry("StartVirt", AmplitudeEventNames.VIRTUAL_SERVICE_STARTED_STOPPED),
            Map.entry("StopVirt", AmplitudeEventNames.VIRTUAL_SERVICE_STARTED_STOPPED),

            // API Discovery Started
            Map.entry("StartDiscovery", AmplitudeEventNames.API_DISCOVERY_STARTED),

            // Test Server Started (Docker)
            Map.entry("StartReadyAPITestServer", AmplitudeEventNames.TEST_SERVER_STARTED_DOCKER),
            Map.entry("StartReadyAPITestServerInDocker", AmplitudeEventNames.TEST_SERVER_STARTED_DOCKER),

            // Groovy Script Debugged
            Map.entry("DebugGroovyTestStep", AmplitudeEventNames.GROOVY_SCRIPT_DEBUGGED),

            // Test Case Loop Configured
            Map.entry("LoopTestCase", AmplitudeEventNames.TEST_CASE_LOOP_CONFIGURED),

            // Git Integration Enabled
            Map.entry("EnableIntegrationWithGit", AmplitudeEventNames.GIT_INTEGRATION_ENABLED),

            // Git Credentials Configured
            Map.entry("OpenGitCredentialsDialog", AmplitudeEventNames.GIT_CREDENTIALS_CONFIGURED),

            // Git Console Opened
            Map.entry("StartGitConsole", AmplitudeEventNames.GIT_CONSOLE_OPENED),
            Map.entry("OpenGitDialog", AmplitudeEventNames.GIT_CONSOLE_OPENED),

            // Git Action
            Map.entry("VcsCommit", AmplitudeEventNames.GIT_ACTION),
            Map.entry("VcsCreateLocalRepo", AmplitudeEventNames.GIT_ACTION),
            Map.entry("VcsConnectLocalRepoToRemoteRepo", AmplitudeEventNames.GIT_ACTION),
            Map.entry("VcsConnectProjectToRemoteRepo", AmplitudeEventNames.GIT_ACTION),
            Map.entry("VcsImportProjectFromRemoteRepo", AmplitudeEventNames.GIT_ACTION),
            Map.entry("VcsSwitchBranch", AmplitudeEventNames.GIT_ACTION),
            Map.entry("VcsUpdateProjectFromRemoteRepo", AmplitudeEventNames.GIT_ACTION)
    );

    /**
     * Blocks instantiation, since the class only offers a static lookup.
     */
    private AmplitudeEventMapper() {}

    /**
     * Returns the Amplitude name for an exact, case-sensitive key match, or null when the trigger
     * isn't in the table. For example, "InstallSlmLicense" gives "License Installed", the same as
     * "InstallLicense", while "installlicense" gives null. Callers must be ready for null on any
     * unmapped trigger.
     */
    public static String getAmplitudeName(String mixpanelTrigger) {
        // get on an immutable map from Map.ofEntries throws NullPointerException for a null key
        // instead of returning null.
        return EVENT_MAP.get(mixpanelTrigger);
    }
}
