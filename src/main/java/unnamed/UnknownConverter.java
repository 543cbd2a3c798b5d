/*
 * Supplies the one shared EnumMappingConverter instance, held as
 * ConverterRegistry.defaultConverterG.
 */
package unnamed;

public final class UnknownConverter extends EnumMappingConverter {
    public static final UnknownConverter INSTANCE = new UnknownConverter();
}
