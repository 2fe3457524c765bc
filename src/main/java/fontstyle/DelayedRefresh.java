/*
 * Runnable that syncs the host fragment's drawerToggle state when it runs, so the sync can be
 * posted for later.
 */
package fontstyle;

import com.mitevan.gd.gbversion.NavDrawerFragment;

public class DelayedRefresh implements Runnable {

    public final NavDrawerFragment host;

    public DelayedRefresh(NavDrawerFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.drawerToggle.syncState();
    }
}
