package app.ads;

/**
 * The caller's callback that a DeliveryTask hands on to its target with the value.
 */
public interface DeliveryCallback {
}
