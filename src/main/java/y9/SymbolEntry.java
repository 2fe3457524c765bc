package y9;

import java.util.Arrays;

/**
 * One text style of the catalog. Equality and hashCode come from the kind (class name) and the
 * strings the entry was built from, so they stay the same from run to run (saved order keys).
 */
public abstract class SymbolEntry {
    private final String[] strings;

    protected SymbolEntry(String... strings) {
        this.strings = strings;
    }

    public abstract String render(String text);

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && Arrays.equals(strings, ((SymbolEntry) o).strings);
    }

    @Override
    public int hashCode() {
        return 31 * getClass().getName().hashCode() + Arrays.hashCode(strings);
    }
}
