/*
 * Opens the home activity at a tab position to drive each tool, then types into fields and taps
 * views. It then reads list rows, the clipboard, the latest toast and the text inside the chooser
 * intent used for sharing. The current activity lives in one field, so each open or rebuild
 * changes what later reads see. Row lookups take the list's first child as the group holding the
 * rows.
 */
package app.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mitevan.gd.gbversion.HomeActivity;
import com.mitevan.gd.gbversion.WhatsMainActivityasdf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import fontstyle.SymbolCatalog;
import symbols.texting.cool.fonts.R;

/** Each text tool run from its screen: type, tap, read the rows, the clipboard, toasts and shares. */
@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {
    /**
     * The screen under test; every helper reads from it.
     */
    Activity act;

    /**
     * Idling the main looper after setup lets posted setup work finish before the test types or
     * reads.
     */
    void open(int position) {
        act = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("Home", position)).setup().get();
        ShadowLooper.idleMainLooper();
    }

    void type(int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    void tap(int id) {
        act.findViewById(id).performClick();
    }

    /**
     * Rows are read as children of the list's first child, not as direct children of the
     * RecyclerView.
     */
    ViewGroup rows(int listId) {
        return (ViewGroup) ((RecyclerView) act.findViewById(listId)).getChildAt(0);
    }

    View row(int listId, int i) {
        return rows(listId).getChildAt(i);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Looks the id up from the window's decor view.
     */
    String text(int id) {
        return text(act.getWindow().getDecorView(), id);
    }

    String clip() {
        ClipboardManager cm = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null when nothing has been copied, which the empty-input emoji test relies on.
        return cm.hasPrimaryClip() ? cm.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    String shared() {
        // A share is expected to be a chooser wrapping the real intent, whose EXTRA_TEXT is the
        // shared text.
        Intent chooser = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void fancyTextStylesCopySharesSavesRecentAndKeepsInput() {
        ActivityController<WhatsMainActivityasdf> main = Robolectric.buildActivity(WhatsMainActivityasdf.class).setup();
        act = main.get();
        // Typing alone refreshes the list: there is one row for each style the catalog renders for
        // the same input, and row 0 is the plain text.
        type(R.id.edit_text_FF, "Hi");
        assertEquals(new SymbolCatalog(act).renderAll("Hi").size(), rows(R.id.recycle_view_FF).getChildCount());
        View bold = row(R.id.recycle_view_FF, 1);
        assertEquals("Hi", text(row(R.id.recycle_view_FF, 0), R.id.descriptionTV));
        assertEquals("\uD835\uDC07\uD835\uDC22", text(bold, R.id.descriptionTV));
        bold.findViewById(R.id.btn_copy).performClick();
        assertEquals("\uD835\uDC07\uD835\uDC22", clip());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        bold.findViewById(R.id.btn_share).performClick();
        assertEquals("\uD835\uDC07\uD835\uDC22", shared());
        // Tapping a row's body saves its text as the first recent entry.
        bold.findViewById(R.id.linearclick).performClick();
        assertEquals("\uD835\uDC07\uD835\uDC22", utils.KeyboardUtils.loadRecent(act).get(0).recentSearch);

        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The symbols button toggles the soft keyboard: the first tap shows it and the second
        // hides it.
        tap(R.id.symbols);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        tap(R.id.symbols);
        assertFalse(shadowOf(imm).isSoftInputVisible());

        // The close button deletes the last character, so "Hi" becomes "H", and the shortened
        // input survives destroying and rebuilding the screen.
        tap(R.id.closebtn);
        main.pause().stop().destroy();
        act = Robolectric.buildActivity(WhatsMainActivityasdf.class).setup().get();
        assertEquals("H", text(R.id.edit_text_FF));
        // The appended pair of surrogate chars is removed whole by one tap, so the field goes back
        // to "H" rather than keeping half the pair.
        type(R.id.edit_text_FF, "H\uD83D\uDE00");
        tap(R.id.closebtn);
        assertEquals("H", text(R.id.edit_text_FF));
        // A long press clears all input, and the list falls back to placeholder text in row 0.
        act.findViewById(R.id.closebtn).performLongClick();
        assertEquals("", text(R.id.edit_text_FF));
        assertEquals("Fancy Text", text(row(R.id.recycle_view_FF, 0), R.id.descriptionTV));
    }

    @Test
    public void recentShowsEmptyNoteThenTappedTextsWithCopyAndShare() {
        // Position 8 is the recent list, which starts empty with its empty note visible.
        open(8);
        assertEquals(View.VISIBLE, act.findViewById(R.id.recent_empty).getVisibility());
        assertEquals(0, rows(R.id.recent_list).getChildCount());
        open(5);
        type(R.id.inputtext_stylish, "7");
        // Taps style rows 0 and 12 for the input "7", saving both as recent entries.
        row(R.id.recycler_view, 0).findViewById(R.id.linearclick).performClick();
        row(R.id.recycler_view, 12).findViewById(R.id.linearclick).performClick();
        open(8);
        assertEquals(View.GONE, act.findViewById(R.id.recent_empty).getVisibility());
        assertEquals(2, rows(R.id.recent_list).getChildCount());
        // Entries keep tap order with a 1-based number label: row 1, labelled 2, is the second
        // tap, from style row 12.
        View last = row(R.id.recent_list, 1);
        assertEquals("\uFF17", text(last, R.id.text_designs));
        assertEquals("2", text(last, R.id.numk));
        last.findViewById(R.id.btn_copy6).performClick();
        assertEquals("\uFF17", clip());
        last.findViewById(R.id.btn_share6).performClick();
        assertEquals("\uFF17", shared());
        assertEquals("\u2466", text(row(R.id.recent_list, 0), R.id.text_designs));
    }

    @Test
    public void bubbleListsStylesOfInputWithCopy() {
        // Position 10 lists every catalog style of the input; row 2 has label 3, so labels are
        // 1-based.
        open(10);
        type(R.id.bubble_input, "Yo");
        assertEquals(new SymbolCatalog(act).renderAll("Yo").size(), rows(R.id.bubble_list).getChildCount());
        View italic = row(R.id.bubble_list, 2);
        assertEquals("3", text(italic, R.id.numflo));
        assertEquals("\uD835\uDC4C\uD835\uDC5C", text(italic, R.id.txt_result));
        italic.findViewById(R.id.btn_copy).performClick();
        assertEquals("\uD835\uDC4C\uD835\uDC5C", clip());
    }

    @Test
    public void emojiSheetTabsAppendAndCopy() {
        open(1);
        // Copy with an empty field only shows a toast and leaves the clipboard empty.
        tap(R.id.copy);
        assertEquals("Enter some text", ShadowToast.getTextOfLatestToast());
        assertEquals(null, clip());
        int[] arrays = {R.array.emoji_activity, R.array.emoji_animals, R.array.characters, R.array.emoji_food,
                R.array.emoji_object, R.array.emoji_people, R.array.symbols, R.array.emoji_travel, R.array.emoji_flag};
        StringBuilder expected = new StringBuilder();
        TabLayout tabs = act.findViewById(R.id.tabScrollable);
        // Walks the tabs from last to first and taps the second item of each tab's first row. Each
        // tap appends item 1 of that tab's array, so the field ends with nine items in reverse tab
        // order.
        for (int i = 8; i >= 0; i--) {
            tabs.getTabAt(i).view.performClick();
            ((ViewGroup) rows(R.id.rv_styles).getChildAt(0)).getChildAt(1).performClick();
            expected.append(act.getResources().getStringArray(arrays[i])[1]);
        }
        assertEquals(expected.toString(), text(R.id.edittx));
        tap(R.id.copy);
        assertEquals(expected.toString(), clip());
        assertEquals("Copied to clipboard! Your copied text is " + expected, ShadowToast.getTextOfLatestToast());
        act.findViewById(R.id.close22).performLongClick();
        assertEquals("", text(R.id.edittx));
        // The input ends with three surrogate pairs. The first tap drops only the last pair, and
        // the second drops the two earlier pairs together as one unit, leaving "a".
        type(R.id.edittx, "a\uD83C\uDDFA\uD83C\uDDF8\uD83C\uDFC0");
        tap(R.id.close22);
        assertEquals("a\uD83C\uDDFA\uD83C\uDDF8", text(R.id.edittx));
        tap(R.id.close22);
        assertEquals("a", text(R.id.edittx));
    }

    @Test
    public void repeaterBuildsOnSwitchOrGenerateAndCopiesAndSharesPreview() {
        // Position 2 repeats the text the given number of times. The line switch turns on a
        // newline after each copy and rebuilds at once: "ab" three times gives "ab\nab\nab\n".
        open(2);
        type(R.id.editText, "ab");
        type(R.id.number, "3");
        tap(R.id.nLine);
        assertEquals("ab\nab\nab\n", text(R.id.preview_text));
        type(R.id.editText, "ab\uD83D\uDE00");
        // Deletes the appended surrogate pair, leaving "ab" before the count of 2 is generated.
        tap(R.id.close22);
        type(R.id.number, "2");
        tap(R.id.button);
        assertEquals("ab\nab\n", text(R.id.preview_text));
        // Switching the newline off rebuilds the preview from the same input as "abab".
        tap(R.id.nLine);
        assertEquals("abab", text(R.id.preview_text));
        tap(R.id.copy);
        assertEquals("abab", clip());
        tap(R.id.share);
        assertEquals("abab", shared());
    }

    @Test
    public void repeaterEmptyInputToastsAndZeroCountGivesEmpty() {
        open(2);
        type(R.id.editText, "ab");
        type(R.id.number, "2");
        tap(R.id.nLine);
        // Blank input shows the toast string and keeps the previous preview.
        type(R.id.editText, "  ");
        tap(R.id.nLine);
        assertEquals(act.getString(R.string.toast), ShadowToast.getTextOfLatestToast());
        assertEquals("ab\nab\n", text(R.id.preview_text));
        type(R.id.editText, "ab");
        // A count of 0 gives an empty preview. So does 99999999999, which is above the int limit
        // of 2147483647.
        type(R.id.number, "0");
        tap(R.id.nLine);
        assertEquals("", text(R.id.preview_text));
        type(R.id.number, "99999999999");
        tap(R.id.nLine);
        assertEquals("", text(R.id.preview_text));
    }

    @Test
    public void glitchAddsMarksToEachCharAndCopies() {
        // Position 4 adds marks to the text, and the seek bar is set before typing so the first
        // preview already uses it.
        open(4);
        ((android.widget.SeekBar) act.findViewById(R.id.seekBar)).setProgress(3);
        type(R.id.editText, "hello");
        String preview = text(R.id.preview_text);
        assertTrue(preview.startsWith("Preview: "));
        assertTrue(preview.length() > "Preview: hello".length());
        // Stripping every \p{M} mark restores the typed text, so only combining marks were added.
        assertEquals("Preview: hello", preview.replaceAll("\\p{M}", ""));
        tap(R.id.copy);
        // Copy and share carry the text without the "Preview: " prefix.
        assertEquals(preview, "Preview: " + clip());
        tap(R.id.share);
        assertEquals(preview, "Preview: " + shared());
        type(R.id.editText, "h\uD83D\uDE00");
        // The close button removes the appended surrogate pair whole, leaving "h".
        tap(R.id.close33);
        assertEquals("h", text(R.id.editText));
    }

    @Test
    public void numberStylesMapDigitsCopyAndShare() {
        // Position 5 shows one row per number char set. Row 0 maps the digits and leaves "a"
        // unchanged.
        open(5);
        type(R.id.inputtext_stylish, "a12");
        assertEquals(styles.FontSets.numberCharSets.length, rows(R.id.recycler_view).getChildCount());
        assertEquals("a\u2460\u2461", text(row(R.id.recycler_view, 0), R.id.descriptionTV));
        // Row 7 carries label 8, and its copy and share both give "a" followed by the mapped
        // digits.
        View doubleStruck = row(R.id.recycler_view, 7);
        assertEquals("8", text(doubleStruck, R.id.txt_number));
        doubleStruck.findViewById(R.id.btn_copy).performClick();
        assertEquals("a\uD835\uDFD9\uD835\uDFDA", clip());
        doubleStruck.findViewById(R.id.btn_share).performClick();
        assertEquals("a\uD835\uDFD9\uD835\uDFDA", shared());
    }

    @Test
    public void numberWatcherEmptyInputShowsSampleDigits() {
        open(5);
        type(R.id.inputtext_stylish, "5");
        // Clearing the input makes row 0 show all ten digits in that style instead of an empty
        // row.
        type(R.id.inputtext_stylish, "");
        assertEquals("\u24EA\u2460\u2461\u2462\u2463\u2464\u2465\u2466\u2467\u2468", text(row(R.id.recycler_view, 0), R.id.descriptionTV));
    }

    @Test
    public void fontsTabListsNamedFontsWithSample() {
        // Position 7 shows a single Fonts tab. Its list has one entry per font name, and each
        // entry shows the sample text.
        open(7);
        TabLayout tabs = act.findViewById(R.id.tabs);
        assertEquals(1, tabs.getTabCount());
        assertEquals("Fonts", tabs.getTabAt(0).getText().toString());
        ListView list = (ListView) ((ViewGroup) act.findViewById(R.id.viewpager)).getChildAt(0);
        String[] names = act.getResources().getStringArray(R.array.font_names);
        assertEquals(names.length, list.getCount());
        // Builds the last row straight from the adapter rather than reading a laid-out child of
        // the list.
        View last = list.getAdapter().getView(names.length - 1, null, list);
        assertEquals(names[names.length - 1], text(last, R.id.fragment_one_next_no));
        assertEquals(act.getString(R.string.font_sample), text(last, R.id.fragment_one_next_font));
    }

    @Test
    public void contactShowsTitleAddressAndText() {
        // Position 9 shows a title, an address and a body text, each taken from a string resource.
        open(9);
        assertEquals(act.getString(R.string.messages_title), text(R.id.fragment_messages_title));
        assertEquals(act.getString(R.string.messages_email), text(R.id.fragment_messages_email));
        assertEquals(act.getString(R.string.messages_email_text), text(R.id.fragment_messages_email_text));
    }
}
