package unnamed;

public final class RestoreConstantHolder18 {
  /**
   * Shared IndexedFactory built once, at class initialization, with index 18.
   */
  public static final IndexedFactory INSTANCE = new IndexedFactory(18);
}
