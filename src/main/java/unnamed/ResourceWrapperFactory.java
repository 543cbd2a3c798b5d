package unnamed;

/**
 * Makes the resource-level component of a SharedComponent (a subcomponent factory of the second
 * DI graph); each call returns a new one.
 */
public interface ResourceWrapperFactory {
    ResourceWrapper createResourceWrapper();
}
