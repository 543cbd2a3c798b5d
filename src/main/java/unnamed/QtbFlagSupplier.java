package unnamed;

/**
 * guess: the injected provider of an AppContext setting that NotesImporter takes (ImportComponentProvider
 * reads two of them through resolve()).
 */
public interface QtbFlagSupplier extends Provider2<AppContext> {
  default AppContext resolve() {
    return get();
  }
}
