/*
 * Holds a shared instance of the restore request converter.
 */
package unnamed;

public final class RestoreRequestConverterDefault extends RestoreRequestConverter {
    public static final RestoreRequestConverterDefault INSTANCE = new RestoreRequestConverterDefault();
}
