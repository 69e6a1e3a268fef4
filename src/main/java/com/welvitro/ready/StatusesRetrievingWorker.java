/*
 * Fetches the status of each device in a list, one client call per device, as a progress-dialog
 * worker. construct returns null, so callers read the outcome afterwards through getStatuses and
 * getError.
 */
package com.welvitro.ready;

import com.eviware.soapui.support.UISupport;
import com.eviware.x.dialogs.Worker;
import com.eviware.x.dialogs.XProgressMonitor;
import com.welvitro.uxm.restapi.UxmClient;
import com.welvitro.uxm.restapi.UxmDeviceInfoList;
import com.welvitro.uxm.restapi.UxmDeviceStatus;
import com.welvitro.uxm.restapi.UxmSession;

public class StatusesRetrievingWorker extends Worker.WorkerAdapter {
    private UxmClient client;
    private UxmSession session;
    private Throwable error = null;
    UxmDeviceInfoList list;
    UxmDeviceStatus[] statuses;

    public StatusesRetrievingWorker(UxmClient client, UxmSession session, UxmDeviceInfoList list) {
        this.client = client;
        this.session = session;
        this.list = list;
    }

    public Object construct(XProgressMonitor monitor) {
        try {
            UISupport.setHourglassCursor();
            // Results keep the order of the device list.
            UxmDeviceStatus[] statuses = new UxmDeviceStatus[list.getList().length];
            for (int i = 0; i < list.getList().length; i++) {
                statuses[i] = client.getDeviceStatus(session, this.list.getList()[i].getDeviceId());
            }
            // Assigned only after every call succeeds, so after any failure getStatuses still
            // returns the earlier value, null on a first run.
            this.statuses = statuses;
        } catch (Throwable t) {
           error = t;
        } finally {
            // Runs on success and on failure, so the hourglass never stays set.
            UISupport.resetCursor();
        }
        return null;
    }

    public UxmDeviceStatus[] getStatuses() {
        return statuses;
    }

    public Throwable getError() {
        return error;
    }
}
