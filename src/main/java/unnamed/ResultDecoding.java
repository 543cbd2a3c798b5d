/*
 * Supplies the converter that turns raw result data into its typed form.
 */
package unnamed;

public interface ResultDecoding<Raw, Typed> {
    Converter<Raw, Typed> getResultDecoder();
}
