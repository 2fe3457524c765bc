// Stand-in for ExoPlayer's MediaItem (obfuscated j4.i1): c = fromUri.
package j4;

public final class i1_2 {

    public final String uri;

    public i1_2( String uri ) {
        this.uri = uri;
    }

    public static i1_2 c( String uri ) {
        return new i1_2( uri );
    }
}
