package unnamed;

/**
 * The restore summary's OS info (a SummaryMessage whose count holds the OsType number) as the log's
 * SummaryProto, its OS passed through the OS type converter (an unknown OS number is left out).
 */
public final class LegacyConverter extends ValueConverter {
    public static final LegacyConverter INSTANCE = new LegacyConverter();

    @Override
    protected Object convert(Object input) {
        SummaryMessage info = (SummaryMessage) input;
        OsType osType = OsType.fromNumber(info.count);
        OsTypeProto osTypeProto =
            (OsTypeProto) ConverterRegistry.defaultConverterD.convert(osType == null ? OsType.UNRECOGNIZED : osType);
        ProtoBuilder builder = SummaryProto.DEFAULT_INSTANCE.createBuilder();
        // An OS number this app doesn't know has no number to log; the field stays unset.
        if (osTypeProto != OsTypeProto.UNRECOGNIZED) {
            builder.copyOnWrite();
            SummaryProto summary = (SummaryProto) builder.instance;
            summary.osType = osTypeProto.getNumber();
            summary.bitField0 |= 1;
        }
        return builder.build();
    }
}
