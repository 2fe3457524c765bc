/*
 * A chain op that writes one fixed code of length bits to the BitWriter.
 */
package codec;

import w8.BitWriter;

/**
 * Emits a fixed bit pattern of the given length.
 */
public final class CodeRun extends Op {

    public final short value, length;

    public CodeRun(Op next, int value, int length) {
        super(next);
        this.value = (short)value;
        this.length = (short)length;
    }

    @Override
    public void write(BitWriter w, byte[] data) {
        w.writeBits(value, length);
    }

    @Override
    public String toString() {
        // Setting the bit just above the masked value and dropping the first digit zero-pads the
        // result: value 5 with length 4 gives 10101, then 0101.
        return "<" + Integer.toBinaryString(value & ((1 << length) - 1) | (1 << length) | (1 << length)).substring(1) + ">";
    }
}
