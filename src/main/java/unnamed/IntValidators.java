/*
 * Single NumberVerifier class whose instances each check an int against one enum, chosen by the
 * kind given to the private constructor. The static fields make one instance for each kind from 0
 * to 20, plus aliases that point at those same objects, so two names for one kind share one
 * verifier. isValid switches on kind and either asks an enum's lookup for a constant or calls a
 * check in EnumNumberChecks.
 */
package unnamed;

public final class IntValidators implements NumberVerifier {
    /**
     * Kinds count down from 20 here; isValid maps each kind to its check, and kind 20 is the one
     * that reaches the default branch.
     */
    public static final NumberVerifier reportCodeVerifier = new IntValidators(20);
    public static final NumberVerifier reasonVerifier = new IntValidators(19);
    public static final NumberVerifier resultStateVerifier = new IntValidators(18);
    public static final NumberVerifier sourceStateVerifier = new IntValidators(17);
    public static final NumberVerifier phaseVerifier = new IntValidators(16);
    public static final NumberVerifier transferCategoryVerifier = new IntValidators(15);
    public static final NumberVerifier transferCodeVerifier = new IntValidators(14);
    public static final NumberVerifier backupCheckResultVerifier = new IntValidators(13);
    public static final NumberVerifier modeVerifier = new IntValidators(12);
    public static final NumberVerifier setupEventTypeVerifier = new IntValidators(11);
    public static final NumberVerifier targetKindVerifier = new IntValidators(10);
    public static final NumberVerifier setupWizardTypeVerifier = new IntValidators(9);
    public static final NumberVerifier optInConsentReasonVerifier = new IntValidators(8);
    public static final NumberVerifier wavepoolOptInReasonVerifier = new IntValidators(7);
    public static final NumberVerifier optInFlavorVerifier = new IntValidators(6);
    public static final NumberVerifier stageVerifier = new IntValidators(5);
    public static final NumberVerifier targetStateVerifier = new IntValidators(4);
    public static final NumberVerifier stateVerifier = new IntValidators(3);
    public static final NumberVerifier kindVerifier = new IntValidators(2);
    public static final NumberVerifier whatsappNotificationVerifier = new IntValidators(1);
    public static final NumberVerifier flowTypeVerifier = new IntValidators(0);
    /**
     * flowTypeValidator is the same object as flowTypeVerifier, not a second kind-0 instance.
     */
    public static final NumberVerifier flowTypeValidator = flowTypeVerifier;
    // The same verifiers under their kind numbers, as some messages name them.
    public static final NumberVerifier validator6 = optInFlavorVerifier;
    public static final NumberVerifier validator7 = wavepoolOptInReasonVerifier;
    public static final NumberVerifier validator8 = optInConsentReasonVerifier;
    public static final NumberVerifier validator9 = setupWizardTypeVerifier;
    public static final NumberVerifier validator10 = targetKindVerifier;
    public static final NumberVerifier validator11 = setupEventTypeVerifier;
    public static final NumberVerifier validator12 = modeVerifier;
    public static final NumberVerifier validator13 = backupCheckResultVerifier;

    // Selects which enum this verifier checks numbers against.
    private final int kind;

    /**
     * Private, so the only instances are the static fields above, and kind stays within 0 to 20.
     */
    private IntValidators(int i) {
        this.kind = i;
    }

    @Override
    public final boolean isValid(int i) {
        // Lookups that return an object pass when the result is not null; lookups that return an
        // int pass when it is not 0, so a result of 0 counts as invalid for stageForNumber,
        // TransferCodes.forNumber, phaseForNumber and ReportCodes.forNumber.
        switch (kind) {
            case 0:
                // Example: 5 passes through IOS_OS_MIGRATION, while -1 fails because forNumber has
                // no case that returns UNRECOGNIZED.
                return FlowType.forNumber(i) != null;
            case 1:
                // The lookup is written inline: 0 UNKNOWN, 1 START, 2 HEARTBEAT, 3 COMPLETE, 4
                // FAILURE and 5 CANCEL; every other number gives null, so 6 is invalid.
                return (i != 0 ?
                        i != 1 ?
                                i != 2 ?
                                        i != 3 ?
                                                i != 4 ?
                                                        i != 5 ? null : WhatsappNotificationType.WHATSAPP_NOTIFICATION_CANCEL
                                                : WhatsappNotificationType.WHATSAPP_NOTIFICATION_FAILURE
                                        : WhatsappNotificationType.WHATSAPP_NOTIFICATION_COMPLETE
                                : WhatsappNotificationType.WHATSAPP_NOTIFICATION_HEARTBEAT
                        : WhatsappNotificationType.WHATSAPP_NOTIFICATION_START
                : WhatsappNotificationType.WHATSAPP_NOTIFICATION_UNKNOWN) != null;
            // Kinds 2 and 10 share one check, so kindVerifier and targetKindVerifier accept the
            // same numbers.
            case 2:
            case 10:
                return EnumNumberChecks.isValidKind(i);
            // Kinds 3, 4, 17 and 18 share isValidState, so stateVerifier, targetStateVerifier,
            // sourceStateVerifier and resultStateVerifier accept the same numbers.
            case 3:
            case 4:
            case 17:
            case 18:
                return EnumNumberChecks.isValidState(i);
            case 5:
                return EnumNumberChecks.stageForNumber(i) != 0;
            case 6:
                return OptInFlavor.forNumber(i) != null;
            case 7:
                return WavepoolOptInReason.fromNumber(i) != null;
            case 8:
                return OptInConsentReason.fromNumber(i) != null;
            case 9:
                return SetupWizardType.fromNumber(i) != null;
            case 11:
                return SetupEventType.forNumber(i) != null;
            case 12:
                return EnumNumberChecks.isValidMode(i);
            case 13:
                return BackupCheckResult.fromNumber(i) != null;
            case 14:
                return TransferCodes.forNumber(i) != 0;
            case 15:
                return TransferCategory.forNumber(i) != null;
            case 16:
                return EnumNumberChecks.phaseForNumber(i) != 0;
            case 19:
                return EnumNumberChecks.isValidReason(i);
            // Only kind 20, reportCodeVerifier, lands here, since every kind from 0 to 19 has its
            // own case.
            default:
                return ReportCodes.forNumber(i) != 0;
        }
    }
}
