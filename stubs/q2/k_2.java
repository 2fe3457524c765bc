// Stand-in for Glide's DownsampleStrategy (obfuscated q2.k): a is the strategy the ad's icon asks for.
package q2;

public class k_2 {

    public static final k_2 a = new k_2();
}
