// Stand-in for ExoPlayer's Assertions (obfuscated f6.a): e = checkState.
package f6;

public final class a_2 {

    public static void e( boolean expression ) {
        if ( !expression ) {
            throw new IllegalStateException();
        }
    }
}
