/*
 * Feeds a grid with one cell per name, each showing the name and the drawable whose resource id is
 * at the same index of imageIds. The count comes only from names, so imageIds must be at least as
 * long as names, or getView throws ArrayIndexOutOfBoundsException.
 */
package app.symbols.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import symbols.texting.cool.fonts.R;

public class GridImageAdapter extends BaseAdapter {

    public Context context;
    public String[] names;
    public LayoutInflater inflater;

    /**
     * Drawable resource ids, matched to names by index.
     */
    public int[] imageIds;

    public GridImageAdapter(Context context, String[] names, int[] imageIds) {
        this.context = context;
        this.names = names;
        this.inflater = LayoutInflater.from(context);
        this.imageIds = imageIds;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint({"ViewHolder", "UseCompatLoadingForDrawables"})
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A new cell is inflated on every call, and the view offered for reuse is not used.
        view = inflater.inflate(R.layout.whatsgridview_ty, null);

        ImageView imageView = view.findViewById(R.id.image);
        // Context.getDrawable needs API level 21 or higher.
        imageView.setImageDrawable(context.getDrawable(imageIds[i]));

        TextView textView = view.findViewById(R.id.name);
        textView.setText(names[i]);

        return view;
    }
}
