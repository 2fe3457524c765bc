/*
 * Declares decoding a path of the given format and display size, with hints, into a BitGrid.
 */
package app.scan;

import java.util.Map;

import app.scan.common.BitGrid;

public interface BarcodeDecoder
{

	BitGrid decode(String path, CodeFormat format, int displayHeight, int displayWidth,  Map<HintType, ?> hints);
	
}
