/*
 * Turns one value into another; the call itself takes and returns Object despite the type
 * parameters.
 */
package unnamed;

public interface Converter<I, O> {
    Object convert(Object input);
}
