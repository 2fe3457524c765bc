package dynamic;

import android.os.IInterface;

/**
 * An object handed over as a binder interface; ObjectWrapper wraps and unwraps it.
 */
public interface WrappedObject extends IInterface {
}
