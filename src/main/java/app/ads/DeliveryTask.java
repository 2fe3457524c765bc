/*
 * Runnable that, when run, passes the request's key and value and the callback to the target's
 * deliver method; all three are fixed at construction.
 */
package app.ads;

public final class DeliveryTask implements Runnable {
    public final DeliveryRequest request;
    public final DeliveryTarget target;
    public final DeliveryCallback callback;
    public DeliveryTask(DeliveryRequest request, DeliveryTarget target, DeliveryCallback callback) {
        this.request = request;
        this.target = target;
        this.callback = callback;
    }
    @Override
    public final void run() {
        this.target.deliver(this.request.key, this.request.value, this.callback);
    }
}
