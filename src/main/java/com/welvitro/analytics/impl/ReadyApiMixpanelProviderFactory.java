package com.welvitro.analytics.impl;

import com.welvitro.analytics.api.AnalyticsProvider;
import com.welvitro.analytics.api.AnalyticsProviderFactory;
import com.welvitro.analytics.api.ProductInfo;
import com.welvitro.analytics.api.UserIdentificationInformation;

/**
 * Builds ReadyApiMixpanelProvider instances from the token, product info, user identifier and
 * handle type fixed at construction.
 */
public class ReadyApiMixpanelProviderFactory implements AnalyticsProviderFactory {

    private ProductInfo productInfo;
    private UserIdentificationInformation userIdentifier;
    private String projectToken;
    private HandleType handleType;

    /**
     * Create a Mixpanel provider that submits mixpanel calls in ReadyApi app.
     * @param productInfo that specifies such information as name, version of the product.
     * @param userIdentifier object that identifies user session cross-product.
     */
    public ReadyApiMixpanelProviderFactory(String projectToken, ProductInfo productInfo,
                                           UserIdentificationInformation userIdentifier, HandleType handleType) {
        this.productInfo = productInfo;
        this.userIdentifier = userIdentifier;
        this.projectToken = projectToken;
        this.handleType = handleType;
    }

    @Override
    public String getName() {
        return "ReadyAPI Mixpanel Provider";
    }

    @Override
    public String getDescription() {
        return "Tracks actions and profiles in mixpanel";
    }

    @Override
    public AnalyticsProvider allocateProvider() {
        // Each call returns a new provider, but all of them share the same productInfo,
        // userIdentifier and handleType objects.
        return new ReadyApiMixpanelProvider(projectToken, this.productInfo, this.userIdentifier, this.handleType);
    }
}
