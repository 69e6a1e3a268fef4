/*
 * Turns an ActionDescription plus product and user information into AmplitudeEventProperties.
 * build copies the action's parameters under renamed keys and drops reserved identity keys. It
 * uses the user id from UserIdentificationInformation as both the device id and the user id. It
 * also derives a primary license id and a per-module license list from ProductInfo's license map,
 * reading product and user information anew on each call.
 */
package com.welvitro.analytics.impl;

import com.welvitro.analytics.ActionDescription;
import com.welvitro.analytics.AnalyticsUtils;
import com.welvitro.analytics.api.LicenseDetails;
import com.welvitro.analytics.api.ProductInfo;
import com.welvitro.analytics.api.UserIdentificationInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AmplitudePropertiesBuilder {

    /**
     * Maps incoming parameter keys to JSON keys; unlisted keys pass through unchanged. Type and
     * CreatedVirtType both map to protocol_type, so when an action has both, the entry the params
     * map visits last wins.
     */
    private static final Map<String, String> PARAM_RENAMES = Map.of(
            "SourceModule", "module",
            "ProductArea", "product_area",
            "Type", "protocol_type",
            "CreatedVirtType", "protocol_type",
            "RunTestStepType", "teststep_type",
            "StartedFrom", "started_from",
            "Source", "source"
    );

    /**
     * These keys are dropped from the parameters, so the params map can never supply device_id or
     * user_id.
     */
    private static final Set<String> RESERVED_KEYS = Set.of(
            AmplitudeEventProperties.DEVICE_ID,
            AmplitudeEventProperties.USER_ID
    );

    private final ProductInfo productInfo;
    private final UserIdentificationInformation userIdentifier;

    public AmplitudePropertiesBuilder(ProductInfo productInfo, UserIdentificationInformation userIdentifier) {
        this.productInfo = productInfo;
        this.userIdentifier = userIdentifier;
    }

    /**
     * Maps ActionDescription to AmplitudeEventProperties.
     * <p>
     * - Renames SmartBear-specific params (e.g., "SourceModule" → "module").
     * - Only includes params that came from {@link ActionDescription#getParams()}.
     * - Passes {@code sessionId} as a first-class typed field instead of duplicating in params.
     */
    AmplitudeEventProperties build(ActionDescription action) {
        var eventParams = new HashMap<String, String>();

        var params = action.getParams();
        // With null params the event simply has an empty parameter map.
        if (params != null) {
            params.forEach((key, value) -> {
                // Renaming happens before the reserved-key check, so a key renamed to a reserved
                // name would be dropped too.
                String amplitudeKey = PARAM_RENAMES.getOrDefault(key, key);
                if (!RESERVED_KEYS.contains(amplitudeKey)) {
                    eventParams.put(amplitudeKey, value);
                }
            });
        }

        // The same value is used as both the device id and the user id below.
        var userId = userIdentifier.getUserId();

        // Build license fields from productInfo
        String licenseId = null;
        List<Map<String, String>> licenses = null;

        var licensePerTool = productInfo.getLicensePerTool();
        // A null or empty license map leaves both license fields null, so neither appears in the
        // JSON.
        if (licensePerTool != null && !licensePerTool.isEmpty()) {
            // The primary id is the number of whichever entry the map's values yield first, so
            // with several tools it depends on the map's iteration order. A null number makes
            // Optional.map empty, so licenseId becomes null.
            licenseId = licensePerTool.values().stream()
                    .findFirst()
                    .map(LicenseDetails::getNumber)
                    .orElse(null);
            licenses = buildLicensesArray(licensePerTool);
        }

        return AmplitudeEventProperties.builder()
                .deviceId(userId)  // device_id = user_id
                .userId(userId)
                .productVersion(productInfo.getVersion())
                .sessionId(action.getSessionId())
                .sessionStartTime(action.getSessionStartTime())
                .screenSize(AnalyticsUtils.getScreenSize())
                .licenseId(licenseId)
                .licenses(licenses)
                .eventParams(eventParams)
                .build();
    }

    /**
     * Builds one map per tool. For example, tool "A" with number N and type T becomes
     * {license_module=A, license_id=N, license_type=T}. A null number or type is stored as a null
     * value, which makes the later Map.copyOf in AmplitudeEventProperties throw.
     */
    private List<Map<String, String>> buildLicensesArray(Map<String, LicenseDetails> licensePerTool) {
        var licenses = new ArrayList<Map<String, String>>();
        for (var entry : licensePerTool.entrySet()) {
            var license = new HashMap<String, String>();
            license.put(AmplitudeEventProperties.LICENSE_MODULE, entry.getKey());
            license.put(AmplitudeEventProperties.LICENSE_ID, entry.getValue().getNumber());
            license.put(AmplitudeEventProperties.LICENSE_TYPE, entry.getValue().getType());
            licenses.add(license);
        }
        return licenses;
    }

}
