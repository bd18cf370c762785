/*
 * Holds the text and image views of one payment-option row so the adapter can bind them without
 * further lookups.
 */
package app.lorsalix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetra.manmatters.R;

public final class UpiAppViewHolder extends RecyclerView.ViewHolder {
    public TextView label;
    public ImageView icon;

    public UpiAppViewHolder(View itemView) {
        super(itemView);
        this.label = itemView.findViewById(R.id.item_text_view);
        this.icon = itemView.findViewById(R.id.item_image_view);
    }

}
