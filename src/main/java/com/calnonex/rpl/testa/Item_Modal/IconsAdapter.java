/*
 * Binds each ItemModal of the list to a row_icons tile by setting its image, name and background,
 * then gives the tile a click listener that picks an activity from the tile's position. Position 2
 * opens VisualMerchandisingTradeActivity. Every other position opens CompanyDropdownActivity, and
 * positions 1 and 4 add an extra. The constructor keeps the caller's list itself, so the caller
 * must notify the adapter after changing it.
 */
package com.calnonex.rpl.testa.Item_Modal;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.ui.Registration.CompanyDropdownActivity;
import com.calnonex.rpl.testa.ui.Registration.VisualMerchandisingTradeActivity;

import java.util.ArrayList;

/**
 * The home tiles, in the order CompanyCardActivity adds them: RPL, NAPS, visual merchandising, MORD,
 * corporate. A tap opens the company selection of that scheme, or the visual merchandising form.
 */
public class IconsAdapter extends RecyclerView.Adapter<IconsAdapter.MyViewHolder> {
    private final Context context;
    private final ArrayList<ItemModal> arrayList;

    public IconsAdapter(Context context, ArrayList<ItemModal> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row gets proper layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_icons, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ItemModal itemModal = arrayList.get(position);
        holder.image.setImageResource(itemModal.getImage());
        holder.name.setText(itemModal.getName());
        holder.itemView.setBackgroundResource(itemModal.getBackground());
        // The branch keys on the bound position rather than on the item, so reordering the list
        // changes which screen each tile opens.
        holder.itemView.setOnClickListener(v -> {
            Intent intent;
            if (position == 2) {
                intent = new Intent(context, VisualMerchandisingTradeActivity.class);
            } else {
                intent = new Intent(context, CompanyDropdownActivity.class);
                // Positions 0 and 3 fall through with no extra, so the dropdown screen receives
                // neither "naps" nor "corporate".
                if (position == 1) {
                    intent.putExtra("naps", "5");
                } else if (position == 4) {
                    intent.putExtra("corporate", "6");
                }
            }
            // The adapter is handed the application context, so the screen opens in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up the tile's image and name views once per inflated row, not on every bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;

        MyViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.tile_image);
            name = itemView.findViewById(R.id.tile_name);
        }
    }
}
