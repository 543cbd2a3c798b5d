/*
 * Supplies the one shared ResultCodeConverter instance, held as
 * ConverterRegistry.defaultConverterH.
 */
package unnamed;

public final class ResultCodeConverterDefault extends ResultCodeConverter {
    public static final ResultCodeConverterDefault INSTANCE = new ResultCodeConverterDefault();
}
