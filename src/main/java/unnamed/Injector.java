package unnamed;

/** Injects the dependencies of the object it was made for; called once, when that object attaches. */
public interface Injector {
  void inject();
}
