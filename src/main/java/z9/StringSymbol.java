package z9;

import y9.SymbolEntry;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A letter alphabet: the string holds the styled code points for a-z, then A-Z, then (where the
 * alphabet has them) 0-9. Any other char of the text passes unchanged.
 */
public class StringSymbol extends SymbolEntry {

    public static ArrayList<String> presets = new ArrayList<>(Arrays.asList(
            alpha(0x1D41A, 0x1D400, 0x1D7CE),                       // bold
            alpha(0x1D44E, 0x1D434, -1, 'h', 0x210E),               // italic
            alpha(0x1D482, 0x1D468, -1),                            // bold italic
            alpha(0x1D4B6, 0x1D49C, -1, 'e', 0x212F, 'g', 0x210A, 'o', 0x2134, 'B', 0x212C,
                    'E', 0x2130, 'F', 0x2131, 'H', 0x210B, 'I', 0x2110, 'L', 0x2112, 'M', 0x2133,
                    'R', 0x211B),                                   // script
            alpha(0x1D4EA, 0x1D4D0, -1),                            // bold script
            alpha(0x1D51E, 0x1D504, -1, 'C', 0x212D, 'H', 0x210C, 'I', 0x2111, 'R', 0x211C,
                    'Z', 0x2128),                                   // fraktur
            alpha(0x1D586, 0x1D56C, -1),                            // bold fraktur
            alpha(0x1D552, 0x1D538, 0x1D7D8, 'C', 0x2102, 'H', 0x210D, 'N', 0x2115, 'P', 0x2119,
                    'Q', 0x211A, 'R', 0x211D, 'Z', 0x2124),         // double-struck
            alpha(0x1D5BA, 0x1D5A0, 0x1D7E2),                       // sans-serif
            alpha(0x1D5EE, 0x1D5D4, 0x1D7EC),                       // sans-serif bold
            alpha(0x1D68A, 0x1D670, 0x1D7F6),                       // monospace
            alpha(0x24D0, 0x24B6, 0x245F, '0', 0x24EA),             // circled
            alpha(0x1F150, 0x1F150, 0x2775, '0', 0x24FF),           // negative circled
            alpha(0x1F130, 0x1F130, -1),                            // squared
            alpha(0xFF41, 0xFF21, 0xFF10),                          // fullwidth
            alpha(0x249C, 0x1F110, 0x2473, '0', '0'),               // parenthesized
            "\u1D00\u0299\u1D04\u1D05\u1D07\uA730\u0262\u029C\u026A\u1D0A\u1D0B\u029F\u1D0D"
                    + "\u0274\u1D0F\u1D18\uA7AF\u0280\uA731\u1D1B\u1D1C\u1D20\u1D21x\u028F\u1D22"
                    + "\u1D00\u0299\u1D04\u1D05\u1D07\uA730\u0262\u029C\u026A\u1D0A\u1D0B\u029F\u1D0D"
                    + "\u0274\u1D0F\u1D18\uA7AF\u0280\uA731\u1D1B\u1D1C\u1D20\u1D21x\u028F\u1D22")); // small caps

    private final int[] alphabet;

    public StringSymbol(String alphabet) {
        super(alphabet);
        this.alphabet = alphabet.codePoints().toArray();
    }

    @Override
    public String render(String text) {
        StringBuilder sb = new StringBuilder();
        text.codePoints().forEach(cp -> {
            int i = cp >= 'a' && cp <= 'z' ? cp - 'a' : cp >= 'A' && cp <= 'Z' ? 26 + cp - 'A'
                    : cp >= '0' && cp <= '9' ? 52 + cp - '0' : -1;
            sb.appendCodePoint(i >= 0 && i < alphabet.length ? alphabet[i] : cp);
        });
        return sb.toString();
    }

    /**
     * Consecutive runs from the first lower-case letter, upper-case letter and digit zero (-1: no
     * digits), then pairs of (char, code point) for the letters the run leaves out.
     */
    private static String alpha(int lower, int upper, int zero, int... fix) {
        int[] cps = new int[zero < 0 ? 52 : 62];
        for (int i = 0; i < 26; i++) {
            cps[i] = lower + i;
            cps[26 + i] = upper + i;
        }
        for (int i = 52; i < cps.length; i++) {
            cps[i] = zero + i - 52;
        }
        for (int i = 0; i < fix.length; i += 2) {
            int c = fix[i];
            cps[c >= 'a' ? c - 'a' : c >= 'A' ? 26 + c - 'A' : 52 + c - '0'] = fix[i + 1];
        }
        return new String(cps, 0, cps.length);
    }
}
