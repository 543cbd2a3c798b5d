// Stand-in for setupdesign's ItemHierarchy (the app's renamed copy): a tree of list rows.
// bJ() is the number of rows, bO(position) the row at a position, bP(id) the node with an id.
package unnamed;

public interface ItemHierarchy {
  int bJ();

  HierarchyItem bO(int position);

  ItemHierarchy bP(int id);

  default HierarchyItem getItemAt(int position) {
    return bO(position);
  }

  default ItemHierarchy findItemById(int id) {
    return bP(id);
  }
}
