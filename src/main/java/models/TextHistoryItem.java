package models;

/** One recently saved text. */
public class TextHistoryItem {
    public String recentSearch;

    public TextHistoryItem(String recentSearch) {
        this.recentSearch = recentSearch;
    }
}
