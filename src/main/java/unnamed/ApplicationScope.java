package unnamed;

/**
 * The value of the app graph's appContext binding as the fragment injectors read it
 * (InjectableDialogFragment, ConfigurableInjectFragment). The binding is unbound in AppComponent
 * and no file calls a member of it.
 */
public interface ApplicationScope {
}
