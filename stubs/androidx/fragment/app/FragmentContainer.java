// Stand-in for the fragment library's FragmentContainer, as FragmentHost extends it: no members are used.
package androidx.fragment.app;

public abstract class FragmentContainer {
}
