/*
 * Shares one SwitchingProvider with id 14, the id past the last case, whose branch gives a new
 * retained-scope lifecycle (ServiceComponentBuilder casts what it provides to RetainedLifecycle; the
 * first commit calls it ServiceComponent there, a name that the four-component class also has).
 */
package unnamed;

public final class ServiceComponentProviderHolder {
    public static final SwitchingProvider serviceComponentProvider = new SwitchingProvider(14);
}
