/*
 * Plain holder of the product's name, version, main license and per-tool licenses. It is passed to
 * every provider factory and to BaseAnalyticsProvider.
 */
package com.welvitro.analytics.api;

import java.util.Map;

/**
 * The product that sends analytics, as the library's caller describes it.
 */
public class ProductInfo {

	private final String name;
	private final String version;
	private final String licenseType;
	private final String licenseId;
	private final Map<String, LicenseDetails> licensePerTool;

	public ProductInfo(String name, String version, String licenseType, String licenseId,
					   Map<String, LicenseDetails> licensePerTool) {
		this.name = name;
		this.version = version;
		this.licenseType = licenseType;
		this.licenseId = licenseId;
		// The map reference is stored as given, so later changes made by the caller show through
		// getLicensePerTool.
		this.licensePerTool = licensePerTool;
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	public String getLicenseType() {
		return licenseType;
	}

	public String getLicenseId() {
		return licenseId;
	}

	/**
	 * The license of each tool by the tool's name; may be null when no license is known.
	 */
	public Map<String, LicenseDetails> getLicensePerTool() {
		return licensePerTool;
	}
}
