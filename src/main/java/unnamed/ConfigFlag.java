package unnamed;

/** A provider of a ConfigValue (SwitchingProvider2 kind 3). Nothing in the app builds one yet. */
public interface ConfigFlag {
    ConfigValue provide();
}
