package unnamed;

/**
 * The factory that hands out a PropertyService: for CachedPipelineFactory, the consent client's
 * channel parts (channel cache, channel settings and the two per-call interceptors); for
 * RegistrationConfigFactory, the registration's event source. The app graph builds the consent one.
 */
public interface PropertyServiceFactory extends DaggerFactory<PropertyService> {
}
