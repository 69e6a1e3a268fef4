// Stand-in for the host application's background worker (not the real host).
package com.eviware.x.dialogs;

/**
 * Only construct is declared in this stub, while SoapUI's Worker also declares finished and
 * onCancel, which its WorkerAdapter implements.
 */
public interface Worker {
    Object construct(XProgressMonitor monitor);

    abstract class WorkerAdapter implements Worker {
    }
}
