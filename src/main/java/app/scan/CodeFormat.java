package app.scan;

/**
 * The barcode format a BarcodeDecoder is asked for.
 */
public class CodeFormat {
}
