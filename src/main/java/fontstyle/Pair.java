/*
 * Mutable holder of two values; SymbolCatalog uses it for bracket ends.
 */
package fontstyle;

public class Pair<F, S> {
    public F first;
    public S second;

    public Pair(F f, S s) {
        this.first = f;
        this.second = s;
    }
}
