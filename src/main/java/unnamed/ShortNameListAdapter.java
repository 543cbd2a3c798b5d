package unnamed;

import android.view.ViewGroup;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;

/**
 * {@link ListAdapter} under the name the code gives it, as the app's list adapters extend it: bo is
 * getItemViewType, bq onCreateViewHolder, f onBindViewHolder and b getItem.
 */
public abstract class ShortNameListAdapter extends ListAdapter<Object, ViewHolder> {
    protected ShortNameListAdapter(AsyncDifferConfig config) {
        super(config);
    }

    public int bo(int position) {
        return 0;
    }

    public abstract ViewHolder bq(ViewGroup parent, int viewType);

    public abstract void f(ViewHolder holder, int position);

    public final Object b(int position) {
        return getItem(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return bo(position);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return bq(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        f(holder, position);
    }
}
