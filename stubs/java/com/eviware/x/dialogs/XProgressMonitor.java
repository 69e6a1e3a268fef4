// Stand-in for the host application's progress monitor (not the real host).
package com.eviware.x.dialogs;

/**
 * This interface is empty in this stub, while SoapUI's XProgressMonitor has setProgress for a
 * worker to report progress.
 */
public interface XProgressMonitor {
}
