/*
 * Builds the list of text styles in a fixed order: one PlainSymbol, a StringSymbol per preset,
 * then bracket, single and combining-mark symbols. Given a Context, it reorders that list by
 * positions saved in shared preferences. The constructor fills items once; renderAll then runs
 * every entry's render on the same text and returns the results in that order, so each result
 * index matches the entry's catalog position. Positions are stored under each entry's hashCode in
 * hex and are seeded from the built order when the first entry's key is absent.
 */
package fontstyle;

import android.content.Context;
import android.content.SharedPreferences;

import glyphs.CharTable;

import y9.SymbolEntry;

import z9.BracketSymbol;
import z9.CombiningMark;
import z9.PlainSymbol;
import z9.SingleSymbol;
import z9.StringSymbol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class SymbolCatalog {

    /**
     * Every style entry in display order; it is set only after all entries are built, and sorted
     * after that when a Context is given.
     */
    public ArrayList<SymbolEntry> items;

    public SymbolCatalog(Context context) {
        // Start time for the build duration printed at the end.
        long t1 = System.currentTimeMillis();

        ArrayList<SymbolEntry> items = new ArrayList<>();
        // built-in symbols
        items.add(new PlainSymbol());
        ArrayList<StringSymbol> alphabets = new ArrayList<>();
        for (String str : StringSymbol.presets) {
            alphabets.add(new StringSymbol(str));
        }
        items.addAll(alphabets);

        // bracket symbols
        ArrayList<Pair> brackets = new ArrayList<>();
        brackets.add(new Pair<>("\u2af7", "\u2af8"));
        brackets.add(new Pair<>("\u2570", "\u256f"));
        brackets.add(new Pair<>("\u256d", "\u256e"));
        brackets.add(new Pair<>("\u255f", "\u2562"));
        brackets.add(new Pair<>("\u255a", "\u255d"));
        brackets.add(new Pair<>("\u2554", "\u2557"));
        brackets.add(new Pair<>("\u269e", "\u269f"));
        brackets.add(new Pair<>("\u27c5", "\u27c6"));
        brackets.add(new Pair<>("\u27e6", "\u27e7"));
        brackets.add(new Pair<>("\u263e", "\u263d"));
        brackets.add(new Pair<>("\u3010", "\u3011"));
        brackets.add(new Pair<>("\u3014", "\u3015"));
        brackets.add(new Pair<>("\u300a", "\u300b"));
        brackets.add(new Pair<>("\u3018", "\u3019"));
        brackets.add(new Pair<>("\u300e", "\u300f"));
        brackets.add(new Pair<>("\u250b", "\u250b"));
        brackets.add(new Pair<>("[\u0332\u0305", "\u0332\u0305]"));
        // Each pair becomes a BracketSymbol with first as the opening string and second as the
        // closing string.
        for (Pair bracket : brackets) {
            items.add(new BracketSymbol((String)bracket.first, (String)bracket.second));
        }

        // single-ends symbols
        ArrayList<String> singles = new ArrayList<>();
        singles.add("\u0e56\u06e3\u06dc");
        singles.add("\u2E3E");
        singles.add("\u2E3D");
        singles.add("\u2E3E\u2E3E");
        singles.add("\u2E3D\u2E3D");
        singles.add("\u2622");
        singles.add("\u2623");
        singles.add("\u2620");
        singles.add("\u26A0");
        singles.add("\u2624");
        singles.add("\u2695");
        singles.add("\u269A");
        singles.add("\u2020");
        singles.add("\u262F");
        singles.add("\u2696");
        singles.add("\u262E");
        singles.add("\u2698");
        singles.add("\u2694");
        singles.add("\u262D");
        singles.add("\u2692");
        singles.add("\u2693");
        singles.add("\u269B");
        singles.add("\u269C");
        singles.add("\u26A1");
        singles.add("\u26B6");
        singles.add("\u2625");
        singles.add("\u2720");
        singles.add("\u2719");
        singles.add("\u271E");
        singles.add("\u271F");
        singles.add("\u2727");
        singles.add("\u22C6");
        singles.add("\u2605");
        singles.add("\u2606");
        singles.add("\u272A");
        singles.add("\u272B");
        singles.add("\u272C");
        singles.add("\u272D");
        singles.add("\u272E");
        singles.add("\u272F");
        singles.add("\u2638");
        singles.add("\u2735");
        singles.add("\u2742");
        singles.add("\u2618");
        singles.add("\u2661");
        singles.add("\u2665");
        singles.add("\u2764");
        singles.add("\u2698");
        singles.add("\u2740");
        singles.add("\u2743");
        singles.add("\u2741");
        singles.add("\u273C");
        singles.add("\u2600");
        singles.add("\u270C");
        singles.add("\u266B");
        singles.add("\u266A");
        singles.add("\u2603");
        singles.add("\u2744");
        singles.add("\u2745");
        singles.add("\u2746");
        singles.add("\u2615");
        singles.add("\u2602");
        singles.add("\u2766");
        singles.add("\u2708");
        singles.add("\u2655");
        singles.add("\u265B");
        singles.add("\u2656");
        singles.add("\u265C");
        singles.add("\u2601");
        singles.add("\u263E");
        for (String str : singles) {
            items.add(new SingleSymbol(str));
        }

        // combining marks symbols
        ArrayList<String> combMarks = new ArrayList<>();
        combMarks.add("\u20E0");
        combMarks.add("\u033E");
        combMarks.add("\u035A");
        combMarks.add("\u032B");
        combMarks.add("\u030F");

        combMarks.add("\u0352");
        combMarks.add("\u0310");
        combMarks.add("\u0325");
        combMarks.add("\u0303");

        combMarks.add("\u2665");
        combMarks.add("\u034E");
        combMarks.add("\u033D\u0353");
        combMarks.add("\u031F");

        combMarks.add("\u0359");
        combMarks.add("\u033A");
        combMarks.add("\u0346");
        combMarks.add("\u033E");

        combMarks.add("\u0333");
        combMarks.add("\u0332");
        combMarks.add("\u0338");
        combMarks.add("\u0337");
        combMarks.add("\u0334");
        combMarks.add("\u0336");

        // Each char of the CharTable up, down and middle arrays becomes a one-character string and
        // thus its own CombiningMark, in that order.
        for (char ch : CharTable.upMarks) {
            combMarks.add(ch + "");
        }
        for (char ch : CharTable.downMarks) {
            combMarks.add(ch + "");
        }
        for (char ch : CharTable.middleMarks) {
            combMarks.add(ch + "");
        }
        for (String str : combMarks) {
            items.add(new CombiningMark(str));
        }

        // The field refers to the same list that the sort below reorders in place.
        this.items = items;

        // sort symbols
        if (context != null) {
            // Each entry first maps to its built index; the loop below replaces every value with
            // the saved position.
            HashMap order = new HashMap<SymbolEntry, Integer>();
            for (int i = 0; i < items.size(); i++) {
                order.put(items.get(i), i);
            }
            // Pref keys are each entry's hashCode in hex, and the values are positions.
            SharedPreferences positionPref = context.getSharedPreferences("stylish_position.xml", Context.MODE_PRIVATE);
            // Only the first entry's key is checked, and -1 means no positions have been saved
            // yet. The list always holds at least the PlainSymbol, so get(0) cannot fail.
            if (positionPref.getInt(Integer.toHexString(items.get(0).hashCode()), -1) == -1) {
                // default order is not set up yet, set it up first
                SharedPreferences.Editor editor = positionPref.edit();
                for (int i = 0; i < items.size(); i++) {
                    SymbolEntry se = items.get(i);
                    // Entries whose hashCodes match share one key, so the later index overwrites
                    // the earlier one and both read back the same position.
                    editor.putInt(Integer.toHexString(se.hashCode()), i);
                }
                // apply writes to disk asynchronously, but the getInt calls below already see the
                // new values in memory.
                editor.apply();
            }
            for (int i = 0; i < items.size(); i++) {
                SymbolEntry se = items.get(i);
                // An entry with no saved key, such as one added after positions were seeded, falls
                // back to its current built index i.
                order.put(se, positionPref.getInt(Integer.toHexString(se.hashCode()), i));
            }
            // Collections.sort is stable, so entries with equal positions keep their built order.
            // For example, saved positions A=2, B=0, C=1 sort to B, C, A.
            Collections.sort(items, new OrderComparator(this, order));
        }

        long t2 = System.currentTimeMillis();
        // Prints the build time in milliseconds to standard output.
        System.out.println("time = " + (t2 - t1));
    }

    /**
     * Returns one rendered string per entry, in the catalog's current order; the same text goes to
     * every entry.
     */
    public ArrayList<String> renderAll(String text) {
        ArrayList<String> list = new ArrayList<>();
        for (SymbolEntry item : items) {
            list.add(item.render(text));
        }
        return list;
    }
}
