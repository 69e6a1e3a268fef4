/*
 * Defines an action event that carries one parameter, the product area, built with
 * PRODUCT_AREA.instance in the constructor. getName returns the fixed MIXPANEL_NAME string.
 */
package com.welvitro.analytics.impl.events.integrations.git.repository;

import com.welvitro.analytics.api.ActionEvent;

import static com.welvitro.analytics.api.ParameterType.*;

public class VcsCreateLocalRepo extends ActionEvent {

    public static final String MIXPANEL_NAME = "VcsCreateLocalRepo";

    public VcsCreateLocalRepo(ProductArea productArea) {
        super(PRODUCT_AREA.instance(productArea));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }

}
