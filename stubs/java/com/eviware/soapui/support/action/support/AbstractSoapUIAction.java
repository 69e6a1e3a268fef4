// Stand-in for the host application's action base class (not the real host).
package com.eviware.soapui.support.action.support;

import com.eviware.soapui.model.ModelItem;

public abstract class AbstractSoapUIAction<T extends ModelItem> {
    private final String name;
    private final String description;

    protected AbstractSoapUIAction(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public abstract void perform(T target, Object param);
}
