/*
 * Shows a menu of twelve cards and, on a tap, starts an activity with an integer extra under the
 * key "Home" that names which card was chosen. The fragment is the click listener for all cards,
 * and onClick maps the tapped view to both a target activity class and an index before starting
 * the intent. The index is kept in the position field, so it holds the last card chosen.
 */
package app.fonts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.mitevan.gd.gbversion.HomeActivity;
import com.mitevan.gd.gbversion.WhatsEmoticonGridActivitysds;
import com.mitevan.gd.gbversion.WhatsMainActivityasdf;

import symbols.texting.cool.fonts.R;

public class HomeMenuFragment extends Fragment implements View.OnClickListener {

    public CardView item1;
    public CardView item2;
    public CardView item3;
    public CardView item4;
    public CardView item5;
    public CardView item6;
    public CardView item7;
    public CardView item8;
    public CardView item9;
    public CardView item10;
    public CardView item11;
    public CardView item12;

    /**
     * Key under which position is put on the launch intent.
     */
    public String extraKey = "Home";


    public int position = 0;

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        SharedPreferences font_rcloudapp = getActivity().getSharedPreferences("font_rcloudapp", Context.MODE_PRIVATE);
        font_rcloudapp.edit();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        View inflate = layoutInflater.inflate(R.layout.whatsfragment_homenewapp, viewGroup, false);


        // Field names run one higher than the view ids: item1 is bound to R.id.item0, up to item12
        // with R.id.item11, so each card's position equals its id suffix.
        item1 = (CardView) inflate.findViewById(R.id.item0);
        item2 = (CardView) inflate.findViewById(R.id.item1);
        item3 = (CardView) inflate.findViewById(R.id.item2);
        item4 = (CardView) inflate.findViewById(R.id.item3);
        item5 = (CardView) inflate.findViewById(R.id.item4);
        item6 = (CardView) inflate.findViewById(R.id.item5);
        item7 = (CardView) inflate.findViewById(R.id.item6);
        item8 = (CardView) inflate.findViewById(R.id.item7);
        item9 = (CardView) inflate.findViewById(R.id.item8);
        item10 = (CardView) inflate.findViewById(R.id.item9);
        item11 = (CardView) inflate.findViewById(R.id.item10);
        item12 = (CardView) inflate.findViewById(R.id.item11);

        // Every card routes to the same onClick, which tells them apart by comparing the view
        // reference against these fields.
        item1.setOnClickListener(this);
        item2.setOnClickListener(this);
        item3.setOnClickListener(this);
        item4.setOnClickListener(this);
        item5.setOnClickListener(this);
        item6.setOnClickListener(this);
        item7.setOnClickListener(this);
        item8.setOnClickListener(this);
        item9.setOnClickListener(this);
        item10.setOnClickListener(this);
        item11.setOnClickListener(this);
        item12.setOnClickListener(this);

        return inflate;
    }

    @Override
    public void onClick(View view) {

        Class de = null;

        // The checks are separate ifs, but a view can match only one card field, so a tap on any
        // of the twelve cards sets de and position exactly once.
        if (view == item1) {
            position = 0;
            de = WhatsMainActivityasdf.class;
        }

        // Two cards leave the common route: the first opens WhatsMainActivityasdf and the fourth
        // opens WhatsEmoticonGridActivitysds, while the other ten all open HomeActivity and differ
        // only in the position extra.
        if (view == item2) {
            position = 1;
            de = HomeActivity.class; }

        if (view == item3) {
            position = 2;
            de = HomeActivity.class; }

        if (view == item4) {
            position = 3;
            de = WhatsEmoticonGridActivitysds.class;
        }

        if (view == item5) {
            position = 4;
            de = HomeActivity.class; }

        if (view == item6) {
            position = 5;
            de = HomeActivity.class; }

        if (view == item7) {
            position = 6;
            de = HomeActivity.class; }

        if (view == item8) {
            position = 7;
            de = HomeActivity.class; }

        if (view == item9) {
            position = 8;
            de = HomeActivity.class; }

        if (view == item10) {
            position = 9;
            de = HomeActivity.class; }

        if (view == item11) {
            position = 10;
            de = HomeActivity.class; }

        if (view == item12) {
            position = 11;
            de = HomeActivity.class; }
        // Example: tapping item4 (R.id.item3) sets position 3 and starts
        // WhatsEmoticonGridActivitysds with Home = 3; requireContext throws if the fragment is no
        // longer attached.
        startActivity(new Intent(requireContext(), de).putExtra(extraKey, position));

    }
}
