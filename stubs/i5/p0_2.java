// Stand-in for ExoPlayer's ShuffleOrder (obfuscated i5.p0): keeps only its length; f inserts count entries.
package i5;

public final class p0_2 {

    public final int length;

    public p0_2( int length ) {
        this.length = length;
    }

    public p0_2 f( int insertionIndex, int count ) {
        return new p0_2( length + count );
    }
}
