/*
 * Shows the CompassMode array as selectable rows, each with the mode's name and icon. The row at
 * selectedPosition is outlined with border_selected, and every other row gets border2. Tapping a
 * row runs CompassSelectionClickListener, which writes selectedPosition back here and rebinds the
 * whole list, so the highlight follows the last tap.
 */
package app.compass.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.compass.core.models.CompassMode;

import renladex.gps.navigation.direction.compass.compass360.free.app.R;

public class CompassSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public CompassMode[] modes;

    /**
     * CompassSelectionClickListener casts this to CompassRefHolder to reach the compass screen, so
     * another implementation throws ClassCastException on the first tap.
     */
    public final CompassSelectionCallback listener;

    // Position of the highlighted mode, -1 while none is selected.
    public int selectedPosition =-1;

    @Override
    public int getItemCount() {
        return modes.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.compass_selection_view_layout, parent, false);
        return new CompassSelectionViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        CompassSelectionViewHolder viewHolder = (CompassSelectionViewHolder) holder;

        CompassMode compassMode = modes[i];
        viewHolder.label.setText(compassMode.name);
        viewHolder.icon.setImageResource(compassMode.icon);

        // The listener keeps the bound index i and this holder, so after recycling it reflects the
        // most recent bind.
        viewHolder.container.setOnClickListener(new CompassSelectionClickListener(this, i, viewHolder));

        // Both backgrounds are set explicitly because holders are reused; without the plain border
        // a recycled row could keep an old highlight.
        viewHolder.container.setBackgroundResource(selectedPosition == i ? R.drawable.border_selected :
            R.drawable.border2);
    }

    public interface CompassSelectionCallback {
    }

    public CompassSelectionAdapter(CompassMode[] compassMode, CompassSelectionCallback listener) {
        this.modes = compassMode;
        this.listener = listener;
    }

    public static class CompassSelectionViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public ImageView icon;
        public LinearLayout container;

        public CompassSelectionViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.imageView);
            label = view.findViewById(R.id.text);
            container = view.findViewById(R.id.compassSelectionLayout);
        }
    }
}
