/*
 * Before each draw, copies the floating action button view's rotation into the impl when it
 * differs from the stored value, then has the impl update from it.
 */
package app.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public class FabRotationListener implements ViewTreeObserver.OnPreDrawListener
{

	public final FloatingActionButtonImpl impl;

	public FabRotationListener(FloatingActionButtonImpl impl)
	{
		this.impl = impl;
	}

	@Override
	public boolean onPreDraw()
	{
		float rotation = impl.view.getRotation();
		if (impl.rotation != rotation)
		{
			impl.rotation = rotation;
			impl.updateFromViewRotation();
		}
		// Returning true lets the draw proceed every time.
		return true;
	}
	
}
