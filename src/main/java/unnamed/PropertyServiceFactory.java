package unnamed;

/**
 * The factory that hands out a PropertyService: for CachedPipelineFactory, the consent client's
 * channel parts (channel cache, channel settings and the two per-call interceptors); for
 * RegistrationConfigFactory, the registration's event source. Nothing in the app builds one yet.
 */
public interface PropertyServiceFactory extends rpp<PropertyService> {
}
