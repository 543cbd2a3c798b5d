package unnamed;

/** A one-argument function that DelegatingFunction hands its argument on to. */
public interface ValueTransform {
    Object apply(Object value);
}
