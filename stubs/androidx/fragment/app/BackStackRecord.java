/*
 * commit() applies replaces at once; the library's commit schedules them asynchronously.
 */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the fragment library's transaction, BackStackRecord: replace queues, commit() runs at once. */
public class BackStackRecord {
    final FragmentManager manager;
    final List<Object[]> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public BackStackRecord replace(int containerId, Fragment fragment) {
        ops.add(new Object[]{containerId, fragment});
        return this;
    }

    public int commit() {
        for (Object[] op : ops) manager.replace(manager.findContainer((Integer) op[0]), (Fragment) op[1]);
        ops.clear();
        return 0;
    }
}
