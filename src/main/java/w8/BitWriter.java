package w8;

import java.util.BitSet;

/**
 * A growing stream of bits, written most significant first and read back by index.
 */
public final class BitWriter {

    private final BitSet bits = new BitSet();
    private int size;

    /**
     * Appends the low count bits of value, most significant first.
     */
    public void writeBits(int value, int count) {
        for (int i = count - 1; i >= 0; i--) {
            bits.set(size++, ((value >> i) & 1) != 0);
        }
    }

    public int size() {
        return size;
    }

    public boolean get(int index) {
        return bits.get(index);
    }
}
