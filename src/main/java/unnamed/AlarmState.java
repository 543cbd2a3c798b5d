/*
 * Enumerates alarm states with fixed wire numbers. forNumber maps 0–2 back to constants, toString
 * prints the number, and getNumber returns it, except that UNRECOGNIZED defers to ProtoEnums.
 */
package unnamed;

public enum AlarmState
    implements ProtoEnum
{

    ALARM_STATE_UNSPECIFIED(0),
    ALARM_STATE_DISABLED(1),
    ALARM_STATE_ENABLED(2),
    UNRECOGNIZED(-1);

    public static AlarmState forNumber(int i)
    {
        // Any number outside 0–2, including -1, yields null and never UNRECOGNIZED.
        switch(i)
        {
        default:
            return null;

        case 0:
            return ALARM_STATE_UNSPECIFIED;

        case 1:
            return ALARM_STATE_DISABLED;

        case 2:
            return ALARM_STATE_ENABLED;
        }
    }

    @Override
    public final String toString()
    {
        return Integer.toString(number);
    }

    @Override
    public final int getNumber()
    {
        if(this == UNRECOGNIZED)
        {
            return ProtoEnums.unrecognizedNumber();
        } else
        {
            return number;
        }
    }

    private final int number;

    private AlarmState(int i)
    {
        number = i;
    }
}
