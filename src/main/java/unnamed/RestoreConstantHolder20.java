package unnamed;

public final class RestoreConstantHolder20 {
  /**
   * Shared IndexedFactory built once, at class initialization, with index 20.
   */
  public static final IndexedFactory INSTANCE = new IndexedFactory(20);
}
