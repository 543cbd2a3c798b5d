// Stand-in for androidx.lifecycle's SingleGeneratedAdapterObserver (mode 0: one GeneratedAdapter) and
// CompositeGeneratedAdaptersObserver (mode 1: an array of them), under the name the code gives them.
package unnamed;

public final class AdapterBinding implements Lifecycle {
  private final Object adapters;
  private final int mode;

  public AdapterBinding(Object adapters, int mode) {
    this.adapters = adapters;
    this.mode = mode;
  }

  @Override
  public void observe(Object owner, Object event) {
    GeneratedAdapter[] all = mode == 0 ? new GeneratedAdapter[] {(GeneratedAdapter) adapters} : (GeneratedAdapter[]) adapters;
    // Each adapter is called for the event itself first, then for ON_ANY.
    for (GeneratedAdapter adapter : all) {
      adapter.callMethods(owner, event, false, null);
    }
    for (GeneratedAdapter adapter : all) {
      adapter.callMethods(owner, event, true, null);
    }
  }
}
