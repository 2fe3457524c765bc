/*
 * Shows a static messages screen inflated from a layout. It looks up three text views but attaches
 * no text or listeners to them, and it sets the framework's mCalled flag directly on attach and
 * detach.
 */
package app.fonts;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import symbols.texting.cool.fonts.R;

public class MessagesFragment extends androidx.fragment.app.Fragment {



    @Override
    public void onAttach(Activity activity) {
        // Both onAttach and onDetach set mCalled to true, and nothing in this class resets it.
        mCalled = true;

    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        
       
           getActivity();
       
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.whatsfragment_messages, container, false);

        // None of these views is changed or kept, so the screen shows the layout's own text.
        TextView btCallBustedNetwork = v.findViewById(R.id.fragment_messages_title);
        TextView btCallCustomerSupport = v.findViewById(R.id.fragment_messages_email);
        TextView btCallReportProblem = v.findViewById(R.id.fragment_messages_email_text);

        return v;
    }

    @Override
    public void onDetach() {
        mCalled = true;
    }
}
