/*
 * Name/value pair for an event, named by its ParameterType; it is built through
 * ParameterType.instance, since the constructor is package-private.
 */
package com.welvitro.analytics.api;

public class EventParameter {

	private final ParameterType type;
	private final String value;

	EventParameter(ParameterType type, String value) {
		this.type = type;
		this.value = value;
	}

	public String getName() {
		return type.getName();
	}

	public String getValue() { return value; }

}
