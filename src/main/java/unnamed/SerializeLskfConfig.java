/*
 * Declares the one boolean switch that SerializeLskfConfigImpl reads from a flag.
 */
package unnamed;

public interface SerializeLskfConfig {

    boolean isBackupSerializeLskfEnabled();
}
