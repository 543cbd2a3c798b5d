package unnamed;

/** A factory binding that builds its instance from the providers it was given, on every get(). */
// guess: the shape of InstanceFactory, which its implementers (ProgressSourceFactory, ActivityLauncherFactory) mirror
public interface BindingFactory<T> extends Provider<T> {
}
