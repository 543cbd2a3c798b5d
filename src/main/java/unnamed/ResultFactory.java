/*
 * Builds Timestamps from a config message and a long size.
 */
package unnamed;

public interface ResultFactory {
    Timestamps create(ConfigMessage2 config, long size);
}
