/*
 * Action event for the filter-against-definition menu, with one parameter recording whether the
 * source was a local file.
 */
package com.welvitro.analytics.impl.events.discovery;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class FilterAgainstDefinitionMenuEvent extends ActionEvent {
  public static final String MIXPANEL_NAME = "[FilterAgainstDefinitionMenu]";

  public FilterAgainstDefinitionMenuEvent(boolean isLocalFile) {
    super(ParameterType.IS_LOCAL_FILE.instance(isLocalFile));
  }

  @Override
  protected String getName() {
    return MIXPANEL_NAME;
  }
}
