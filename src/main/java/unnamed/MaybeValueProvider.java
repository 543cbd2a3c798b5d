package unnamed;

/**
 * A provider of an optional binding (SwitchingProvider2): provide() gives the bound value as a present
 * OptionalValue, or an absent one when the binding is left unbound.
 */
public interface MaybeValueProvider extends Provider2 {
    OptionalValue provide();
}
