package unnamed;

public final class RestoreConstantHolder14 {
  /**
   * Shared IndexedFactory built once, at class initialization, with index 14.
   */
  public static final IndexedFactory INSTANCE = new IndexedFactory(14);
}
