/*
 * Supplies the one shared SessionInfoConverter instance, held as
 * ConverterRegistry.defaultConverterA.
 */
package unnamed;

public final class DefaultConverter extends SessionInfoConverter {
    public static final DefaultConverter INSTANCE = new DefaultConverter();
}
