/*
 * Supplies the converter that turns a typed result into its raw form.
 */
package unnamed;

public interface ResultEncoding<Raw, Typed> {
    Converter<Typed, Raw> getResultEncoder();
}
