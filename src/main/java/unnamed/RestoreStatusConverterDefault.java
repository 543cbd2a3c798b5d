/*
 * Supplies the one shared RestoreStatusConverter instance, held as
 * ConverterRegistry.defaultConverterF.
 */
package unnamed;

public final class RestoreStatusConverterDefault extends RestoreStatusConverter {
    public static final RestoreStatusConverterDefault INSTANCE = new RestoreStatusConverterDefault();
}
