/*
 * Hosts a ViewPager with a single "Fonts" tab showing FontListFragment, and binds a TabLayout to
 * it after the view is returned.
 */
package app.fonts;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import symbols.texting.cool.fonts.R;
import app.symbols.ui.FragmentTabAdapter;

public class HomeTabsFragment extends Fragment {

    /**
     * Both are static, so the posted runnable and every instance see the views from the latest
     * onCreateView.
     */
    public static ViewPager viewpager;
    public static TabLayout tabLayout;


    @Override
    public void onAttach(Activity activity) {
        // Setting mCalled stands in for the super calls the Fragment base class checks for, here
        // and in onDetach.
        mCalled = true;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDetach() {
        mCalled = true;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.whatsfragment_home, container, false);

        viewpager = (ViewPager) root.findViewById(R.id.viewpager);


        // adapter holding the tab fragments and their titles
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager());

        // The pages are nested fragments, hence the child manager; fragments and titles are added
        // in pairs so index i of each refers to the same tab.
        Fragment objFragment = new FontListFragment();
        adapter.fragments.add(objFragment);
        adapter.titles.add("Fonts");

        viewpager.setAdapter(adapter);


        tabLayout = (TabLayout) root.findViewById(R.id.tabs);




        // Posting defers setupWithViewPager to a later pass on the UI thread, once the pager
        // already has its adapter.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewpager);
            }
        });

        return root;


    }


}
