package com.welvitro.analytics.impl.events.editor.Request;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * User formats the JSON payload of a REST request from the payload context menu
 */
public class RestRequestFormatJSONPayload extends ActionEvent {

    /**
     * Public; getName() returns it unchanged.
     */
    public static final String MIXPANEL_NAME = "[RestRequest][PayloadContextMenu] FormatJSON";

    /**
     * restRequestType is passed unchanged as the CURRENT_MODULE parameter, the event's only
     * parameter.
     */
    public RestRequestFormatJSONPayload(String restRequestType) {
        super(ParameterType.CURRENT_MODULE.instance(restRequestType));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
