/*
 * Declares the plugin to the host and holds constants shared across the package: defaults, setting
 * keys, context variable names and page addresses. Both the constructor and isActive depend on
 * command-line mode, and isActive returns false there. initialize runs the base initialization
 * first and then starts the session manager.
 */
package com.welvitro.ready;

import com.eviware.soapui.SoapUI;
import com.eviware.soapui.plugins.PluginAdapter;
import com.eviware.soapui.plugins.PluginConfiguration;

@PluginConfiguration(groupId = "com.welvitro.ready.plugins", name = "AlertSite Connector for Ready!API", version = "1.0.1", autoDetect = true,
        description = "API Monitoring using the AlertSite Connector for Ready!API", infoUrl = "")
public class PluginConfig extends PluginAdapter {
    static final String DEFAULT_PLAN = "UBM - M/M";
    static final int DEFAULT_TIMEOUT = 300;
    static final int DEFAULT_INTERVAL = 60;
    /**
     * The default interval of 60 is one of these allowed values.
     */
    static final Integer[] ALLOWED_INTERVALS = new Integer[] {5, 6, 10, 15, 20, 30, 60, 120};

    static final String LOGIN_SETTING = "UXM_Plugin#Login";
    static final String PASSWORD_SETTING = "UXM_Plugin#Password";
    static final String TIMEOUT_SETTING = "UXM_Plugin#Timeout";
    static final String INTERVAL_SETTING = "UXM_Plugin#Interval";
    static final String WAS_LOGGED_IN_SETTING = "UXM_Plugin#WasLoggedIn";
    public static final String ENDPOINT_VARIABLE = "uxmPlugin.endpoint";
    public static final String REST_ENDPOINT_VARIABLE = "uxmPlugin.restEndpoint";
    public static final String OUT_TO_CONSOLE_VARIABLE = "uxmPlugin.outToConsole";
    static final String PLAN_SEPARATOR = ",";
    static final String FORGOT_PASSWORD_URL = "https://accounts.vendor.example/password/reset/?next=/auth/openid-connect/authorize" +
            "%3Fclient_id%3DYOUR_CLIENT_ID%26scope%3Dopenid%26response_type%3Dcode%26redirect_uri%3Dhttps%253A" +
            "%252F%252Fwww.monitor.example%252Fcgi-bin%252Ffcgi%252Fgoalert%253Faction%253DLogin";
    static final String TOS_URL = "https://www.monitor.example/cgi-bin/orderform?page=show_terms&product=readyapi";
    private static final String REFERRER_VALUE = "http://product.vendor.example/?md=plugin";
    private static final String REFERRER_SRC_READYAPI = "&sr=readyapi";
    private static final String REFERRER_SRC_SOAPUI = "&sr=soapuios";
    static final String DASHBOARD_URL = "https://uxm.monitor.example/";

    public PluginConfig() {
        try {
            // The class is only looked up to test whether it exists; any Throwable, including a
            // missing-class error, gives false, matching Utils.isLoadedFromReadyApiContext.
            Class.forName("com.welvitro.ready.core.event.ReadyApiMessage");
            shouldLoad = !SoapUI.isCommandLine();
        } catch (Throwable ignore) {
            shouldLoad = false;
        }
    }

    @Override
    public void initialize() {
        super.initialize();
        UxmSessionManager.getUxmSessionManager().initialize();
    }

    @Override
    public boolean isActive() {
        // Equivalent to returning the base result and not command-line mode.
        if (super.isActive() && !SoapUI.isCommandLine()) {
            return true;
        }
        return false;
    }

    private boolean shouldLoad;

    public static String getReferrerValue() {
        // The source suffix is readyapi when that class is present and the UI is running,
        // otherwise soapuios.
        if (Utils.isLoadedFromReadyApiContext()) {
            return REFERRER_VALUE + REFERRER_SRC_READYAPI;
        } else {
            return REFERRER_VALUE + REFERRER_SRC_SOAPUI;
        }
    }
}
