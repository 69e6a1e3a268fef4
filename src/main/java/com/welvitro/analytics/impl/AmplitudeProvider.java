/*
 * Sends selected analytics actions to Amplitude. The handle type fixes at construction which
 * categories are accepted. trackAction drops actions in other categories and actions for which
 * AmplitudeEventMapper returns no name; for the rest, it builds properties and hands them to the
 * sender, which posts synchronously on the calling thread.
 */
package com.welvitro.analytics.impl;

import com.welvitro.analytics.ActionDescription;
import com.welvitro.analytics.AnalyticsManager;
import com.welvitro.analytics.api.AnalyticsProviderFactory;
import com.welvitro.analytics.api.ProductInfo;
import com.welvitro.analytics.api.UserIdentificationInformation;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class AmplitudeProvider extends BaseAnalyticsProvider {

    private static final Logger LOG = LoggerFactory.getLogger(AmplitudeProvider.class);

    /**
     * A mandatory provider forwards only license updates; every other handle type gets the
     * user-allowed set below.
     */
    private static final Set<AnalyticsManager.Category> MANDATORY_CATEGORIES =
            Set.of(AnalyticsManager.Category.LICENSE_UPDATE);

    private static final Set<AnalyticsManager.Category> USER_ALLOWED_CATEGORIES =
            Set.of(AnalyticsManager.Category.ACTION,
                    AnalyticsManager.Category.VIRTSERVER,
                    AnalyticsManager.Category.CUSTOM_PLUGIN_ACTION);

    private final AmplitudePropertiesBuilder propertiesBuilder;
    private final AmplitudeHttpSender sender;
    private final Set<AnalyticsManager.Category> handledCategories;

    AmplitudeProvider(ProductInfo productInfo,
                      UserIdentificationInformation userIdentifier,
                      AnalyticsProviderFactory.HandleType handleType, AmplitudeHttpSender sender
    ) {
        super(productInfo);
        // Any handle type other than MANDATORY, including null, selects USER_ALLOWED_CATEGORIES.
        this.handledCategories = handleType == AnalyticsProviderFactory.HandleType.MANDATORY
                ? MANDATORY_CATEGORIES
                : USER_ALLOWED_CATEGORIES;
        this.propertiesBuilder = new AmplitudePropertiesBuilder(productInfo, userIdentifier);
        this.sender = sender;
    }

    @Override
    public void trackAction(ActionDescription action) {
        if (!handledCategories.contains(action.getCategory())) {
            return;
        }

        // A null from the mapper means the action has no Amplitude event name, so it is skipped
        // without logging.
        String amplitudeName = AmplitudeEventMapper.getAmplitudeName(action.getActionName());
        if (amplitudeName == null) {
            return;
        }

        sendEvent(amplitudeName, action);
    }

    private void sendEvent(String amplitudeName, ActionDescription action) {
        var props = propertiesBuilder.build(action);
        sender.send(amplitudeName, props);
    }
}
