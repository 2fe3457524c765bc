/*
 * Tests how a Path built from chained calls writes its ops as bits, how it splits or widens long
 * literal runs, and how paths order by cost. A Path keeps its newest Op in op, with older ones
 * linked through next, and keeps a bit count that the writer's output must match.
 */
package codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import w8.BitWriter;

public class PathTest {

    /** Writes the path's ops from the oldest; returns the bits and, after '|', the ops as printed. */
    private static String write(Path path, byte[] data) {
        ArrayDeque<Op> ops = new ArrayDeque<>();
        // Ops are linked newest first, so pushing each onto the front of the deque replays them
        // oldest first.
        for (Op op = path.op; op != null; op = op.next) ops.addFirst(op);
        BitWriter w = new BitWriter();
        StringBuilder printed = new StringBuilder();
        for (Op op : ops) {
            op.write(w, data);
            printed.append(op);
        }
        // The path's stored bit count must equal what its ops actually write.
        assertEquals(path.bits, w.size());
        StringBuilder bits = new StringBuilder();
        for (int i = 0; i < w.size(); i++) bits.append(w.get(i) ? '1' : '0');
        return bits + "|" + printed;
    }

    @Test
    public void writesTheStandardsBits() {
        // "A1!" then byte 0xE9: A in upper, latch to digit for 1, shift to punct for !, back to upper for the byte
        byte[] data = {'A', '1', '!', (byte) 0xE9};
        Path path = Path.EMPTY.withCode(0, 2).withCode(2, 3).withDistance(4, 6).extend(3).closeLiteral(4);
        // The groups are 5+5+4+4+5+4+5+5+8 = 45 bits, the same total that toString reports as
        // bits=45.
        assertEquals("00010" + "11110" + "0011" + "0000" + "00110" + "1110" + "11111" + "00001" + "11101001"
                + "|<><00010><11110><0011><0000><00110><1110><3::3>", write(path, data));
        assertEquals("UPPER bits=45 bytes=0", path.toString());
    }

    @Test
    public void longLiteralRunsSplitOrWidenTheirHeader() {
        for (int count : new int[] {40, 63}) {
            byte[] data = new byte[count];
            Path path = Path.EMPTY;
            // Extends the path once per data position before closeLiteral(count) ends the run.
            for (int i = 0; i < count; i++) path = path.extend(i);
            String bits = write(path.closeLiteral(count), data);
            if (count == 40) {
                assertTrue(bits.startsWith("1111111111"));
                // With 40 bytes the run is split: the first 10-bit header is followed by 31 bytes
                // of 8 bits, so the second header starts at bit 10 + 248 = 258.
                assertEquals("1111101001", bits.substring(10 + 31 * 8, 20 + 31 * 8));
            } else {
                assertTrue(bits.startsWith("11111" + "0000000000100000" + "00000000"));
            }
        }
    }

    @Test
    public void ordersPathsByCost() {
        Path upper = Path.EMPTY.withCode(0, 2), lower = Path.EMPTY.withCode(1, 2), literal = upper.extend(1);
        assertTrue(upper.isCheaperThan(lower));
        assertFalse(lower.isCheaperThan(upper));
        assertTrue(upper.isCheaperThan(literal));
        List<Path> paths = new ArrayList<>(Arrays.asList(literal, lower, upper));
        // The comparator must give the same order as isCheaperThan: upper, then lower, then the
        // literal path.
        paths.sort(new CostComparator(new CodeTables()));
        assertEquals(Arrays.asList(upper, lower, literal), paths);
    }
}
