package unnamed;

/** Base interface for wrapper classes describing launcher layout locations. */
interface LayoutItemProvider {

  /** Gets associated launcher layout item. */
  Preview getLayoutItem();
}
