package unnamed;

import java.util.function.Function;

/**
 * The function a multibound map of bindings applies to its values (ServiceFactory cases 13-15).
 * Kind 1 resolves a value bound as a provider to what the provider gives.
 */
public final class BindingFunction implements Function<Object, Object> {
  private final int kind;

  public BindingFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object value) {
    switch (kind) {
      case 1:
        return value instanceof javax.inject.Provider
            ? ((javax.inject.Provider<?>) value).get()
            : value;
      default:
        return value;
    }
  }
}
