/*
 * Shares one SwitchingProvider with id 14, the id past the last case, whose branch gives a new
 * ServiceComponent (ServiceComponentBuilder casts what it provides to ServiceComponent).
 */
package unnamed;

public final class ServiceComponentProviderHolder {
    public static final SwitchingProvider serviceComponentProvider = new SwitchingProvider(14);
}
