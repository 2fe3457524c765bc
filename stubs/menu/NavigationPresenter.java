package menu;

/** Stand-in for the material library's navigation menu presenter: the flag and refresh NavigationView's insets use. */
public class NavigationPresenter {
    public boolean behindStatusBar;
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
