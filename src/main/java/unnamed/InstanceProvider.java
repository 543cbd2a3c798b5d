package unnamed;

/** A provider of one instance. */
public interface InstanceProvider<T> extends Provider<T> {
}
