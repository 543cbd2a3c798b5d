// Stand-in for setupdesign's RecyclerItemAdapter.OnItemSelectedListener (the app's renamed copy):
// told of a clicked row. The app's listeners implement it as onItemSelected, onItemClick or onItemClicked.
package unnamed;

public interface RadioItemListener {
  default void onItemSelected(HierarchyItem item) {
    onItemClick(item);
  }

  default void onItemClick(HierarchyItem item) {
    onItemClicked(item);
  }

  /** onItemClick under the name the app pickers and choice screens implement. */
  default void onItemClicked(HierarchyItem item) {}
}
