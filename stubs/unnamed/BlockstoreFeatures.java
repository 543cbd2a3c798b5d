// Stand-in for Play services' Blockstore feature list, under the name the code gives it: the feature
// that a fetch-blocks call declares (name and version are guesses; nothing in the code names them).
package unnamed;

public final class BlockstoreFeatures {
  public static final Feature FETCH_BLOCKS = new Feature("blockstore_fetch_blocks", -1, 1L, true);

  private BlockstoreFeatures() {
  }
}
