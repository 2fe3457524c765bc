/*
 * Opens WhatsMainActivityasdf and checks that its second fragment starts as FontInputFragment. It
 * then picks the third drawer row, "Text Repeater", with a synthesized touch and checks the new
 * fragment, the toolbar title and the closed drawer.
 */
package com.mitevan.gd.gbversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.fonts.FontInputFragment;
import app.fonts.RepeatFragment;
import symbols.texting.cool.fonts.R;

@RunWith(RobolectricTestRunner.class)
public class WhatsMainActivityasdfTest {
    @Test
    public void drawerTapShowsThatScreenAndClosesDrawer() {
        WhatsMainActivityasdf main = Robolectric.buildActivity(WhatsMainActivityasdf.class).setup().get();
        assertTrue(main.getSupportFragmentManager().getFragments().get(1) instanceof FontInputFragment);
        main.drawerLayout.openDrawer(Gravity.START);
        // Idling runs queued main-thread work before the row's position is read.
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.findViewById(R.id.drawerList);
        // Rows are children of the list's first child view, and index 2 is the third row.
        View row = ((ViewGroup) list.getChildAt(0)).getChildAt(2);
        assertEquals("Text Repeater", ((TextView) row.findViewById(com.unity3d.ads.R.id.title)).getText().toString());
        long now = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        // A down event and an up event 50 ms apart at the row's vertical centre form a tap, so the
        // choice arrives through the list's touch handling rather than through performClick.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        assertTrue(main.getSupportFragmentManager().getFragments().get(1) instanceof RepeatFragment);
        assertEquals("Text Repeater", main.toolbar.getTitle().toString());
        // Choosing a row also closes the drawer.
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
    }
}
