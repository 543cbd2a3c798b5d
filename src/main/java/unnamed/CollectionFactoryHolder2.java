package unnamed;

public final class CollectionFactoryHolder2 {
  /**
   * Shared factory fixed to case 2, so get() yields FlagTable(12).
   */
  public static final CollectionFactory INSTANCE = new CollectionFactory(2);
}
