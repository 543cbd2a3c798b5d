/*
 * Holds a shared instance of the restore step event converter.
 */
package unnamed;

public final class RestoreEventConverterDefault extends RestoreEventConverter {
    public static final RestoreEventConverterDefault INSTANCE = new RestoreEventConverterDefault();
}
