package unnamed;

/** A factory that builds an instance from the providers it was given. */
public interface InstanceFactory<T> extends Provider<T> {
}
