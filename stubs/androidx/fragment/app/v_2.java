// Stand-in for the fragment library's host type, as FragmentHost extends it: no members are used.
package androidx.fragment.app;

public abstract class v_2 {
}
