/*
 * Checks that the static PreallocatedException.SHARED, once thrown and caught, reports a stack
 * trace of length zero, after confirming that a lambda BarcodeDecoder, which ignores its arguments
 * and returns a new BitGrid, gives a non-null result.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Map;

import org.junit.Test;

import app.scan.common.BitGrid;

public class PreallocatedExceptionTest {

    @Test
    public void sharedInstanceCarriesNoStackTrace() {
        BarcodeDecoder decoder = (path, format, height, width, hints) -> new BitGrid();
        assertNotNull(decoder.decode("code.png", new CodeFormat(), 480, 640, Map.of(new HintType(), true)));
        try {
            throw PreallocatedException.SHARED;
        } catch (PreallocatedException e) {
            assertEquals(0, e.getStackTrace().length);
        }
    }
}
