/*
 * Feeds a RecyclerView from a list of InfoItem. Each item's type becomes its view type, and the
 * view type picks the layout to inflate. Binding fills the title, and fills the value only for
 * type 4.
 */
package info;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.snap.ItemAdapter;
import app.snap.ItemViewHolder;

import com.pelvato.yamtt.R;

import java.util.ArrayList;

/**
 * Shows the items in their order: a heading as a heading, a row as its title and value.
 */
public final class InfoAdapter extends ItemAdapter {
    private final ArrayList<InfoItem> items;

    public InfoAdapter(ArrayList<InfoItem> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        InfoItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.infoTitle)).setText(item.title);
        // Only type 4 sets a value, so a type other than 2 or 4 gets the row layout but leaves its
        // value unset.
        if (item.type == 4) {
            ((TextView) holder.itemView.findViewById(R.id.infoValue)).setText(item.value);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 2 ? R.layout.item_info_heading : R.layout.item_info_row;
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }
}
