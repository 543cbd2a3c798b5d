package unnamed;

public final class RestoreConstantHolder16 {
  /**
   * Shared IndexedFactory built once, at class initialization, with index 16.
   */
  public static final IndexedFactory INSTANCE = new IndexedFactory(16);
}
