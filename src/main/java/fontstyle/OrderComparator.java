package fontstyle;

import y9.SymbolEntry;

import java.util.Comparator;
import java.util.HashMap;

public class OrderComparator implements Comparator {
    public final HashMap order;
    public OrderComparator(SymbolCatalog symbolCatalog, HashMap o) {
        order = o;
    }

    @Override
    public int compare(Object o, Object t1) {
        SymbolEntry a = (SymbolEntry)o;
        SymbolEntry b = (SymbolEntry)t1;
        // Both entries must be keys of order, or unboxing the missing null value throws.
        return ((Integer)order.get(a)).compareTo((Integer)order.get(b));
    }

}
