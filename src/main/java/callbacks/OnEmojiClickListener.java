package callbacks;

/** Told which symbol of a symbol list was tapped: its position and its text. */
public interface OnEmojiClickListener {
    void onEmojiClick(int position, String s);
}
