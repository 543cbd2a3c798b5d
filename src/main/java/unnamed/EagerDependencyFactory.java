package unnamed;

/** A binding that EnablerProvider asks for once, for its side effect, before it builds the enabler. */
// guess: written from EnablerProvider, its one user, which only calls get() and drops the value
public interface EagerDependencyFactory extends Provider<Object> {
}
