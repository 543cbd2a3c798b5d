/*
 * Gathers the shared INSTANCE of nine converter classes into static fields, so callers reach each
 * converter through one fixed name; LegacyConverter, for one, turns an OsType into its log form
 * through defaultConverterD.
 */
package unnamed;

public final class ConverterRegistry {
    public static final ValueConverter defaultConverterA = DefaultConverter.INSTANCE;
    public static final ValueConverter defaultConverterB = LegacyConverter.INSTANCE;
    /**
     * Holds DefaultConverterB's instance, the ImportProgressConverter subclass, not
     * DefaultConverterC's.
     */
    public static final ValueConverter defaultConverterC = DefaultConverterB.INSTANCE;
    public static final ValueConverter defaultConverterD = OsTypeConverterDefault.INSTANCE;
    public static final ValueConverter defaultConverterE = RestoreTypeConverterDefault.INSTANCE;
    public static final ValueConverter defaultConverterF = RestoreStatusConverterDefault.INSTANCE;
    public static final ValueConverter defaultConverterG = UnknownConverter.INSTANCE;
    public static final ValueConverter defaultConverterH = ResultCodeConverterDefault.INSTANCE;
    public static final ValueConverter defaultConverterI = FailureReasonConverterDefault.INSTANCE;
}
