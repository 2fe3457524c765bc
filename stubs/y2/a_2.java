// Stand-in for Glide's BaseRequestOptions (obfuscated y2.a): o sets the downsample strategy and transformation,
// K is the transformation-required flag. The stand-in keeps them; it neither scales nor transforms.
package y2;

public abstract class a_2 {

    public q2.k_2 downsample;
    public Object transformation;
    public boolean K;

    public a_2 o( q2.k_2 downsample, Object transformation ) {
        this.downsample = downsample;
        this.transformation = transformation;
        return this;
    }
}
