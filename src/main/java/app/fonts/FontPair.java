/*
 * Holds a name and a sample string as two public fields.
 */
package app.fonts;

public class FontPair {
    public String name;
    public String sample;

    public FontPair(String n, String s)
    {
        this.name = n;
        this.sample = s;
    }
}
