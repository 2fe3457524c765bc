package androidx.fragment.app;

/** Stand-in: the fragment library's Fragment under its readable name; the same class as {@link n}. */
public class Fragment extends n {
}
