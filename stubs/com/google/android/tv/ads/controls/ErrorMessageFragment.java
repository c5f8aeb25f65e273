// Stand-in for the Google TV ads controls library's ErrorMessageFragment (com.google.android.tv:tv-ads, not served):
// the screen that replaces WhyThisAdFragment when its image fails to load; a plain fragment with a text.
package com.google.android.tv.ads.controls;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class ErrorMessageFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setText("This ad's information could not be loaded.");
        return text;
    }
}
