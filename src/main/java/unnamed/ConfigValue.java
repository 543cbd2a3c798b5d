package unnamed;

/** A configuration value (SwitchingProvider2 kind 3). */
public interface ConfigValue {
}
