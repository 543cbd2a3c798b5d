package unnamed;

/**
 * The arguments of the general backup opt-in screen, carried in the opt-in intent: the caller's
 * role, the opt-in and account types, the backup destination, whether it runs in a restore flow,
 * and the flavors (OptInFlavorType numbers) that it asks about.
 */
public final class OptInArguments extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final OptInArguments defaultInstance = new OptInArguments();
    public static final OptInArguments DEFAULT_INSTANCE = defaultInstance;
    /** Reads the flavors as OptInFlavorType constants. */
    public static final EnumMapper flavorsConverter = new EnumLookup(1);

    public int bitField0;
    public int role;
    public int optInType;
    public int accountType;
    public int backupDestination;
    public boolean isRestore;
    public ProtoIntList flavors = ProtoIntArrayList.EMPTY;
    /** How the screen lets the user confirm (3: confirming with nothing selected or changed). */
    public int confirmationMode;
    /** Whether the screen runs in the add-account flow. */
    public boolean addAccountFlow;
    /** Which screen arguments screenArgs holds (4: ResultScreenArgs), 0 when none. */
    public int screenArgsCase;
    public Object screenArgs;
    /** Whether the screen shows one confirm button (the SINGLE_CONFIRM_BUTTON capability). */ // guess: field
    public boolean singleConfirmButton;
    /** Whether the screen words its description as speeding up setup (USE_SPEED_UP_SETUP_DESCRIPTION). */ // guess: field
    public boolean speedUpSetupDescription;
    /** The opt-in state that the caller hands the screen, whether the caller's opt-in is complete, and whether it runs
     *  in the setup wizard (head start sets them, OptInEventHandler case 13). */ // guess: fields
    public Object optInState;
    public boolean optInComplete;
    public boolean setupWizard;

    static {
        ProtoMessage2.registerDefaultInstance(OptInArguments.class, defaultInstance);
    }

    private OptInArguments() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new OptInArguments();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(OptInArguments.class);
            default:
                return null;
        }
    }
}
