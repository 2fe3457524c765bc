/*
 * Wraps every non-whitespace code point in the given open and close strings.
 */
package z9;

import y9.SymbolEntry;

/** Puts each non-space char between open and close; spaces stay as they are. */
public class BracketSymbol extends SymbolEntry {
    private final String open;
    private final String close;

    public BracketSymbol(String open, String close) {
        // Both strings go up to SymbolEntry, so two brackets are equal only when open and close
        // both match.
        super(open, close);
        this.open = open;
        this.close = close;
    }

    @Override
    public String render(String text) {
        StringBuilder sb = new StringBuilder();
        text.codePoints().forEach(cp -> {
            // isWhitespace also matches tabs and newlines. Example: "a b" with ( and ) gives "(a)
            // (b)".
            if (Character.isWhitespace(cp)) {
                sb.appendCodePoint(cp);
            } else {
                sb.append(open).appendCodePoint(cp).append(close);
            }
        });
        return sb.toString();
    }
}
