/*
 * Enumerates git provider kinds, each holding a fixed label string that getName returns and that
 * several account events send as the provider-type parameter.
 */
package com.welvitro.analytics.impl.events.integrations.git;

public enum GitProviderType {
	GIT_HUB("GitHub"),
	GIT_HUB_ENTERPRISE("GitHub_Enterprise"),
	BIT_BUCKET("BitBucket"),
	BIT_BUCKET_ENTERPRISE("BitBucket_Enterprise"),
	GIT_LAB("GitLab"),
	GIT_LAB_ENTERPRISE("GitLab_Enterprise"),
	GENERIC_GIT("Generic_Git");

	private String name;

	GitProviderType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
