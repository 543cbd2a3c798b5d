package unnamed;

/**
 * A value made on request (a lazy value or a provider): the root of the provider types, which all
 * hand it out through a(); see {@link AppScope}.
 */
public interface OnDemandValue<T> {
    T a();
}
