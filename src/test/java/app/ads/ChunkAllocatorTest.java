/*
 * Checks how ChunkAllocator's pool of free chunks responds when the allocation limit changes,
 * filling the pool by hand through its fields.
 */
package app.ads;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric, as Util reads Build.
@RunWith(RobolectricTestRunner.class)
public class ChunkAllocatorTest {
  @Test
  public void loweringTheLimitTrimsThePoolRaisingKeepsIt() {
    ChunkAllocator allocator = new ChunkAllocator();
    allocator.setAllocationLimit(1_000_000);
    for (int i = 0; i < 5; i++) {
      allocator.chunks[i] = new Allocation(new byte[65536], 0);
    }
    allocator.pooledChunkCount = 5;
    allocator.allocatedChunkCount = 1;
    // Raising the limit frees nothing from the pool.
    allocator.setAllocationLimit(2_000_000);
    assertEquals(5, allocator.pooledChunkCount);

    allocator.setAllocationLimit(200_000);
    // The expected 3 pooled plus 1 allocated makes four 65536-byte chunks, 262,144 bytes, the
    // fewest such chunks that cover 200,000. The surplus slots are cleared to null.
    assertEquals(3, allocator.pooledChunkCount);
    assertNotNull(allocator.chunks[2]);
    assertNull(allocator.chunks[3]);
    assertNull(allocator.chunks[4]);
    assertEquals(65536, allocator.getAllocatedSize());

    allocator.setAllocationLimit(0);
    // A limit of zero empties the pool.
    assertEquals(0, allocator.pooledChunkCount);
    assertNull(allocator.chunks[0]);
  }
}
