// Stand-in for ExoPlayer's PlaybackException (obfuscated j4.u1).
package j4;

public class u1_2 extends Exception {

    public u1_2( String message, Throwable cause ) {
        super( message, cause );
    }
}
