package unnamed;

/** A provider of one value as the factories hold their inputs; every provider type is one (see {@link AppScope}). */
public interface FactoryInputProvider<T> extends OnDemandValue<T> {
}
