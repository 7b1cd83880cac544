/**
 * Stand-in for Google Maps' SupportMapFragment: a fragment with a plain view that hands its
 * GoogleMap stand-in to each getMapAsync callback once it is attached.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> pending = new ArrayList<>();

    public SupportMapFragment() {
    }

    /** Calls back at once when attached, otherwise when the fragment gets attached. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (isAdded()) {
            callback.onMapReady(map);
        } else {
            pending.add(callback);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        for (OnMapReadyCallback callback : pending) {
            callback.onMapReady(map);
        }
        pending.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }
}
