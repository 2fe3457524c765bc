/*
 * Tracks chunks of 65536 bytes against a byte limit and trims the pool of spare chunks whenever
 * the limit is lowered.
 */
package app.ads;

import java.util.Arrays;

public final class ChunkAllocator {
  public int allocatedChunkCount;
  public int allocationLimit;
  public int pooledChunkCount = 0;
  public Allocation[] chunks = new Allocation[100];

  public final synchronized void setAllocationLimit(int allocationLimit) {
    int previousLimit = this.allocationLimit;
    this.allocationLimit = allocationLimit;
    if (allocationLimit < previousLimit) {
        this.trim();
    }
  }

  public final synchronized void trim() {
    // Example: a limit of 200000 needs 4 chunks (200000/65536 rounded up); with 3 allocated, only
    // 1 pooled chunk is kept and slots from 1 up to the old pooled count are set to null.
    int targetPooledChunkCount =
        Math.max(0, Util.ceilDivide(this.allocationLimit, 65536) - this.allocatedChunkCount);
    if (targetPooledChunkCount >= this.pooledChunkCount) {
      return;
    }
    Arrays.fill(this.chunks, targetPooledChunkCount, this.pooledChunkCount, null);
    this.pooledChunkCount = targetPooledChunkCount;
  }

  public final synchronized int getAllocatedSize() {
    return allocatedChunkCount * 65536;
  }
}
