package z9;

import y9.SymbolEntry;

/** The mark after each char (whole code points, so surrogate pairs stay together). */
public class CombiningMark extends SymbolEntry {
    private final String mark;

    public CombiningMark(String mark) {
        super(mark);
        this.mark = mark;
    }

    @Override
    public String render(String text) {
        StringBuilder sb = new StringBuilder();
        text.codePoints().forEach(cp -> sb.appendCodePoint(cp).append(mark));
        return sb.toString();
    }
}
