package o3;

/** The same table as glyphs.CharTable under the names the symbol catalog reads. */
public class CharTable extends glyphs.CharTable {
    public static final char[] marks = upMarks;
    public static final char[] moreMarks = downMarks;
    public static final char[] extraMarks = middleMarks;
}
