/*
 * Serves a single value from LabelHolder.INSTANCE through get, and builds a new HandlerOptions
 * with argument 0 on each createOptions call.
 */
package unnamed;

public final class HandlerBindings implements HandlerContract, HandlerSource, HandlerHooks, ComponentBase {
  final Provider labelProvider;

  public HandlerBindings() {
    this.labelProvider = Providers.of(LabelHolder.INSTANCE);
  }

  @Override
  public ProvidedValue get() {
    return (ProvidedValue)labelProvider.get();
  }

  @Override
  public HandlerOptions createOptions() {
    return new HandlerOptions(0);
  }
}
