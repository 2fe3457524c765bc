package a5;

/** The same helper as util.StringHelper, under the name AppUpdaterActivity imports. */
public class StringHelper extends util.StringHelper {
}
