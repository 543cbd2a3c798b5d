/*
 * Holds a shared instance of the progress counter converter.
 */
package unnamed;

public final class ProgressConverterDefault extends ProgressConverter {
    public static final ProgressConverterDefault INSTANCE = new ProgressConverterDefault();
}
