package app.ads;

/**
 * One chunk of memory handed out by ChunkAllocator: an array and the offset where the chunk starts.
 */
public final class Allocation {
  public final byte[] data;
  public final int offset;

  public Allocation(byte[] data, int offset) {
    this.data = data;
    this.offset = offset;
  }
}
