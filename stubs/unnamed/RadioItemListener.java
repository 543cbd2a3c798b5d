// Stand-in for setupdesign's RecyclerItemAdapter.OnItemSelectedListener (the app's renamed copy):
// told of a clicked row. The app's listeners implement it as onItemSelected or onItemClick.
package unnamed;

public interface RadioItemListener {
  default void onItemSelected(HierarchyItem item) {
    onItemClick(item);
  }

  default void onItemClick(HierarchyItem item) {}
}
