package app.ads;

/**
 * Where a DeliveryTask hands its key and value; the caller that makes the task supplies it.
 */
public interface DeliveryTarget {
  void deliver(String key, Object value, DeliveryCallback callback);
}
