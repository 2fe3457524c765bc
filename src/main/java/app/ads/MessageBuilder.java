package app.ads;

/**
 * Builds a message in place. build() hands out the instance; the next ensureMutable() copies it,
 * so a built message never changes.
 */
public class MessageBuilder {
  public Message instance;
  private boolean built;

  MessageBuilder(Message instance) {
    this.instance = instance;
  }

  public final void ensureMutable() {
    if (this.built) {
      this.instance = this.instance.copy();
      this.built = false;
    }
  }

  public final Message build() {
    this.built = true;
    return this.instance;
  }
}
