package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the fragment library's transaction: e(id, fragment) replaces, h() commits at once. */
public class b_2 {
    final FragmentManager manager;
    final List<Object[]> ops = new ArrayList<>();

    public b_2(FragmentManager manager) {
        this.manager = manager;
    }

    public b_2 e(int containerId, n fragment) {
        ops.add(new Object[]{containerId, fragment});
        return this;
    }

    public int h() {
        for (Object[] op : ops) manager.replace(manager.findContainer((Integer) op[0]), (n) op[1]);
        ops.clear();
        return 0;
    }
}
