package unnamed;

public final class CollectionFactoryHolder1 {
  /**
   * Shared factory fixed to case 1, so get() yields FlagTable(10).
   */
  public static final CollectionFactory INSTANCE = new CollectionFactory(1);
}
