package z9;

import y9.SymbolEntry;

/** The symbol at both ends of the text. */
public class SingleSymbol extends SymbolEntry {
    private final String symbol;

    public SingleSymbol(String symbol) {
        super(symbol);
        this.symbol = symbol;
    }

    @Override
    public String render(String text) {
        return symbol + text + symbol;
    }
}
