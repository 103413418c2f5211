/*
 * Abstract RecyclerView adapter for ItemViewHolder whose subclasses must supply the item count,
 * holder creation and binding; by default every item reports id -1 and view type 0, and
 * hasStableIds starts false.
 */
package app.snap;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public boolean hasStableIds = false;
    public final AdapterObservable observers = new AdapterObservable();

    public long getItemId(int position) {
        return -1L;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract int getItemCount();

    public abstract void onBindViewHolder(ItemViewHolder holder, int position);

    public abstract ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
}
