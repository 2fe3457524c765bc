/*
 * Finds the category in two steps. The "P" extra indexes the typed array emoticon_lists, and that
 * entry gives the resource id of the category's string array. Each string becomes an EmoticonItem
 * in a vertical list. The title comes straight from the "image" extra, and the back arrow finishes
 * with the exit transition.
 */
package com.mitevan.gd.gbversion;

import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;

import app.symbols.ui.EmoticonAdapter;
import models.EmoticonItem;
import symbols.texting.cool.fonts.R;

/**
 * The emoticons of one category: "image" is its label (the title), "P" its index into
 * emoticon_lists, the category arrays in the grid's order.
 */
public class WhatsEmoticonsActivityas extends AppCompatActivity {
    public MaterialToolbar toolbar;
    public RecyclerView recyclerView;
    /**
     * Filled once in onCreate; the adapter receives this same list.
     */
    public List<EmoticonItem> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.whatsactivity_emoticons);
        toolbar = (MaterialToolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getIntent().getStringExtra("image"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finishAfterTransition());
        TypedArray lists = getResources().obtainTypedArray(R.array.emoticon_lists);
        // A missing "P" falls back to the grid's defaultPosition. getResourceId gives 0 when the
        // entry holds no resource reference.
        int category = lists.getResourceId(getIntent().getIntExtra("P", WhatsEmoticonGridActivitysds.defaultPosition), 0);
        // Recycled as soon as the id is read; the TypedArray is not used afterwards.
        lists.recycle();
        for (String emoticon : getResources().getStringArray(category)) items.add(new EmoticonItem(emoticon));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new EmoticonAdapter(items, this));
    }
}
