/*
 * Action event, with a fixed name, for launching a project's functional test runner.
 */
package com.welvitro.analytics.impl.events.editor;

import com.welvitro.analytics.api.ActionEvent;

public class ProjectLaunchSoapUITestRunnerEvent extends ActionEvent {
  public static final String MIXPANEL_NAME = "[Project] Launch Functional TestRunner";

  public ProjectLaunchSoapUITestRunnerEvent() {
    // Passes no parameters of its own to the superclass.
    super();
  }

  @Override
  protected String getName() {
    return MIXPANEL_NAME;
  }
}
