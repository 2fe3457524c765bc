package z9;

import y9.SymbolEntry;

/** The text as typed. */
public class PlainSymbol extends SymbolEntry {
    @Override
    public String render(String text) {
        return text;
    }
}
