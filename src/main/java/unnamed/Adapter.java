package unnamed;

/**
 * A list's adapter as the app's list code knows it: it says how many items the list shows, and
 * holders remember the adapter that bound them. The list (RecyclerView) makes and binds the rows
 * through androidx.recyclerview.widget.RecyclerView.Adapter, which extends this.
 */
public abstract class Adapter {
    public abstract int getItemCount();
}
