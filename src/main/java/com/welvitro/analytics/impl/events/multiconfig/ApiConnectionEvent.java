/*
 * Builds the API connection action event, packing protocol, operation, connection source,
 * environment use, custom auth settings, custom connection settings, legacy UI use and definition
 * type into parameters. The full constructor creates all eight. The deprecated seven-argument
 * constructor delegates to it with NONE as the definition type.
 */
package com.welvitro.analytics.impl.events.multiconfig;

import com.welvitro.analytics.api.ActionEvent;

import static com.welvitro.analytics.api.ParameterType.*;

public class ApiConnectionEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "APIConnection";

    public ApiConnectionEvent(String apiProtocol, String apiOperation, String connectionSource, boolean environmentUsed,
            boolean isCustomAuthSettings, boolean isCustomConnectionSettings, boolean isLegacyUI,
            ApiConnectionDefinitionType definitionType) {
        // Arguments are evaluated before the superclass constructor runs, so a null definitionType
        // throws NullPointerException at getName before any parameter reaches ActionEvent.
        super(API_PROTOCOL.instance(apiProtocol),
                API_OPERATION.instance(apiOperation),
                CONNECTION_SOURCE.instance(connectionSource),
                IS_ENVIRONMENT_USED.instance(environmentUsed),
                IS_CUSTOM_AUTH_SETTINGS.instance(isCustomAuthSettings),
                IS_CUSTOM_CONNECTION_SETTINGS.instance(isCustomConnectionSettings),
                IS_LEGACY_UI.instance(isLegacyUI),
                DEFINITION_TYPE.instance(definitionType.getName()));
    }

    /**
     * Callers that have no definition format get ApiConnectionDefinitionType.NONE, so their events
     * still carry the "None" label instead of omitting the parameter.
     */
    @Deprecated
    public ApiConnectionEvent(String apiProtocol, String apiOperation, String connectionSource, boolean environmentUsed,
            boolean isCustomAuthSettings, boolean isCustomConnectionSettings, boolean isLegacyUI) {
        this(apiProtocol, apiOperation, connectionSource, environmentUsed, isCustomAuthSettings,
                isCustomConnectionSettings, isLegacyUI, ApiConnectionDefinitionType.NONE);
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
