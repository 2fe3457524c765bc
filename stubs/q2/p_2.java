// Stand-in for one of Glide's bitmap transformations (obfuscated q2.p): a marker, nothing is transformed.
package q2;

public class p_2 {
}
