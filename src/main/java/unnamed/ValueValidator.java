/*
 * Checks whether an int is an accepted number for some enum-like type, the type being chosen by an
 * id fixed at construction. Twenty-one shared instances, ids 0 to 20, are built once in the static
 * block and kept in fields named after their id. Ids 0, 1 and 8 test the number against an
 * explicit set of constants, while the other ids either return a boolean from another class or
 * turn a non-null or nonzero result into true. CounterRecord2, PermissionRecord and TripleRecord
 * place some of these instances in their schema objects arrays.
 */
package unnamed;

public final class ValueValidator implements ProtoEnumVerifier {
    public static final ProtoEnumVerifier eighteenValidator;
    public static final ProtoEnumVerifier eightValidator;

    public static final ProtoEnumVerifier elevenValidator;

    public static final ProtoEnumVerifier fifteenValidator;
    public static final ProtoEnumVerifier fiveValidator;
    public static final ProtoEnumVerifier fourValidator;
    public static final ProtoEnumVerifier fourteenValidator;

    public static final ProtoEnumVerifier nineValidator;
    public static final ProtoEnumVerifier nineteenValidator;
    public static final ProtoEnumVerifier seventeenValidator;
    public static final ProtoEnumVerifier sevenValidator;

    public static final ProtoEnumVerifier sixteenValidator;
    public static final ProtoEnumVerifier sixValidator;
    public static final ProtoEnumVerifier tenValidator;

    public static final ProtoEnumVerifier thirteenValidator;
    public static final ProtoEnumVerifier twelveValidator;
    public static final ProtoEnumVerifier twentyValidator;

    /**
     * oneValidator to zeroValidator have package access only, which is enough for the message
     * classes in this package that use them.
     */
    static final ProtoEnumVerifier oneValidator;

    /**
     * Selects the branch in a(); set once in the constructor and never changed.
     */
    private final int caseId;

    static final ProtoEnumVerifier threeValidator;
    static final ProtoEnumVerifier twoValidator;
    static final ProtoEnumVerifier zeroValidator;
    // Verifiers that messages name for enums they do not name here: every number is kept.
    public static final ProtoEnumVerifier RECORD_VALIDATOR = number -> true;
    public static final ProtoEnumVerifier SCORE_VALIDATOR = number -> true;
    public static final ProtoEnumVerifier STATUS_VALIDATOR = number -> true;

    static {
        // Creation order does not matter, since the constructor only stores the id; each field's
        // name matches its id, e.g. sevenValidator gets 7.
        twentyValidator = new ValueValidator(20);
        nineteenValidator = new ValueValidator(19);
        eighteenValidator = new ValueValidator(18);
        seventeenValidator = new ValueValidator(17);
        sixteenValidator = new ValueValidator(16);
        fifteenValidator = new ValueValidator(15);
        fourteenValidator = new ValueValidator(14);
        thirteenValidator = new ValueValidator(13);
        twelveValidator = new ValueValidator(12);
        elevenValidator = new ValueValidator(11);
        tenValidator = new ValueValidator(10);
        nineValidator = new ValueValidator(9);
        eightValidator = new ValueValidator(8);
        sevenValidator = new ValueValidator(7);
        sixValidator = new ValueValidator(6);
        fiveValidator = new ValueValidator(5);
        fourValidator = new ValueValidator(4);
        threeValidator = new ValueValidator(3);
        twoValidator = new ValueValidator(2);
        oneValidator = new ValueValidator(1);
        zeroValidator = new ValueValidator(0);

    }

    private ValueValidator(int id) {
        caseId = id;
    }

    @Override
    public final boolean a(int i) {
        int caseId = this.caseId;
        Enum constant = null;
        boolean valid;

        // No case 20 exists, so twentyValidator, like any id outside 0 to 19, falls to the default
        // branch.
        switch (caseId) {
            case 0:
                // Only 0 to 3 set constant: i = 3 maps to ASKED_DO_NOT_ASK_AGAIN and returns true,
                // while i = 4 or -1 leaves it null and returns false.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 3) {
                                constant = PermissionsState.ASKED_DO_NOT_ASK_AGAIN;
                            }
                        } else {
                            constant = PermissionsState.ASKED;
                        }
                    } else {
                        constant = PermissionsState.PERMISSIONS_GRANTED;
                    }
                } else {
                    constant = PermissionsState.PHOTOS_PERMISSIONS_STATE_UNSPECIFIED;
                }

                if (constant == null) {
                    return false;
                }

                return true;
            case 1:
                // Accepts 0 to 4, the PhotosApiCallType numbers: i = 4 maps to
                // CLEAR_BACKUP_SETTINGS and passes, i = 5 leaves constant null and fails.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i == 4) {
                                    constant = PhotosApiCallType.CLEAR_BACKUP_SETTINGS;
                                }
                            } else {
                                constant = PhotosApiCallType.GET_AND_CLEAR_BACKUP_SETTINGS;
                            }
                        } else {
                            constant = PhotosApiCallType.DISABLE_AUTO_BACKUP;
                        }
                    } else {
                        constant = PhotosApiCallType.ENABLE_AUTO_BACKUP;
                    }
                } else {
                    constant = PhotosApiCallType.PHOTOS_API_CALL_TYPE_UNSPECIFIED;
                }

                if (constant == null) {
                    return false;
                }

                return true;
            case 2:
                // Ids 2 and 19 both call HashUtil.aC, so twoValidator and nineteenValidator give
                // the same answer for every i.
                return HashUtil.aC(i);
            case 3:
                return HashUtil.aE(i);
            case 4:
                valid = false;

                // Ids 4, 5, 6, 11, 13, 15 and 17 treat a non-null lookup result as valid and null
                // as invalid.
                if (qiq.b(i) != null) {
                    valid = true;
                }

                return valid;
            case 5:
                valid = false;

                if (qit.b(i) != null) {
                    valid = true;
                }

                return valid;
            case 6:
                valid = false;

                if (qjl.b(i) != null) {
                    valid = true;
                }

                return valid;
            case 7:
                valid = false;

                // Ids 7, 12, 14 and the default branch instead treat a zero result as invalid and
                // any other value as valid.
                if (CollectionUtils2.j(i) != 0) {
                    valid = true;
                }

                return valid;
            case 8:
                // Accepts 0 to 3 by ValueOrigin constant: i = 1 maps to IN_MEMORY_CACHE and
                // passes, i = 4 matches nothing and fails.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 3) {
                                constant = ValueOrigin.CACHE_MISS;
                            }
                        } else {
                            constant = ValueOrigin.PERSISTENT_CACHE;
                        }
                    } else {
                        constant = ValueOrigin.IN_MEMORY_CACHE;
                    }
                } else {
                    constant = ValueOrigin.VALUE_ORIGIN_UNKNOWN;
                }

                if (constant == null) {
                    return false;
                }

                return true;
            case 9:
                valid = false;

                // Whether ConsentState2.fromNumber finds a constant for i decides the result.
                if (ConsentState2.fromNumber(i) != null) {
                    valid = true;
                }

                return valid;
            case 10:
                valid = false;

                // Whether ScreenId.fromCode finds a constant for i decides the result.
                if (ScreenId.fromCode(i) != null) {
                    valid = true;
                }

                return valid;
            case 11:
                valid = false;

                if (qlb.b(i) != null) {
                    valid = true;
                }

                return valid;
            case 12:
                valid = false;

                if (ProductSurfaces.D(i) != 0) {
                    valid = true;
                }

                return valid;
            case 13:
                valid = false;

                if (qlq.b(i) != null) {
                    valid = true;
                }

                return valid;
            case 14:
                valid = false;

                if (ProductSurfaces.C(i) != 0) {
                    valid = true;
                }

                return valid;
            case 15:
                valid = false;

                if (qmf.b(i) != null) {
                    valid = true;
                }

                return valid;
            case 16:
                // Ids 16 and 18 return the HashUtil result directly, as ids 2, 3 and 19 do.
                return HashUtil.aF(i);
            case 17:
                valid = false;

                if (qnl.b(i) != null) {
                    valid = true;
                }

                return valid;
            case 18:
                return HashUtil.aG(i);
            case 19:
                return HashUtil.aC(i);
            default:
                valid = false;

                // Reached by twentyValidator: qsr.a decides, and a zero from it means the number
                // is rejected.
                if (qsr.a(i) != 0) {
                    valid = true;
                }

                return valid;
        }
    }
}
