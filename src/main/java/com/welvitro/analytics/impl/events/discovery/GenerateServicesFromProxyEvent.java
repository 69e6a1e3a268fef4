/*
 * Action event for generating services through a proxy, with three proxy setup flags for traffic
 * filtering, port change and HTTPS recording, plus recording and transaction flags.
 */
package com.welvitro.analytics.impl.events.discovery;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class GenerateServicesFromProxyEvent extends ActionEvent {
  public static final String MIXPANEL_NAME = "[RecordingWizard] Generate Services from Proxy";

  public GenerateServicesFromProxyEvent(boolean isTrafficFiltered, boolean isPortUpdated, boolean isHttpsRecorded,
        boolean isRecordingPaused, boolean areTransVisible, boolean areTransFiltered) {
    // The last three parameters use the same parameter types as the browser event, so both events
    // report those flags in the same way.
    super(ParameterType.SETUP_TRAFFIC_IS_FILTERED.instance(isTrafficFiltered),
        ParameterType.SETUP_PORT_IS_UPDATED.instance(isPortUpdated),
        ParameterType.SETUP_HTTPS_IS_RECORDED.instance(isHttpsRecorded),
        ParameterType.SETUP_RECORDING_IS_PAUSED.instance(isRecordingPaused),
        ParameterType.TRANSACTIONS_ARE_VIEWED.instance(areTransVisible),
        ParameterType.TRANSACTIONS_ARE_FILTERED.instance(areTransFiltered));
  }

  @Override
  protected String getName() {
    return MIXPANEL_NAME;
  }
}
