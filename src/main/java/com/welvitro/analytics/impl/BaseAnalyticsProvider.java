/*
 * Gives concrete providers their ProductInfo and a set of environment values. Each value is read
 * anew on every call from standard system properties, the default Locale or AnalyticsUtils.
 * Subclasses need to implement only trackAction.
 */
package com.welvitro.analytics.impl;

import com.welvitro.analytics.ActionDescription;
import com.welvitro.analytics.AnalyticsUtils;
import com.welvitro.analytics.api.AnalyticsProvider;
import com.welvitro.analytics.api.ProductInfo;

import java.util.Locale;

/**
 * Holds the product info and the environment helpers the providers share. A provider overrides
 * only what it handles: by default errors are ignored, nothing is prepared and nothing stays
 * pending.
 */
public abstract class BaseAnalyticsProvider implements AnalyticsProvider {

    private final ProductInfo productInfo;

    protected BaseAnalyticsProvider(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    @Override
    public void trackError(Throwable throwable) {
    }

    @Override
    public void prepareAction(ActionDescription actionDescription) {
    }

    @Override
    public boolean hasProcessedActions() {
        // False means no sends are pending, so anything waiting on hasProcessedActions stops at
        // once.
        return false;
    }

    protected ProductInfo getProductInfo() {
        return productInfo;
    }

    protected String getOsName() {
        return System.getProperty("os.name");
    }

    protected String getOsVersion() {
        return System.getProperty("os.version");
    }

    protected String getJavaVersion() {
        return System.getProperty("java.version");
    }

    protected String getStrScreenSize() {
        return AnalyticsUtils.getScreenSize();
    }

    /**
     * Empty when the default locale has no country, for example a locale built from the language
     * en alone.
     */
    protected String getUserCountry() {
        return Locale.getDefault().getCountry();
    }

    protected String getUserLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
