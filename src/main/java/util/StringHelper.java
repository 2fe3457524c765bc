/*
 * Returns a new StringBuilder whose contents start as the given string.
 */
package util;

/** String building helper. */
public class StringHelper {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
