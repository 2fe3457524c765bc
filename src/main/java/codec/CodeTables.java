package codec;

/**
 * The Aztec code's high-level encoding tables (ISO/IEC 24778), modes in the order
 * 0 upper, 1 lower, 2 digit, 3 mixed, 4 punct. Digit codes are 4 bits, the others 5.
 */
public class CodeTables {

    public static final String[] modeNames = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

    /**
     * The shortest latch sequence from one mode to another, as (bit count << 16 | code). Latches:
     * upper L/L 28, M/L 29, D/L 30; lower M/L 29, D/L 30; digit U/L 14; mixed L/L 28, U/L 29,
     * P/L 30; punct U/L 31. Modes with no direct latch go through upper or mixed.
     */
    public static final int[][] transitions = {
        {0, (5 << 16) | 28, (5 << 16) | 30, (5 << 16) | 29, (10 << 16) | (29 << 5) | 30},
        {(9 << 16) | (30 << 4) | 14, 0, (5 << 16) | 30, (5 << 16) | 29, (10 << 16) | (29 << 5) | 30},
        {(4 << 16) | 14, (9 << 16) | (14 << 5) | 28, 0, (9 << 16) | (14 << 5) | 29,
            (14 << 16) | (14 << 10) | (29 << 5) | 30},
        {(5 << 16) | 29, (5 << 16) | 28, (10 << 16) | (29 << 5) | 30, 0, (5 << 16) | 30},
        {(5 << 16) | 31, (10 << 16) | (31 << 5) | 28, (10 << 16) | (31 << 5) | 30, (10 << 16) | (31 << 5) | 29, 0},
    };

    /**
     * The shift code from one mode for a single character of another: P/S is 0 in upper, lower,
     * digit and mixed; U/S is 28 in lower and 15 in digit. -1 where the standard has no shift.
     */
    public static final int[][] valueCodes = {
        {-1, -1, -1, -1, 0},
        {28, -1, -1, -1, 0},
        {15, -1, -1, -1, 0},
        {-1, -1, -1, -1, 0},
        {-1, -1, -1, -1, -1},
    };
}
