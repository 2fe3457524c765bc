/*
 * Holds the opening and closing strings of one bracket style.
 */
package fontstyle;

public class BracketPair {
    public String open;
    public String close;
    public BracketPair(String left, String right) {
        open = left;
        close = right;
    }
}
