/*
 * Shows a picker of emoji and symbol strings in a five-column grid, with tabs that swap which
 * string-array resource fills the grid. Tapping a cell appends its string to the text field. The
 * delete button removes the last user-perceived character, and a long press on it clears the
 * field. The copy button puts the text on the clipboard and then asks the ad manager to show an
 * ad. The context saved in onAttach is shared by the adapter, toast and clipboard code, so
 * onCreateView depends on onAttach having run first, which the fragment lifecycle guarantees.
 */
package app.fonts;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.icu.text.BreakIterator;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import ads.mediation.AdManager;
import app.symbols.ui.SymbolListAdapter;
import callbacks.OnEmojiClickListener;
import symbols.texting.cool.fonts.R;
import toast.ToastMaker;

/**
 * The fragment itself is the click listener for the first adapter, so taps made before any tab
 * change arrive at onEmojiClick at the bottom of the class.
 */
public class EmojiSheetFragment extends Fragment implements OnEmojiClickListener {
    public RecyclerView recyclerView;
    public SymbolListAdapter adapter;
    public EditText editText;
    public ImageView closeButton;
    /**
     * Set in onAttach and read by every handler below instead of requireContext, so it holds
     * whatever context was attached most recently.
     */
    public Context context;
    /**
     * Holds the string array loaded for the current tab. A tab change replaces both this array and
     * the adapter instead of updating either in place.
     */
    public String emojiList[];
    public TabLayout tabLayout;
    
    
    
    public FloatingActionButton copyButton;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);


        // Must be stored here before onCreateView runs, because the adapter, grid layout manager,
        // toasts and clipboard lookup all use this field.
        context = activity;
        activity.getSharedPreferences("font_rcloudapp", Context.MODE_PRIVATE).edit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.whatsfragment_emoji_sheet, container, false);
        this.recyclerView = inflate.findViewById(R.id.rv_styles);
        this.editText = inflate.findViewById(R.id.edittx);
        tabLayout = inflate.findViewById(R.id.tabScrollable);
        closeButton = inflate.findViewById(R.id.close22);
        copyButton = inflate.findViewById(R.id.copy);


        
        // The starting content is the same array tab 0 loads, so the grid matches the first tab
        // before any selection event fires.
        this.emojiList = getResources().getStringArray(R.array.emoji_activity);
        // The grid has five columns, so a 23-item array fills four full rows and puts three cells
        // in a fifth.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.context, 5));



        // Passing this as the listener sends clicks to onEmojiClick. Later adapters get their own
        // anonymous listeners, which do the same thing.
        this.adapter = new SymbolListAdapter(this.context, 1, this.emojiList, this);
        this.recyclerView.setAdapter(this.adapter);

        // Only onTabSelected does any work. Reselecting the current tab or leaving one does not
        // reload the grid.
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabSelected(TabLayout.Tab tab) {
                TabLayout.Tab tab0 = EmojiSheetFragment.this.tabLayout.getTabAt(0);
                // Throws NullPointerException if getTabAt returns null, which aborts the rest of
                // this handler.
                Objects.requireNonNull(tab0);
                if (tab0.isSelected()) {
                    EmojiSheetFragment.this.emojiList = getResources().getStringArray(R.array.emoji_activity);
                    // Each branch builds a fresh adapter whose listener appends the tapped string
                    // to the text field, exactly as the fragment's own onEmojiClick does.
                    EmojiSheetFragment.this.adapter = new SymbolListAdapter(EmojiSheetFragment.this.context, 1, EmojiSheetFragment.this.emojiList, new OnEmojiClickListener() {
                        @Override // callbacks.OnEmojiClickListener
                        public void onEmojiClick(int position, String str) {
                            EmojiSheetFragment.this.editText.getEditableText().append(str);
                        }
                    });
                    // Swapping the adapter rebinds the whole grid to the new array. The text
                    // already typed in the field is kept.
                    EmojiSheetFragment.this.recyclerView.setAdapter(EmojiSheetFragment.this.adapter);
                }
                // Each tab is checked in turn, independently, so only the branch for the currently
                // selected tab replaces the adapter.
                TabLayout.Tab tab1 = EmojiSheetFragment.this.tabLayout.getTabAt(1);
                Objects.requireNonNull(tab1);
                if (tab1.isSelected()) {
                    EmojiSheetFragment.this.emojiList = getResources().getStringArray(R.array.emoji_animals);
                    EmojiSheetFragment.this.adapter = new SymbolListAdapter(EmojiSheetFragment.this.context, 1, EmojiSheetFragment.this.emojiList, new OnEmojiClickListener() {
                        @Override // callbacks.OnEmojiClickListener
                        public void onEmojiClick(int position, String str) {
                            EmojiSheetFragment.this.editText.getEditableText().append(str);
                        }
                    });
                    EmojiSheetFragment.this.recyclerView.setAdapter(EmojiSheetFragment.this.adapter);
                }
                TabLayout.Tab tab2 = EmojiSheetFragment.this.tabLayout.getTabAt(2);
                Objects.requireNonNull(tab2);
                if (tab2.isSelected()) {
                    EmojiSheetFragment.this.emojiList = getResources().getStringArray(R.array.characters);
                    EmojiSheetFragment.this.adapter = new SymbolListAdapter(EmojiSheetFragment.this.context, 1, EmojiSheetFragment.this.emojiList, new OnEmojiClickListener() {
                        @Override // callbacks.OnEmojiClickListener
                        public void onEmojiClick(int position, String str) {
                            EmojiSheetFragment.this.editText.getEditableText().append(str);
                        }
                    });
                    EmojiSheetFragment.this.recyclerView.setAdapter(EmojiSheetFragment.this.adapter);
                }
                TabLayout.Tab tab3 = EmojiSheetFragment.this.tabLayout.getTabAt(3);
                Objects.requireNonNull(tab3);
                if (tab3.isSelected()) {
                    EmojiSheetFragment.this.emojiList = getResources().getStringArray(R.array.emoji_food);
                    EmojiSheetFragment.this.adapter = new SymbolListAdapter(EmojiSheetFragment.this.context, 1, EmojiSheetFragment.this.emojiList, new OnEmojiClickListener() {
                        @Override // callbacks.OnEmojiClickListener
                        public void onEmojiClick(int position, String str) {
                            EmojiSheetFragment.this.editText.getEditableText().append(str);
                        }
                    });
                    EmojiSheetFragment.this.recyclerView.setAdapter(EmojiSheetFragment.this.adapter);
                }
                TabLayout.Tab tab4 = EmojiSheetFragment.this.tabLayout.getTabAt(4);
                Objects.requireNonNull(tab4);
                if (tab4.isSelected()) {
                    EmojiSheetFragment.this.emojiList = getResources().getStringArray(R.array.emoji_object);
                    EmojiSheetFragment.this.adapter = new SymbolListAdapter(EmojiSheetFragment.this.context, 1, EmojiSheetFragment.this.emojiList, new OnEmojiClickListener() {
                        @Override // callbacks.OnEmojiClickListener
                        public void onEmojiClick(int position, String str) {
                            EmojiSheetFragment.this.editText.getEditableText().append(str);
                        }
                    });
                    EmojiSheetFragment.this.recyclerView.setAdapter(EmojiSheetFragment.this.adapter);
                }
                TabLayout.Tab tab5 = EmojiSheetFragment.this.tabLayout.getTabAt(5);
                Objects.requireNonNull(tab5);
                if (tab5.isSelected()) {
                    EmojiSheetFragment.this.emojiList = getResources().getStringArray(R.array.emoji_people);
                    EmojiSheetFragment.this.adapter = new SymbolListAdapter(EmojiSheetFragment.this.context, 1, EmojiSheetFragment.this.emojiList, new OnEmojiClickListener() {
                        @Override // callbacks.OnEmojiClickListener
                        public void onEmojiClick(int position, String str) {
                            EmojiSheetFragment.this.editText.getEditableText().append(str);
                        }
                    });
                    EmojiSheetFragment.this.recyclerView.setAdapter(EmojiSheetFragment.this.adapter);
                }
                TabLayout.Tab tab6 = EmojiSheetFragment.this.tabLayout.getTabAt(6);
                Objects.requireNonNull(tab6);
                if (tab6.isSelected()) {
                    EmojiSheetFragment.this.emojiList = getResources().getStringArray(R.array.symbols);
                    EmojiSheetFragment.this.adapter = new SymbolListAdapter(EmojiSheetFragment.this.context, 1, EmojiSheetFragment.this.emojiList, new OnEmojiClickListener() {
                        @Override // callbacks.OnEmojiClickListener
                        public void onEmojiClick(int position, String str) {
                            EmojiSheetFragment.this.editText.getEditableText().append(str);
                        }
                    });
                    EmojiSheetFragment.this.recyclerView.setAdapter(EmojiSheetFragment.this.adapter);
                }
                TabLayout.Tab tab7 = EmojiSheetFragment.this.tabLayout.getTabAt(7);
                Objects.requireNonNull(tab7);
                if (tab7.isSelected()) {
                    EmojiSheetFragment.this.emojiList = getResources().getStringArray(R.array.emoji_travel);
                    EmojiSheetFragment.this.adapter = new SymbolListAdapter(EmojiSheetFragment.this.context, 1, EmojiSheetFragment.this.emojiList, new OnEmojiClickListener() {
                        @Override // callbacks.OnEmojiClickListener
                        public void onEmojiClick(int position, String str) {
                            EmojiSheetFragment.this.editText.getEditableText().append(str);
                        }
                    });
                    EmojiSheetFragment.this.recyclerView.setAdapter(EmojiSheetFragment.this.adapter);
                }
                // Tab positions 0 to 8 each map to one array, so the layout needs at least nine
                // tabs. If there are fewer, getTabAt returns null at the first missing index and
                // requireNonNull throws.
                TabLayout.Tab tab8 = EmojiSheetFragment.this.tabLayout.getTabAt(8);
                Objects.requireNonNull(tab8);
                if (tab8.isSelected()) {
                    EmojiSheetFragment.this.emojiList = getResources().getStringArray(R.array.emoji_flag);
                    EmojiSheetFragment.this.adapter = new SymbolListAdapter(EmojiSheetFragment.this.context, 1, EmojiSheetFragment.this.emojiList, new OnEmojiClickListener() {
                        @Override // callbacks.OnEmojiClickListener
                        public void onEmojiClick(int position, String str) {
                            EmojiSheetFragment.this.editText.getEditableText().append(str);
                        }
                    });
                    EmojiSheetFragment.this.recyclerView.setAdapter(EmojiSheetFragment.this.adapter);
                }
            }

            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        };
        // register the tab listener only once
        if (!this.tabLayout.selectedListeners.contains(tabListener)) {
            this.tabLayout.selectedListeners.add(tabListener);
        }
        // Copies the whole field, not a selection. An empty field shows an error toast and returns
        // before the clipboard or the ad is touched.
        this.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                String text = EmojiSheetFragment.this.editText.getText().toString();
                Context context = EmojiSheetFragment.this.context;
                if (text.isEmpty()) {
                    ToastMaker.error(context, "Enter some text", 1).show();
                    return;
                }
                // The string "clipboard" is the value of Context.CLIPBOARD_SERVICE. The result is
                // null-checked below rather than assumed.
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                // The success toast, which quotes the full text, is shown before the clip is set.
                // It therefore appears even if the clipboard manager turned out to be null.
                ToastMaker.success(context, "Copied to clipboard! Your copied text is " + text, 0, true).show();
                ClipData newPlainText = ClipData.newPlainText("simple text", text);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }

                // The cast to Activity assumes the attached context is an activity. A
                // ClassCastException, or any exception from showAd, is caught and only logged, so
                // copying has already succeeded whatever happens here.
                if(context!=null){
                    try {
                        AdManager.getInstance().showAd((Activity) context);
                    } catch (Exception e) {
                        Log.d("CopyHandlersdsLogs", "Failed to show ad");
                    }
                }
            }
        });
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // delete the last character
                int length = EmojiSheetFragment.this.editText.getText().length();
                if (length > 0) {
                    // Removes the last whole character (a surrogate pair, or a sequence such as a
                    // flag) from the end of the text. Cursor position is ignored.
                    BreakIterator characters = BreakIterator.getCharacterInstance();
                    characters.setText(EmojiSheetFragment.this.editText.getText().toString());
                    // Example: for the text "a" followed by a two-code-point flag made of four
                    // UTF-16 units, length is 5. preceding(5) returns 1, so units 1 to 5 are
                    // deleted and "a" remains, where deleting one char would leave half a
                    // surrogate pair.
                    EmojiSheetFragment.this.editText.getText().delete(characters.preceding(length), length);
                }
            }
        });
        this.closeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override // android.view.View.OnLongClickListener
            public boolean onLongClick(View view) {
                EmojiSheetFragment.this.editText.getText().clear();
                // Returning false leaves the long press unconsumed, so the view treats it as not
                // handled after the field has been cleared.
                return false;
            }
        });
        return inflate;
    }
    
    @Override // callbacks.OnEmojiClickListener
    public void onEmojiClick(int position, String s) {
        // Appends at the end of the editable text whatever the cursor position, matching the
        // delete handler, which also works only at the end.
        this.editText.getEditableText().append(s);
    }
}
