/*
 * Supplies the one shared ImportProgressConverter instance, held as
 * ConverterRegistry.defaultConverterC.
 */
package unnamed;

public final class DefaultConverterB extends ImportProgressConverter {
    public static final DefaultConverterB INSTANCE = new DefaultConverterB();
}
