/*
 * Displays a list of CompassItem entries in a RecyclerView, inflating rv_mode_item rows that show
 * each item's icon and label. Every bind attaches a new CompassModeClickListener built from this
 * adapter and the row's item. That listener reaches back through the public listener field, so the
 * callback passed to the constructor is what later supplies the activity to launch from.
 */
package app.compass.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.compass.core.items.CompassItem;

import renladex.gps.navigation.direction.compass.compass360.free.app.R;

public class CompassModeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Declared as the empty CompassModeCallback, but CompassModeClickListener casts it to
     * ActivityHolder on click, so any other implementation fails with a ClassCastException at the
     * first tap.
     */
    public CompassModeCallback listener;
    public ArrayList<CompassItem> items;

    public interface CompassModeCallback {

    }

    public CompassModeAdapter(ArrayList<CompassItem> items, Context context, CompassModeCallback listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.rv_mode_item, parent, false);
        return  new CompassModeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CompassModeViewHolder viewHolder = (CompassModeViewHolder) holder;
        CompassItem compassItem = items.get(position);
        viewHolder.icon.setImageResource(compassItem.icon);
        viewHolder.label.setText(compassItem.label);
        // The listener is recreated on each bind so that a recycled holder opens the item now at
        // this position, not the one it showed before.
        viewHolder.container.setOnClickListener(new CompassModeClickListener(this, compassItem));
    }

   public class CompassModeViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;
        public RelativeLayout container;

       public CompassModeViewHolder(@NonNull View view) {
           super(view);
            icon = view.findViewById(R.id.bottomSheetCompassIcon);
            label = view.findViewById(R.id.bottomSheetCompassLabel);
            container = view.findViewById(R.id.layout);
       }
   }

}
