package app.scan;

/**
 * A key of the hints handed to a BarcodeDecoder.
 */
public class HintType {
}
