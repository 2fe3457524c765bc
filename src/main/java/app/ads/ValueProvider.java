package app.ads;

/**
 * Supplies a value each time it is asked.
 */
public interface ValueProvider {
  Object provide();
}
