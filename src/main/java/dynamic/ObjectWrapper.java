package dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Wraps an object in a Binder so that it can be handed over as a WrappedObject, and unwraps it in
 * the same process.
 */
public final class ObjectWrapper extends Binder implements WrappedObject {
  public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
  private final Object wrapped;

  private ObjectWrapper(Object wrapped) {
    this.wrapped = wrapped;
    attachInterface(this, DESCRIPTOR);
  }

  public static WrappedObject wrap(Object object) {
    return new ObjectWrapper(object);
  }

  /** Only an object wrapped in this process can be unwrapped. */
  public static Object unwrap(WrappedObject wrappedObject) {
    IInterface local = wrappedObject.asBinder().queryLocalInterface(DESCRIPTOR);
    if (local instanceof ObjectWrapper) {
      return ((ObjectWrapper) local).wrapped;
    }
    throw new IllegalArgumentException("The object was not wrapped in this process");
  }

  @Override
  public IBinder asBinder() {
    return this;
  }
}
