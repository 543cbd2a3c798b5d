/*
 * Supplies the one shared OsTypeConverter instance, held as ConverterRegistry.defaultConverterD.
 */
package unnamed;

public final class OsTypeConverterDefault extends OsTypeConverter {
    public static final OsTypeConverterDefault INSTANCE = new OsTypeConverterDefault();
}
