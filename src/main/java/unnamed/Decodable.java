/*
 * Supplies the converter used to decode raw data into its typed form.
 */
package unnamed;

public interface Decodable<Raw, Typed> {
    Converter getDecoder();
}
