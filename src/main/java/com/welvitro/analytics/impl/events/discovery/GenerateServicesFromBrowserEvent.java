/*
 * Action event for generating services from a browser recording, with three boolean flags on the
 * recording setup and the transaction view.
 */
package com.welvitro.analytics.impl.events.discovery;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class GenerateServicesFromBrowserEvent extends ActionEvent {
  public static final String MIXPANEL_NAME = "[RecordingWizard] Generate Services from Browser";

  public GenerateServicesFromBrowserEvent(boolean isRecordingPaused, boolean areTransVisible, boolean areTransFiltered) {
    // The flags do not depend on each other, so any mix of paused, viewed and filtered is
    // accepted.
    super(ParameterType.SETUP_RECORDING_IS_PAUSED.instance(isRecordingPaused),
        ParameterType.TRANSACTIONS_ARE_VIEWED.instance(areTransVisible),
        ParameterType.TRANSACTIONS_ARE_FILTERED.instance(areTransFiltered));
  }

  @Override
  protected String getName() {
    return MIXPANEL_NAME;
  }
}
