package app.scan.common;

/**
 * The grid of modules a BarcodeDecoder returns.
 */
public class BitGrid {
}
