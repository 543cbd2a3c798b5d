/*
 * Supplies the one shared FailureReasonConverter instance, held as
 * ConverterRegistry.defaultConverterI.
 */
package unnamed;

public final class FailureReasonConverterDefault extends FailureReasonConverter {
    public static final FailureReasonConverterDefault INSTANCE = new FailureReasonConverterDefault();
}
