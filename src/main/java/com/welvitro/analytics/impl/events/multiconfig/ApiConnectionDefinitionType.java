/*
 * Enumerates API definition formats. Each constant holds a display label that getName returns, and
 * ApiConnectionEvent sends that label as its definition-type parameter.
 */
package com.welvitro.analytics.impl.events.multiconfig;

public enum ApiConnectionDefinitionType {
    NONE("None"),
    WSDL("WSDL"),
    WADL("WADL"),
    SWAGGER("Swagger"),
    OPEN_API("OpenAPI");

    private String name;

    private ApiConnectionDefinitionType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
