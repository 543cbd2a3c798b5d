package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A queued item ordered by SortComparator3: those with a view first, then flagged, then by priority and position. */
public final class SortItem {
    public RecyclerView recyclerView;
    public boolean flag;
    public int priority;
    public int position;
}
