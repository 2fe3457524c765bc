package styles;

/**
 * Unicode digit sets. numberStyles[i] names set i; numberCharSets[i][d] is the string that
 * stands for digit d ('0' + d) in set i. A set without a zero keeps a plain "0".
 */
public class FontSets {
    public static String[] numberStyles = {"Circled", "Negative circled", "Dingbat circled",
            "Dingbat negative circled", "Parenthesized", "Full stop", "Comma", "Double-struck", "Bold",
            "Sans-serif", "Sans-serif bold", "Monospace", "Fullwidth", "Superscript", "Subscript"};

    public static String[][] numberCharSets = {
            digits(0x24EA, 0x2460), digits(0x24FF, 0x2776), digits(0x1F10B, 0x2780),
            digits(0x1F10C, 0x278A), digits('0', 0x2474), digits(0x1F100, 0x2488),
            digits(0x1F101, 0x1F102), digits(0x1D7D8, 0x1D7D9), digits(0x1D7CE, 0x1D7CF),
            digits(0x1D7E2, 0x1D7E3), digits(0x1D7EC, 0x1D7ED), digits(0x1D7F6, 0x1D7F7),
            digits(0xFF10, 0xFF11),
            {"\u2070", "\u00B9", "\u00B2", "\u00B3", "\u2074", "\u2075", "\u2076", "\u2077", "\u2078", "\u2079"},
            digits(0x2080, 0x2081)};

    /** Zero, then one to nine as a consecutive run of code points. */
    private static String[] digits(int zero, int one) {
        String[] set = new String[10];
        set[0] = new String(Character.toChars(zero));
        for (int d = 1; d < 10; d++) {
            set[d] = new String(Character.toChars(one + d - 1));
        }
        return set;
    }
}
