/*
 * A chain op that writes count bytes of data starting at start, each as 8 bits, preceded by a
 * header built from 5-bit fields.
 */
package codec;

import w8.BitWriter;

/**
 * The emission of some number of Literal bytes as copied verbatim from the input stream.
 */
public final class LiteralRun extends Op {

    public final short start, count;

    public LiteralRun(Op next, int start, int count) {
        super(next);
        this.start = (short)start;
        this.count = (short)count;
    }

    @Override
    public void write(BitWriter w, byte[] data) {
        for (int i = 0; i < count; i++) {
            // When count is over 62, one header is written: 31, then count-31 in 16 bits.
            // Otherwise the header is 31 and min(count,31) in 5 bits, and a second header of 31
            // and count-31 comes before byte 31. For count 40: 31,31, bytes 0-30, then 31,9, bytes
            // 31-39.
            if (i == 0 || (i == 31 && count <= 62)) {
                w.writeBits(31, 5);
                if (count > 62) {
                    w.writeBits(count-31, 16);
                } else if (i == 0) {
                    w.writeBits(Math.min(count, 31), 5);
                } else {
                    w.writeBits(count-31, 5);
                }
            }
            w.writeBits(data[start + i], 8);
        }
    }

    @Override
    public String toString() {
        return "<" + start + "::" + (start + count - 1) + ">";
    }
}
