/*
 * Holds a single provider of HandlerHolder.INSTANCE and returns its value as a ProvidedValue from
 * get; the class has no other state.
 */
package unnamed;

public final class ProviderBindings implements ProviderWrapper2, ProviderExtension, ComponentBase {
  final Provider handlerProvider;

  public ProviderBindings() {
    this.handlerProvider = Providers.of(HandlerHolder.INSTANCE);
  }

  @Override
  public ProvidedValue get() {
    return (ProvidedValue)handlerProvider.get();
  }
}
