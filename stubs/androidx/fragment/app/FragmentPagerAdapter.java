package androidx.fragment.app;

/**
 * Stand-in for the fragment library's FragmentPagerAdapter: getCount() pages, getItem(i) the page's fragment,
 * getPageTitle(i) its tab title. The ViewPager shows the pages through its FragmentManager.
 */
public abstract class FragmentPagerAdapter {
    public final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
