package unnamed;

/** A component interface that the app's components implement; nothing is asked of it by name. */
public interface FeatureProvider {
}
