package app.ads;

/**
 * A value to deliver under a key.
 */
public final class DeliveryRequest {
  public final String key;
  public final Object value;

  public DeliveryRequest(String key, Object value) {
    this.key = key;
    this.value = value;
  }
}
