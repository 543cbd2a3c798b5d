/*
 * Maps a ConfigMessage2 to another, also given the Timestamps.
 */
package unnamed;

public interface ResultContentTransformer {
    ConfigMessage2 transform(Timestamps timestamps, ConfigMessage2 data);
}
