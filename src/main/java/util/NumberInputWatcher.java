package util;

import android.text.Editable;
import android.text.TextWatcher;

import app.fonts.NumberStyleFragment;

/** Re-renders the number styles with the typed text; empty input shows the sample digits. */
public class NumberInputWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        NumberStyleFragment.numberAdapter.text = s.length() == 0 ? NumberStyleFragment.number : s.toString();
        NumberStyleFragment.numberAdapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
