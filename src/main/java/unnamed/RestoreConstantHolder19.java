package unnamed;

public final class RestoreConstantHolder19 {
  /**
   * Shared IndexedFactory built once, at class initialization, with index 19.
   */
  public static final IndexedFactory INSTANCE = new IndexedFactory(19);
}
