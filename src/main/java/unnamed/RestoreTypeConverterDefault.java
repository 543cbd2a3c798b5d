/*
 * Supplies the one shared RestoreTypeConverter instance, held as
 * ConverterRegistry.defaultConverterE.
 */
package unnamed;

public final class RestoreTypeConverterDefault extends RestoreTypeConverter {
    public static final RestoreTypeConverterDefault INSTANCE = new RestoreTypeConverterDefault();
}
