package app.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public class FabRotationListener implements ViewTreeObserver.OnPreDrawListener
{

	public final FloatingActionButtonImpl button;

	public FabRotationListener(FloatingActionButtonImpl button)
	{
		this.button = button;
	}

	@Override
	public boolean onPreDraw()
	{
		float rotation = button.view.getRotation();
		// Copies the view rotation only when it changed, so unchanged frames skip the update.
		if (button.rotation != rotation)
		{
			button.rotation = rotation;
			button.updateFromViewRotation();
		}
		return true;
	}
	
}
