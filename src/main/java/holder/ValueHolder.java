package holder;

/**
 * Holds the last value a task stored, for the next task to compare against.
 */
public final class ValueHolder {
  public Object value;
}
