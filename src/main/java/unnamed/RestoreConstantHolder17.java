package unnamed;

public final class RestoreConstantHolder17 {
  /**
   * Shared IndexedFactory built once, at class initialization, with index 17.
   */
  public static final IndexedFactory INSTANCE = new IndexedFactory(17);
}
