/*
 * Holds a single provider of ListenerHolder.INSTANCE and returns its value as a ProvidedValue from
 * get; the class has no other state.
 */
package unnamed;

public final class DelegateBindings implements ListenerContract, ListenerSource, ComponentBase {
  final Provider listenerProvider;

  public DelegateBindings() {
    this.listenerProvider = Providers.of(ListenerHolder.INSTANCE);
  }

  @Override
  public ProvidedValue get() {
    return (ProvidedValue)listenerProvider.get();
  }
}
