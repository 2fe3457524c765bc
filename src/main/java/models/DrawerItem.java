package models;

/** One navigation drawer row. */
public class DrawerItem {
    public String label;
}
