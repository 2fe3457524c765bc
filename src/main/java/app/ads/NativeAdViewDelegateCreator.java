package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import dynamic.WrappedObject;

/**
 * Makes the delegate of a native ad view from the wrapped context, view and template builder.
 */
public interface NativeAdViewDelegateCreator extends IInterface {
  IBinder newNativeAdViewDelegate(WrappedObject ctx, WrappedObject view,
                                  WrappedObject customTemplateBuilder, int version);
}
