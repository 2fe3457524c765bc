/*
 * Tests the emoticon screens end to end. The category grid opens a list per category, and list
 * rows copy, share, record recent picks and toggle favourites. Favourites persist through
 * EmoticonStore, so a new list activity and the favourites screen that HomeActivity shows for
 * "Home" = 6 both reflect them. Robolectric gives each test a fresh application, so stored
 * favourites start empty.
 */
package com.mitevan.gd.gbversion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.fonts.EmoticonFavoritesFragment;
import models.EmoticonItem;
import symbols.texting.cool.fonts.R;
import utils.EmoticonStore;
import utils.KeyboardUtils;

@RunWith(RobolectricTestRunner.class)
public class EmoticonsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Rows are read as children of the list's first child view, not of the RecyclerView itself, so
     * these helpers depend on that nesting.
     */
    private static ViewGroup row(RecyclerView list, int i) {
        return (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(i);
    }

    private static int rowCount(RecyclerView list) {
        return ((ViewGroup) list.getChildAt(0)).getChildCount();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the heart's drawable was created from, which tells
     * favourite_icon_red apart from favourite_icon_whats.
     */
    private static int heart(View row) {
        return shadowOf(((ImageButton) row.findViewById(R.id.favBtn)).getDrawable()).getCreatedFromResId();
    }

    private String clip() {
        // Throws if nothing was copied, since getPrimaryClip then returns no clip to read.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private WhatsEmoticonsActivityas list(Intent intent) {
        return Robolectric.buildActivity(WhatsEmoticonsActivityas.class, intent).setup().get();
    }

    private EmoticonFavoritesFragment favourites() {
        // The extra "Home" = 6 selects the favourites screen; the cast below relies on it being
        // the first fragment.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class).putExtra("Home", 6)).setup().get();
        return (EmoticonFavoritesFragment) home.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void categoryTapOpensItsListWithTitleAndWorkingRows() {
        WhatsEmoticonGridActivitysds grid = Robolectric.buildActivity(WhatsEmoticonGridActivitysds.class).setup().get();
        assertEquals("Emoticons", grid.getActionBar().getTitle());
        assertEquals(14, grid.gridView.getAdapter().getCount());
        View laugh = grid.gridView.getAdapter().getView(13, null, grid.gridView);
        assertEquals("Laugh", text(laugh, R.id.name));
        assertEquals(R.drawable.whatslaugh_teri, shadowOf(((ImageView) laugh.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());

        // Position 4 is the Angry category; the list is then built from the intent the grid tried
        // to start.
        grid.gridView.performItemClick(null, 4, 0);
        WhatsEmoticonsActivityas angry = list(shadowOf(grid).getNextStartedActivity());
        assertEquals("Angry", angry.getActionBar().getTitle());
        String[] expected = app.getResources().getStringArray(R.array.emoticons_angry);
        assertEquals(expected.length, rowCount(angry.recyclerView));
        ViewGroup second = row(angry.recyclerView, 1);
        // Row index 1 shows "2", so displayed numbers are one-based.
        assertEquals("2", text(second, R.id.numtxt));
        assertEquals(expected[1], text(second, R.id.emoti));
        assertEquals(R.drawable.favourite_icon_whats, heart(second));
        second.findViewById(R.id.copy2).performClick();
        assertEquals(expected[1], clip());
        second.findViewById(R.id.btn_share2).performClick();
        // Share starts a chooser whose EXTRA_INTENT carries the emoticon as EXTRA_TEXT.
        Intent share = shadowOf(angry).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(expected[1], share.getStringExtra(Intent.EXTRA_TEXT));
        second.performClick();
        // Tapping the row itself puts its emoticon first in the recent list.
        assertEquals(expected[1], KeyboardUtils.loadRecent(app).get(0).recentSearch);
    }

    @Test
    public void favouriteToggledOnAListShowsOnFavouritesAndSurvivesANewActivity() {
        // Both list activities below are opened from this same intent, so the reopened list shows
        // the same category.
        Intent love = new Intent(app, WhatsEmoticonsActivityas.class).putExtra("image", "Love").putExtra("P", 0);
        RecyclerView rows = list(love).recyclerView;
        row(rows, 0).findViewById(R.id.favBtn).performClick();
        row(rows, 1).findViewById(R.id.favBtn).performClick();
        assertEquals(R.drawable.favourite_icon_red, heart(row(rows, 1)));
        // Toggling row 0 on, row 1 on, then row 0 off leaves only row 1 favourited, which the
        // store check below expects.
        row(rows, 0).findViewById(R.id.favBtn).performClick();
        assertEquals(R.drawable.favourite_icon_whats, heart(row(rows, 0)));

        String kept = text(row(rows, 1), R.id.emoti);
        assertEquals(List.of(new EmoticonItem(kept)), new EmoticonStore().load(app));
        RecyclerView reopened = list(love).recyclerView;
        assertEquals(R.drawable.favourite_icon_whats, heart(row(reopened, 0)));
        // In the reopened list, the kept row is recognised as a favourite, seen here through its
        // button's tag "red".
        assertEquals("red", row(reopened, 1).findViewById(R.id.favBtn).getTag());

        EmoticonFavoritesFragment favs = favourites();
        assertEquals(1, rowCount(favs.mRecyclerView));
        assertEquals(kept, text(row(favs.mRecyclerView, 0), R.id.emoti));
        // nofav is hidden when the store holds a favourite.
        assertEquals(View.GONE, favs.nofav.getVisibility());
    }

    @Test
    public void removingOnTheFavouritesScreenDropsTheRowAndTheStoredItem() {
        List<EmoticonItem> stored = new ArrayList<>(List.of(new EmoticonItem("<3"), new EmoticonItem("(^_^)")));
        // Seeds two favourites directly in the store before the favourites screen is built, so the
        // screen loads them during setup.
        new EmoticonStore().save(app, stored);
        RecyclerView rows = favourites().mRecyclerView;
        assertEquals(R.drawable.favourite_icon_red, heart(row(rows, 0)));
        row(rows, 1).findViewById(R.id.copy).performClick();
        assertEquals("(^_^)", clip());
        // Tapping the red heart on a favourites row removes that row from the list and rewrites
        // the store with the rest.
        row(rows, 0).findViewById(R.id.favBtn).performClick();
        assertEquals(1, rowCount(rows));
        assertEquals("(^_^)", text(row(rows, 0), R.id.emoti));
        assertEquals(List.of(new EmoticonItem("(^_^)")), new EmoticonStore().load(app));
    }

    @Test
    public void noFavouritesTextWhenNoneAreStored() {
        // nofav shows both before anything is saved and after an empty list is saved, and in the
        // second case there are no rows.
        assertEquals(View.VISIBLE, favourites().nofav.getVisibility());
        new EmoticonStore().save(app, new ArrayList<>());
        EmoticonFavoritesFragment favs = favourites();
        assertEquals(View.VISIBLE, favs.nofav.getVisibility());
        assertEquals(0, rowCount(favs.mRecyclerView));
    }
}
