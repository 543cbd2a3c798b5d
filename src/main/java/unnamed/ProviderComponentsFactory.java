package unnamed;

/**
 * Makes the provider-level components of a SharedComponent (a subcomponent factory of the second
 * DI graph); each call returns new components.
 */
public interface ProviderComponentsFactory {
    ProviderComponents createProviderComponents();
}
