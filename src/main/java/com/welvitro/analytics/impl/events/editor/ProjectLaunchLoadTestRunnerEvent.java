/*
 * Action event, with a fixed name, for launching the load test runner from a project.
 */
package com.welvitro.analytics.impl.events.editor;

import com.welvitro.analytics.api.ActionEvent;

public class ProjectLaunchLoadTestRunnerEvent extends ActionEvent {
  public static final String MIXPANEL_NAME = "[Project] Launch Load TestRunner";

  public ProjectLaunchLoadTestRunnerEvent() {
    // Passes no parameters of its own to the superclass.
    super();
  }

  @Override
  protected String getName() {
    return MIXPANEL_NAME;
  }
}
