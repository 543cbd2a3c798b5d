/*
 * Message holding a start and end hour and minute, a repeat count, a list of days, a title and a
 * subtitle. It also holds a shared DAY_MAP for resolving day numbers.
 */
package unnamed;

public final class SettingsRecord extends ProtoMessage2 implements MessageOrBuilder
{

    /**
     * Kind 0 makes this mapper return RepeatedDay constants, with unknown numbers becoming
     * RepeatedDay.UNRECOGNIZED.
     */
    public static final EnumMapper DAY_MAP = new ProtoEnumMap(0);
    public static final SettingsRecord DEFAULT_INSTANCE;
    public int bitField0;
    public int endHour;
    public int endMinute;
    /**
     * Starts as the shared EmptyList.INSTANCE, so a fresh message has no days.
     */
    public IntList days = EmptyList.INSTANCE;
    public int repeatCount;
    public int startHour;
    public int startMinute;
    public String subtitle_ = "";
    public String title_ = "";

    public String getSubtitle() {
        return subtitle_;
    }

    public String getTitle() {
        return title_;
    }

    private SettingsRecord()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        // Selector minus one: 2 builds info from DEFAULT_INSTANCE and nine entries, while 3 to 6
        // give a new instance, a builder, the default and the parser.
        switch(i - 1)
        {
        default:
            return null;

        case 2:
            Object aobj[] = new Object[9];
            aobj[0] = "";
            aobj[1] = "";
            aobj[2] = "";
            aobj[3] = "";
            aobj[4] = "";
            aobj[5] = "";
            aobj[6] = "";
            aobj[7] = "";
            aobj[8] = "";
            return new RawMessageInfo(DEFAULT_INSTANCE, "", aobj);

        case 3:
            return new SettingsRecord();

        case 4:
            return new MessageBuilder<>(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            return ProtoMessage2.parserFor(SettingsRecord.class);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new SettingsRecord();
        ProtoMessage2.registerDefaultInstance(SettingsRecord.class, DEFAULT_INSTANCE);
    }
}
