/*
 * Enumerates app installation states with wire numbers 0–3 plus UNRECOGNIZED. forNumber turns a
 * number into its constant, while getNumber and its alias a turn a constant back into a number.
 */
package unnamed;

public enum AppInstallationState
    implements ProtoEnum
{

    APP_INSTALLATION_STATE_UNSPECIFIED(0),
    APP_INSTALLATION_STATE_INSTALLED(1),
    APP_INSTALLATION_STATE_PENDING_INSTALL(2),
    APP_INSTALLATION_STATE_ARCHIVED(3),
    UNRECOGNIZED(-1);

    public static AppInstallationState forNumber(int i)
    {
        // Returns null for any number other than 0–3; for example, forNumber(4) and forNumber(-1)
        // both give null.
        switch(i)
        {
        default:
            return null;

        case 0:
            return APP_INSTALLATION_STATE_UNSPECIFIED;

        case 1:
            return APP_INSTALLATION_STATE_INSTALLED;

        case 2:
            return APP_INSTALLATION_STATE_PENDING_INSTALL;

        case 3:
            return APP_INSTALLATION_STATE_ARCHIVED;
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
        // UNRECOGNIZED stores -1, but this returns whatever ProtoEnums.unrecognizedNumber() yields
        // instead.
        if(this == UNRECOGNIZED)
        {
            return ProtoEnums.unrecognizedNumber();
        } else
        {
            return number;
        }
    }

    /** {@link #getNumber} under its shrunk name. */
    public final int a()
    {
        return getNumber();
    }

    private final int number;

    private AppInstallationState(int i)
    {
        number = i;
    }
}
