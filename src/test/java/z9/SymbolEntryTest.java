package z9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class SymbolEntryTest {

    @Test
    public void eachKindRendersAsStated() {
        assertEquals("Ab 1!", new PlainSymbol().render("Ab 1!"));
        assertEquals("[a][b] [c]", new BracketSymbol("[", "]").render("ab c"));
        assertEquals("\u2605hi\u2605", new SingleSymbol("\u2605").render("hi"));
        assertEquals("a\u0336b\u0336", new CombiningMark("\u0336").render("ab"));
        // circled: letters and digits map, other chars (é, space, !) pass unchanged
        StringSymbol circled = new StringSymbol(StringSymbol.presets.get(11));
        assertEquals("\u24D0\u24B6\u24EA\u2468 \u00e9!", circled.render("aA09 \u00e9!"));
    }

    @Test
    public void supplementaryAlphabetKeepsWholeCodePoints() {
        StringSymbol bold = new StringSymbol(StringSymbol.presets.get(0));
        String out = bold.render("aZ9-");
        assertEquals(new String(new int[]{0x1D41A, 0x1D419, 0x1D7D7, '-'}, 0, 4), out);
        // italic h is the letterlike U+210E; italic has no digits, so 7 stays
        assertEquals("\u210E7", new StringSymbol(StringSymbol.presets.get(1)).render("h7"));
        // a supplementary char of the input is not split either
        assertEquals("[\uD83D\uDE00]", new BracketSymbol("[", "]").render("\uD83D\uDE00"));
    }

    @Test
    public void equalityComesFromKindAndStrings() {
        assertEquals(new SingleSymbol("\u2605"), new SingleSymbol("\u2605"));
        assertEquals(new SingleSymbol("\u2605").hashCode(), new SingleSymbol("\u2605").hashCode());
        assertNotEquals(new SingleSymbol("\u2605"), new CombiningMark("\u2605"));
        assertNotEquals(new SingleSymbol("\u2605").hashCode(), new CombiningMark("\u2605").hashCode());
        // not identity based: the same value every run (saved order keys depend on it)
        assertEquals(31 * "z9.PlainSymbol".hashCode() + 1, new PlainSymbol().hashCode());
    }
}
