package util;

/** The same class as utils.KeyboardUtils, under the name FontInputFragment imports. */
public class KeyboardUtils extends utils.KeyboardUtils {
}
