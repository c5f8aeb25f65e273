// Stand-in for the Google TV ads controls library's WhyThisAdFragment (com.google.android.tv:tv-ads, not served).
// Ads are not rebuilt: a plain fragment with the image view that src/main/java/ads/controls/callbacks fill;
// j(fragment) is the accessor for that view which WhyThisAdImageTarget calls.
package com.google.android.tv.ads.controls;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public final class WhyThisAdFragment extends Fragment {
    private ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        imageView = new ImageView(inflater.getContext());
        return imageView;
    }

    public static ImageView j(WhyThisAdFragment fragment) {
        return fragment.imageView;
    }
}
