package androidx.fragment.app;

/**
 * Stand-in for the fragment library's pager adapter: c() pages, getItem(i) the page's fragment,
 * getPageTitle(i) its tab title. The ViewPager shows the pages through its FragmentManager.
 */
public abstract class f0_2 {
    public final FragmentManager manager;

    public f0_2(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract int c();

    public abstract n getItem(int position);

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
