/*
 * Feeds a list of BracketPair items to a list widget, one row per pair. Each row shows the pair's
 * open text as its title and its close text below it. Rows are inflated only when the list offers
 * no recycled view, and each position doubles as the item id.
 */
package app.fonts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import symbols.texting.cool.fonts.R;

import fontstyle.BracketPair;
import util.StringHelper;

public class FontListAdapter extends BaseAdapter {
    public ArrayList<BracketPair> items;
    public LayoutInflater inflater;

    /**
     * The adapter keeps the caller's list itself, so later changes to that list show up in
     * getCount and getView.
     */
    public FontListAdapter(Context context, ArrayList<BracketPair> items )
    {
        this.items = items;

        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids follow list order rather than the items.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // convertView is a row the list has scrolled away from. A new row is inflated only when
        // there is none to reuse, and a reused row is filled again below.
        if(convertView == null)
        {
            convertView = inflater.inflate(R.layout.whatsfragment_one_next, parent, false);
        }

        BracketPair pair = this.items.get(position);
        // Prints a font path built from the open text to standard output. Nothing in the row
        // depends on it.
        System.out.println(StringHelper.newBuilder("RRRRRRRRRRRRfonts/").append(pair.open).append(".ttf").toString());


        TextView title = convertView.findViewById(R.id.fragment_one_next_no);
        title.setText( pair.open );

        TextView body = convertView.findViewById(R.id.fragment_one_next_font);
        body.setText( pair.close );

        return convertView;
    }
}
