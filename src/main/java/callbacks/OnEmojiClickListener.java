package callbacks;

/** The same listener as listeners.OnEmojiClickListener, under the name the emoji sheet imports. */
public interface OnEmojiClickListener extends listeners.OnEmojiClickListener {
}
