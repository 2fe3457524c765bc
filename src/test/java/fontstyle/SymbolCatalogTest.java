/*
 * Checks that SymbolCatalog stores each entry's position in the "stylish_position.xml"
 * preferences, keyed by the entry's hex hash code, and rebuilds its order from them on later runs.
 */
package fontstyle;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import y9.SymbolEntry;

@RunWith(RobolectricTestRunner.class)
public class SymbolCatalogTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds the preference key the catalog is expected to use for an entry.
     */
    private static String key(SymbolEntry e) {
        return Integer.toHexString(e.hashCode());
    }

    @Test
    public void firstRunSavesTheDefaultOrderAndTheNextRunKeepsIt() {
        ArrayList<SymbolEntry> first = new SymbolCatalog(context).items;
        SharedPreferences prefs = context.getSharedPreferences("stylish_position.xml", 0);
        // A first run saves the default order, so entry 5 is stored under position 5.
        assertEquals(5, prefs.getInt(key(first.get(5)), -1));
        assertEquals(first, new SymbolCatalog(context).items);
        assertEquals(first.size(), new SymbolCatalog(context).renderAll("x").size());
    }

    @Test
    public void savedOrderIsReadBackAndNewEntriesFallBackToIndex() {
        ArrayList<SymbolEntry> built = new SymbolCatalog(null).items;
        // a saved order that knows only two entries: the plain entry last, entry 3 first
        context.getSharedPreferences("stylish_position.xml", 0).edit()
                .putInt(key(built.get(0)), 100000).putInt(key(built.get(3)), 0).commit();
        ArrayList<SymbolEntry> items = new SymbolCatalog(context).items;
        // Entry 3, saved at 0, comes first. Unsaved entries use their index as position, so entry
        // 1 is next and entry 4 lands at index 3. Entry 0, saved at 100000, sorts last.
        assertEquals(built.get(3), items.get(0));
        assertEquals(built.get(1), items.get(1));
        assertEquals(built.get(4), items.get(3));
        assertEquals(built.get(0), items.get(items.size() - 1));
    }
}
