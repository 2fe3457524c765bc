// Stand-in for ExoPlayer's BasePlayer (obfuscated j4.e): e = play.
package j4;

public abstract class e_2 implements x1_2 {

    public final void e() {
        setPlayWhenReady( true );
    }

    public abstract void setPlayWhenReady( boolean playWhenReady );
}
