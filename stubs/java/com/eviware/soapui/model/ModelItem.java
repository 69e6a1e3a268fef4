// Stand-in for the host application's model item (not the real host).
package com.eviware.soapui.model;

public interface ModelItem {
    String getName();
}
