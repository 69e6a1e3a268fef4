package com.welvitro.analytics.impl.events.editor.Request;

import com.welvitro.analytics.api.ActionEvent;

/**
 * User formats the JSON payload of an HTTP request from the payload context menu
 */
public class HTTPRequestFormatJSONPayload extends ActionEvent {

    /**
     * Public; getName() returns it unchanged, so changing the text renames the event.
     */
    public static final String MIXPANEL_NAME = "[HttpRequest][PayloadContextMenu] FormatJSON";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
