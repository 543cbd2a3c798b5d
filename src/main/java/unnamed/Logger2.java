package unnamed;

/** A class's logger under one of the names that the code gives it; see {@link BaseLogger}. */
public class Logger2 extends AppLogger {
  public Logger2(String name) {
    super(name);
  }

  public static Logger2 i(String className) {
    return new Logger2(className);
  }

  public static Logger2 forClassName(String className) {
    return new Logger2(className);
  }

  public static Logger2 create(String className) {
    return new Logger2(className);
  }

  public static Logger2 forPath(String className) {
    return new Logger2(className);
  }

  public static Logger2 forName(String className) {
    return new Logger2(className);
  }

  /**
   * The task of one package scope (ProviderFactory3 kinds 9 and 10 read the graph's singleton under
   * this name and build their DEVICE and UI_DEVICE tasks through it).
   */
  // guess: an R8-merged task factory under the logger's name; the task keeps its parts
  public final ScopedTaskSpec createTask(PackageType type, Object function, Object executor, java.util.Map handlers,
      Object policy, Object adapter, Object callback, FlagConstantSupplier flag, java.util.Set entries) {
    return new ScopedTaskSpec(type, function, executor, handlers, policy, adapter, callback, flag, entries);
  }
}
