/*
 * Round-trips the keyboard's recent-text history and the emoticon favourites through their stores
 * on a Robolectric application context, checking order, the empty cases and removal.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import models.EmoticonItem;
import models.TextHistoryItem;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void recentsSurviveARestartNewestLast() {
        // A fresh context has no history, which gives an empty list rather than null.
        assertTrue(KeyboardUtils.loadRecent(context).isEmpty());
        // Each save goes through a new KeyboardUtils, so the order must come from what is stored,
        // oldest first.
        new KeyboardUtils().saveRecent(context, "first");
        new KeyboardUtils().saveRecent(context, "second");
        List<TextHistoryItem> recents = KeyboardUtils.loadRecent(context);
        assertEquals(2, recents.size());
        assertEquals("first", recents.get(0).recentSearch);
        assertEquals("second", recents.get(1).recentSearch);
    }

    @Test
    public void favouritesNullWhenNothingStoredThenAddRemoveRoundTrip() {
        // Unlike the history, favourites load as null before anything is saved.
        assertNull(new EmoticonStore().load(context));
        List<EmoticonItem> favs = new ArrayList<>();
        favs.add(new EmoticonItem("(^_^)"));
        favs.add(new EmoticonItem("<3"));
        new EmoticonStore().save(context, favs);

        List<EmoticonItem> loaded = new EmoticonStore().load(context);
        // membership and removal go by the text, not by the instance
        assertTrue(loaded.contains(new EmoticonItem("<3")));
        assertFalse(loaded.contains(new EmoticonItem(":)")));
        loaded.remove(new EmoticonItem("(^_^)"));
        new EmoticonStore().save(context, loaded);
        // After the shrunken list is saved, only "<3" remains, compared by EmoticonItem equality.
        assertEquals(List.of(new EmoticonItem("<3")), new EmoticonStore().load(context));
    }
}
