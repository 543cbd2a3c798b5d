/*
 * Supplies the converter used to encode typed data into its raw form.
 */
package unnamed;

public interface Encodable<Typed, Raw> {
    Converter getEncoder();
}
