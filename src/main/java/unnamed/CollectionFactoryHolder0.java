package unnamed;

public final class CollectionFactoryHolder0 {
  /**
   * Shared factory fixed to case 0, so get() yields FlagTable(11).
   */
  public static final CollectionFactory INSTANCE = new CollectionFactory(0);
}
