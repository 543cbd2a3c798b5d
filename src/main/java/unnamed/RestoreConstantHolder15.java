package unnamed;

public final class RestoreConstantHolder15 {
  /**
   * Shared IndexedFactory built once, at class initialization, with index 15.
   */
  public static final IndexedFactory INSTANCE = new IndexedFactory(15);
}
