package codec;

/**
 * A partial encoding state: the ops emitted so far, the current code mode, the length
 * of the open literal chunk and the accumulated cost in bits.
 */
public final class Path {

    public static final Path EMPTY = new Path(Op.EMPTY, 0, 0, 0);

    //The ops emitted so far
    public final Op op;
    //The mode that we're operating with
    public final int mode;
    //The number of bytes in the open literal chunk
    public final int bytes;
    //The accumulated cost in bits
    public final int bits;

    public Path(Op op, int mode, int bytes, int bits) {
        this.op = op;
        this.mode = mode;
        this.bytes = bytes;
        this.bits = bits;
    }

    /**
     * Extends the path by one literal byte, closing the chunk when it reaches its maximum length.
     */
    public Path extend(int distance) {
        Op op = this.op;
        int mode = this.mode;
        int bits = this.bits;
        // Literals are only emitted from mode 0, so modes 2 and 4 first pay for the switch. Table
        // entries hold the bit count in the high 16 bits and the code in the low 16.
        if (mode == 4 || mode == 2) {
            int latch = CodeTables.transitions[mode][0];
            int latchBits = latch >> 16;
            op = new CodeRun(op, latch & 0xFFFF, latchBits);
            bits += latchBits;
            mode = 0;
        }
        // a byte that starts a literal header also pays for the header
        int deltaBits;
        // Bytes 0 and 31 carry a 10-bit header (5+5) plus 8 data bits. At byte 62 the two 5-bit
        // lengths become one 16-bit length, 21 header bits instead of 20, so one extra bit.
        if (bytes == 0 || bytes == 31) {
            deltaBits = 18;
        } else if (bytes == 62) {
            deltaBits = 9;
        } else {
            deltaBits = 8;
        }

        Path result = new Path(op, mode, bytes + 1, bits + deltaBits);
        // distance is the index of the byte just added, so the chunk ends one past it.
        if (bytes + 1 == 2078) {
            result = result.closeLiteral(distance + 1);
        }
        return result;
    }

    /**
     * Closes the open literal chunk, which ends at dataEnd.
     */
    public Path closeLiteral(int dataEnd) {
        if (bytes == 0) {
            return this;
        }
        // dataEnd is exclusive: a chunk of 3 bytes ending at 10 covers bytes 7 to 9.
        Op op = new LiteralRun(this.op, dataEnd - bytes, bytes);
        return new Path(op, mode, 0, bits);
    }

    public boolean isCheaperThan(Path path) {
        // Adds the cost of switching into the other path's mode; a tie counts as cheaper.
        int switchBits = CodeTables.transitions[mode][path.mode] >> 16;
        int total = bits + switchBits;
        //cost of leaving an open literal chunk
        if (path.bytes > 0 && (bytes == 0 || bytes > path.bytes)) {
            total += 10;
        }
        return total <= path.bits;
    }

    public Path withCode(int newMode, int code) {
        int total = this.bits;
        Op op = this.op;

        if (newMode != mode) {
            final int latch = CodeTables.transitions[mode][newMode];
            final int latchBits = latch >> 16;
            op = new CodeRun(op, (latch & 0x0000FFFF), latchBits);
            total += latchBits;
        }

        // Codes are 4 bits in mode 2 and 5 bits otherwise; bytes is reset to 0.
        int codeLen = (newMode == 2 ? 4 : 5);
        return new Path(new CodeRun(op, code, codeLen), newMode, 0, total + codeLen);
    }

    public Path withDistance(int value, int extra) {
        final int codeLen = (mode == 2 ? 4 : 5);
        final int code = CodeTables.valueCodes[mode][value];
        // Writes the value code, then 5 extra bits; the mode is kept.
        return new Path(new CodeRun(new CodeRun(op, code, codeLen), extra, 5), mode, 0, this.bits + codeLen + 5);
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", CodeTables.modeNames[mode], bits, bytes);
    }
}
