/*
 * Maps a wire number to an enum constant, and kind, fixed at construction, picks the enum type.
 * Most kinds call that enum's forNumber and replace a null result with a fallback constant for
 * that type. Kinds 1 and 2 and the default branch match the numbers inline instead. Several kinds
 * share one enum: 4 and 5 use SourceType, 6, 8 and 10 use OptInFlavor, 7, 9 and 11 use
 * OptInCapability, and 13 to 15 use SetupStage. Each branch ends with a fallback constant, so a()
 * never returns null.
 */
package unnamed;

public final class EnumLookup implements ListElementConverter {
    /**
     * Set once by the caller; SuggestedRestoreTypes builds kind 0 for its restore-type list. Any
     * kind outside 0 to 19, negatives included, goes to the default branch.
     */
    private final int kind;

    public EnumLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(int number) {
        int currentKind = this.kind;
        Enum result = null;

        switch (currentKind) {
            // An unknown number becomes RestoreType.UNRECOGNIZED rather than null, so the
            // restore-type list always gets a constant to call name() on.
            case 0:
                result = RestoreType.forNumber(number);
                if (result == null) {
                    result = RestoreType.UNRECOGNIZED;
                }
                return result;

            case 1:
                // Numbers 0 to 4 map inline, so 3 gives DOCUMENTS. A number such as 5 leaves
                // result null, which becomes UNRECOGNIZED below.
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            if (number != 3) {
                                if (number == 4) {
                                    result = OptInFlavorType.OS_MEDIA;
                                }
                            } else {
                                result = OptInFlavorType.DOCUMENTS;
                            }
                        } else {
                            result = OptInFlavorType.OTHER_DEVICE_DATA;
                        }
                    } else {
                        result = OptInFlavorType.PHOTOS_AND_VIDEOS;
                    }
                } else {
                    result = OptInFlavorType.OPT_IN_FLAVOR_UNSPECIFIED;
                }

                if (result == null) {
                    return OptInFlavorType.UNRECOGNIZED;
                }
                return result;

            // Numbers 0 to 17 each have their own case. Any other number, negative included, keeps
            // result null and falls through to UNRECOGNIZED.
            case 2:
                switch (number) {
                    case 0:
                        result = RestoreState2.RESTORE_STATE_UNSPECIFIED;
                        break;
                    case 1:
                        result = RestoreState2.RESTORE_STATE_NOT_STARTED;
                        break;
                    case 2:
                        result = RestoreState2.RESTORE_STATE_CONNECTING;
                        break;
                    case 3:
                        result = RestoreState2.RESTORE_STATE_INDEXING;
                        break;
                    case 4:
                        result = RestoreState2.RESTORE_STATE_INDEXING_COMPLETE;
                        break;
                    case 5:
                        result = RestoreState2.RESTORE_STATE_PRE_TRANSFER;
                        break;
                    case 6:
                        result = RestoreState2.RESTORE_STATE_TRANSFERRING;
                        break;
                    case 7:
                        result = RestoreState2.RESTORE_STATE_TRANSFER_COMPLETE;
                        break;
                    case 8:
                        result = RestoreState2.RESTORE_STATE_RESTORING;
                        break;
                    case 9:
                        result = RestoreState2.RESTORE_STATE_RESTORE_COMPLETE;
                        break;
                    case 10:
                        result = RestoreState2.RESTORE_STATE_CANCELLED;
                        break;
                    case 11:
                        result = RestoreState2.RESTORE_STATE_AWAITING_CONNECTION;
                        break;
                    case 12:
                        result = RestoreState2.RESTORE_STATE_ERROR_UNDEFINED;
                        break;
                    case 13:
                        result = RestoreState2.RESTORE_STATE_ERROR_INITIAL_CONNECTION;
                        break;
                    case 14:
                        result = RestoreState2.RESTORE_STATE_ERROR_WIFI_RECONNECTING;
                        break;
                    case 15:
                        result = RestoreState2.RESTORE_STATE_ERROR_WIFI_DISCONNECTION;
                        break;
                    case 16:
                        result = RestoreState2.RESTORE_STATE_ERROR_USB_DISCONNECTION;
                        break;
                    case 17:
                        result = RestoreState2.RESTORE_STATE_ERROR_DEVICE_OUT_OF_STORAGE;
                        break;
                }

                if (result == null) {
                    return RestoreState2.UNRECOGNIZED;
                }
                return result;

            // The fallback here is PhotoFeatureType.UNKNOWN, not an UNRECOGNIZED constant.
            case 3:
                result = PhotoFeatureType.forNumber(number);
                if (result == null) {
                    result = PhotoFeatureType.UNKNOWN;
                }
                return result;

            // Two kinds read the same enum. Numbers that forNumber does not know become
            // SourceType.UNKNOWN.
            case 4:
            case 5:
                result = SourceType.forNumber(number);
                if (result == null) {
                    result = SourceType.UNKNOWN;
                }
                return result;

            // Three kinds share OptInFlavor. An unmapped number comes back as
            // OPT_IN_FLAVOR_UNSPECIFIED, not as a separate unknown marker.
            case 6:
            case 8:
            case 10:
                result = OptInFlavor.forNumber(number);
                if (result == null) {
                    return OptInFlavor.OPT_IN_FLAVOR_UNSPECIFIED;
                }
                return result;

            // Three kinds share OptInCapability, and unmapped numbers collapse into
            // OPT_IN_CAPABILITY_UNSPECIFIED.
            case 7:
            case 9:
            case 11:
                result = OptInCapability.forNumber(number);
                if (result == null) {
                    return OptInCapability.OPT_IN_CAPABILITY_UNSPECIFIED;
                }
                return result;

            // Numbers that OwnerUserType does not map come back as OWNER_USER_TYPE_UNKNOWN.
            case 12:
                result = OwnerUserType.forNumber(number);
                if (result == null) {
                    return OwnerUserType.OWNER_USER_TYPE_UNKNOWN;
                }
                return result;

            // Three kinds share SetupStage, with UNRECOGNIZED as the fallback.
            case 13:
            case 14:
            case 15:
                result = SetupStage.forNumber(number);
                if (result == null) {
                    return SetupStage.UNRECOGNIZED;
                }
                return result;

            // Unmapped numbers become RESTORE_TRANSPORT_UNSPECIFIED.
            case 16:
                result = RestoreTransport.forNumber(number);
                if (result == null) {
                    return RestoreTransport.RESTORE_TRANSPORT_UNSPECIFIED;
                }
                return result;

            // Unmapped numbers become the unspecified consent event type.
            case 17:
                result = ConsentEventType.forNumber(number);
                if (result == null) {
                    return ConsentEventType.PARENT_CONSENT_NOTIFICATION_EVENT_TYPE_UNSPECIFIED;
                }
                return result;

            // Unmapped numbers become SignalType.UNRECOGNIZED.
            case 18:
                result = SignalType.forNumber(number);
                if (result == null) {
                    return SignalType.UNRECOGNIZED;
                }
                return result;

            // Unmapped numbers become the unspecified reason code.
            case 19:
                result = SensitiveReasonCode.forNumber(number);
                if (result == null) {
                    return SensitiveReasonCode.SENSITIVE_CLASSIFICATION_REASON_CODE_UNSPECIFIED;
                }
                return result;

            // Catches every kind not listed above, such as 20 or -1. Numbers 0, 1 and 2 map
            // inline, and any other number returns SearchAdsLimit.UNRECOGNIZED.
            default:
                if (number != 0) {
                    if (number != 1) {
                        if (number == 2) {
                            result = SearchAdsLimit.SEARCH_ADS_LIMITED_FOR_SENSITIVE_ATTRIBUTES_P13N;
                        }
                    } else {
                        result = SearchAdsLimit.SEARCH_ADS_LIMITED_FOR_EDTREK;
                    }
                } else {
                    result = SearchAdsLimit.SEARCH_ADS_LIMITED_FOR_UNSPECIFIED;
                }

                if (result == null) {
                    return SearchAdsLimit.UNRECOGNIZED;
                }
                return result;
        }
    }
}
