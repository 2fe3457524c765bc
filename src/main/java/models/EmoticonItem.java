package models;

import java.util.Objects;

/** One text emoticon; equal to another with the same text. */
public class EmoticonItem {
    public String emotx;

    public EmoticonItem(String emotx) {
        this.emotx = emotx;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EmoticonItem && Objects.equals(emotx, ((EmoticonItem) o).emotx);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(emotx);
    }
}
