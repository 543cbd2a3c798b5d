// Stand-in for setupdesign's ItemHierarchy (the app's renamed copy as another name); see
// ItemHierarchy.
package unnamed;

public interface ItemListConfig extends ItemHierarchy {}
