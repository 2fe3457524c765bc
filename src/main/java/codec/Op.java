package codec;

import w8.BitWriter;

/**
 * An operation that writes bits to a {@link w8.BitWriter} stream. Each op links to the
 * op that was added before it.
 */
public abstract class Op {

    //The operation this one was built on
    public final Op next;

    /**
     * The terminal op that every chain starts from; it writes no bits.
     */
    public static final Op EMPTY = new CodeRun(null, 0, 0);

    /**
     * next is the op added just before this one, so a chain read from its head runs newest first
     * and ends at EMPTY, whose next is null.
     */
    public Op(Op next) {
        this.next = next;
    }

    /**
     * Writes this operation's bits, taking literal bytes from the given data.
     */
    public abstract void write(BitWriter w, byte[] data);
}
