package app.fonts;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import symbols.texting.cool.fonts.R;

/**
 * Inflates a fixed layout. The text views it finds are left unchanged.
 */
public class MessagesFragment extends androidx.fragment.app.n {



    @Override
    public void N(Activity activity) {
        // Both N and T set Q to true, and nothing in this class resets it.
        Q = true;

    }
    @Override
    public void P(Bundle b) {
        super.P(b);
        
       
           k();
       
    }

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.whatsfragment_messages, container, false);

        TextView btCallBustedNetwork = v.findViewById(R.id.fragment_messages_title);
        TextView btCallCustomerSupport = v.findViewById(R.id.fragment_messages_email);
        TextView btCallReportProblem = v.findViewById(R.id.fragment_messages_email_text);

        return v;
    }

    @Override
    public void T() {
        Q = true;
    }
}
