package unnamed;

/**
 * The binding that a bound-service callback receives (BindingCallback kind 2 stores it in a
 * reference and resumes its waiter).
 */
// guess: nothing in the first commit creates one and no member of it is called.
public final class ServiceBinding {
}
