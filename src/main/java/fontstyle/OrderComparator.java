/*
 * Sorts SymbolEntry objects by the Integer position each maps to in order. Every compared entry
 * needs a mapping, since a missing value is null and comparing it throws NullPointerException.
 */
package fontstyle;

import y9.SymbolEntry;

import java.util.Comparator;
import java.util.HashMap;

public class OrderComparator implements Comparator {
    public final HashMap order;
    public OrderComparator(SymbolCatalog symbolCatalog, HashMap order) {
        this.order = order;
    }

    @Override
    public int compare(Object first, Object second) {
        SymbolEntry a = (SymbolEntry)first;
        SymbolEntry b = (SymbolEntry)second;
        return ((Integer)order.get(a)).compareTo((Integer)order.get(b));
    }

}
