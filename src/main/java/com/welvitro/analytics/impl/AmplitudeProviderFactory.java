/*
 * Builds Amplitude providers from the endpoint config, product info, user identifier and handle
 * type stored at construction. Each allocateProvider call creates a new provider with its own
 * sender. All those senders share the static default HTTP client in AmplitudeHttpSender.
 */
package com.welvitro.analytics.impl;

import com.welvitro.analytics.api.AmplitudeEndpointConfig;
import com.welvitro.analytics.api.AnalyticsProvider;
import com.welvitro.analytics.api.AnalyticsProviderFactory;
import com.welvitro.analytics.api.ProductInfo;
import com.welvitro.analytics.api.UserIdentificationInformation;

public class AmplitudeProviderFactory implements AnalyticsProviderFactory {

    private final AmplitudeEndpointConfig endpointConfig;
    private final ProductInfo productInfo;
    private final UserIdentificationInformation userIdentifier;
    private final HandleType handleType;

    public AmplitudeProviderFactory(AmplitudeEndpointConfig endpointConfig,
                                    ProductInfo productInfo,
                                    UserIdentificationInformation userIdentifier,
                                    HandleType handleType
    ) {
        this.endpointConfig = endpointConfig;
        this.productInfo = productInfo;
        this.userIdentifier = userIdentifier;
        this.handleType = handleType;
    }

    @Override
    public String getName() {
        return "Amplitude Provider";
    }

    @Override
    public String getDescription() {
        return "Amplitude analytics via SmartBear proxy";
    }

    @Override
    public AnalyticsProvider allocateProvider() {
        return new AmplitudeProvider(
                productInfo,
                userIdentifier,
                handleType,
                new AmplitudeHttpSender(endpointConfig)
        );
    }
}
