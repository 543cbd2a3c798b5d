package unnamed;

/** A provider of an on/off setting (SwitchingProvider2 kinds 1, 3 and 4). Nothing in the app builds one yet. */
public interface FeatureToggle {
    boolean provide();
}
