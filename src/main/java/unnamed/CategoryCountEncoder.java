/*
 * Turns a map of per-category counts into one StatsSummary message and writes it, with a fixed
 * type code, into the ActionEnvelope builder carried by the ActionContext passed to apply. The
 * summary's category comes from the constructor's context, and each map entry becomes a
 * CategoryCountEntry holding a CheckDetail plus the entry's count. A long instanceof chain picks
 * the CheckDetail for each key: every key class gets its own typeId, and the key's enum ordinal is
 * mapped to a value either directly or through a ConfigFactory helper. All messages are built with
 * protobuf-lite style builders, where ensureMutable must run before each direct write to a
 * builder's instance. The method returns Unit.INSTANCE; its real output is the change made to the
 * envelope builder.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Builds a stats summary from per-category counts and stores it in the action envelope.
 */
public final class CategoryCountEncoder implements ResultCallback {
    /**
     * Read once per apply call and turned into a number, which decides the category stored on the
     * summary.
     */
    public final ResourceType context;
    /**
     * Raw map whose keys must be CategoryKey instances and whose values must be Numbers; its
     * iteration order decides the order of entries in the summary.
     */
    public final Map counts;

    /**
     * Stores both references exactly as given; nothing is checked until apply runs, so a null map
     * only fails there.
     */
    public CategoryCountEncoder(ResourceType context, Map counts) {
        this.context = context;
        this.counts = counts;
    }

    /**
     * Builds the entries first, then the summary, then writes the summary into the envelope; if a
     * key carries an ordinal that is not handled, it throws before the envelope is touched.
     */
    @Override
    public final Object apply(Object input) {
        // The input must be an ActionContext; any other object fails here with a
        // ClassCastException.
        ActionContext actionContext = (ActionContext) input;
        // Calling getClass on a null reference throws NullPointerException, so a null input fails
        // here instead of later inside the envelope update.
        actionContext.getClass();
        // Each call starts from a new builder, so summaries from earlier calls never share state
        // with this one.
        MessageBuilder statsBuilder = StatsSummary.DEFAULT_INSTANCE.createBuilder();
        statsBuilder.getClass();
        // The number from context is passed to UiState.categoryFor, and the result becomes the
        // summary's category.
        int categoryNum = ProtoConverter.toNumber(this.context);
        // Must run before any write to statsBuilder.instance; the builder may still share its
        // instance, and writing without this step could change a shared message.
        statsBuilder.ensureMutable();
        StatsSummary summary = (StatsSummary) statsBuilder.instance;
        summary.category = UiState.categoryFor(categoryNum);
        // Reads the current presence bits so that the OR below sets bit 1 without clearing any
        // other bit.
        int bitFlags = summary.bitField0;
        // One boxed 1 reused by every branch whose key has a single valid constant, where the
        // detail value is always 1.
        Integer one = 1;

        // Bit 1 marks the category field as set; without it the category just assigned may be
        // treated as absent.
        summary.bitField0 = bitFlags | 1;
        new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(((StatsSummary) statsBuilder.instance).entries)));
        Map countMap = this.counts;
        // Presized to the map's size because the loop adds exactly one entry for each map entry,
        // with no skips.
        Collection collection = new ArrayList(countMap.size());
        // Empty map: no entries are added, but the summary still gets its category and is still
        // written to the envelope.
        for (Map.Entry entry : (Set<Map.Entry>) countMap.entrySet()) {
            // Each entry gets its own builder; reusing one across iterations would carry the
            // previous detail and count forward.
            MessageBuilder entryBuilder = CategoryCountEntry.DEFAULT_INSTANCE.createBuilder();
            entryBuilder.getClass();
            // Keys must be CategoryKey; the getClass call on the next line turns a null key into a
            // NullPointerException.
            CategoryKey categoryKey = (CategoryKey) entry.getKey();
            categoryKey.getClass();



            // Assigned on every path of the chain below (the final else included), so it is always
            // set when the entry is filled in.
            CheckDetail detail;

            // Two-constant key: ordinal 0 gives levelVal 3 and ordinal 1 gives 4, which
            // ConfigFactory.toLevel then turns into the stored value.
            if (categoryKey instanceof DocumentSetupFailure) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                DocumentSetupFailure passwordRule = (DocumentSetupFailure) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                int ruleOrdinal = passwordRule.ordinal();
                int levelVal;
                // Example: ordinal 1 skips the outer else, passes the inner check, and sets
                // levelVal to 4; ordinal 0 goes straight to 3.
                if (ruleOrdinal != 0) {
                    if (ruleOrdinal != 1) {
                        // Any ordinal other than 0 or 1 throws, so a constant added to this enum
                        // makes apply fail until a branch handles it.
                        throw new NoWhenBranchMatchedException();
                    }
                    levelVal = 4;
                } else {
                    levelVal = 3;
                }
                // Same rule as for the summary builder: make the builder's instance private before
                // writing value and typeId into it.
                detailBuilder.ensureMutable();
                CheckDetail ruleProto = (CheckDetail) detailBuilder.instance;
                ruleProto.value = ConfigFactory.toLevel(levelVal);
                // Each branch of the chain writes a different typeId, and across the chain they
                // run from 1 to 25, so a detail's typeId always identifies which key class
                // produced it.
                ruleProto.typeId = 10;
                // UiState.finishDetail turns the filled builder into the CheckDetail stored on the
                // entry; every branch ends the same way.
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof AlarmStatsKey) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                AlarmStatsKey passwordLength = (AlarmStatsKey) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                // Only ordinal 0 is accepted; the value is then always the shared 1 and the typeId
                // is 22.
                if (passwordLength.ordinal() != 0) {
                    throw new NoWhenBranchMatchedException();
                }
                detailBuilder.ensureMutable();
                CheckDetail lengthProto = (CheckDetail) detailBuilder.instance;
                // Stores the shared boxed 1 rather than a level computed from the ordinal.
                lengthProto.value = one;
                lengthProto.typeId = 22;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof TransferErrorReason) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                TransferErrorReason passwordCharset = (TransferErrorReason) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                int charsetOrdinal = passwordCharset.ordinal();
                int levelVal = 4;
                // levelVal starts at 4, so ordinal 1 needs no assignment; ordinals 0, 2 and 3 give
                // 3, 5 and 6, and anything from 4 upward throws.
                if (charsetOrdinal != 0) {
                    if (charsetOrdinal != 1) {
                        if (charsetOrdinal != 2) {
                            if (charsetOrdinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            levelVal = 6;
                        } else {
                            levelVal = 5;
                        }
                    }
                } else {
                    levelVal = 3;
                }
                detailBuilder.ensureMutable();
                CheckDetail charsetProto = (CheckDetail) detailBuilder.instance;
                // Four-level keys go through toLevelK, while two-level keys use toLevel; the
                // mapping from levelVal to stored value is left to ConfigFactory.
                charsetProto.value = ConfigFactory.toLevelK(levelVal);
                charsetProto.typeId = 12;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof NonCountedFailure) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                NonCountedFailure closeFailure = (NonCountedFailure) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                // One valid constant: ordinal 0 stores 1 with typeId 21, and any other ordinal
                // throws.
                if (closeFailure.ordinal() != 0) {
                    throw new NoWhenBranchMatchedException();
                }
                detailBuilder.ensureMutable();
                CheckDetail closeProto = (CheckDetail) detailBuilder.instance;
                closeProto.value = one;
                closeProto.typeId = 21;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof PhotoRestoreError) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                PhotoRestoreError passwordAge = (PhotoRestoreError) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                int ageOrdinal = passwordAge.ordinal();
                int levelVal;
                // Same two-step mapping as the rule branch, ordinal 0 to 3 and 1 to 4, passed
                // through toLevel with typeId 25.
                if (ageOrdinal != 0) {
                    if (ageOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    levelVal = 4;
                } else {
                    levelVal = 3;
                }
                detailBuilder.ensureMutable();
                CheckDetail ageProto = (CheckDetail) detailBuilder.instance;
                ageProto.value = ConfigFactory.toLevel(levelVal);
                ageProto.typeId = 25;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof MigrationWarning) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                MigrationWarning importWarningType = (MigrationWarning) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                int warningOrdinal = importWarningType.ordinal();
                int levelVal = 4;
                // Six constants: ordinals 0 to 5 give levelVal 3 to 8, with 4 as the preset
                // default for ordinal 1; ordinal 6 or more throws.
                if (warningOrdinal != 0) {
                    if (warningOrdinal != 1) {
                        if (warningOrdinal != 2) {
                            if (warningOrdinal != 3) {
                                if (warningOrdinal != 4) {
                                    if (warningOrdinal != 5) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    levelVal = 8;
                                } else {
                                    levelVal = 7;
                                }
                            } else {
                                levelVal = 6;
                            }
                        } else {
                            levelVal = 5;
                        }
                    }
                } else {
                    levelVal = 3;
                }
                detailBuilder.ensureMutable();
                CheckDetail warningProto = (CheckDetail) detailBuilder.instance;
                // Stored directly, with no ConfigFactory call, so the value is ordinal + 1;
                // example: ordinal 5 gives levelVal 8 and value 6.
                warningProto.value = levelVal - 2;
                warningProto.typeId = 8;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof ImportErrorCode2) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                ImportErrorCode2 passwordExpiry = (ImportErrorCode2) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                int levelVal;
                // Seven constants, ordinals 0 to 6, map to levelVal 3 to 9; a switch replaces the
                // nested ifs, but the rule levelVal = ordinal + 3 stays the same.
                switch (passwordExpiry.ordinal()) {
                    case 0:
                        levelVal = 3;
                        break;
                    case 1:
                        levelVal = 4;
                        break;
                    case 2:
                        levelVal = 5;
                        break;
                    case 3:
                        levelVal = 6;
                        break;
                    case 4:
                        levelVal = 7;
                        break;
                    case 5:
                        levelVal = 8;
                        break;
                    case 6:
                        levelVal = 9;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                detailBuilder.ensureMutable();
                CheckDetail expiryProto = (CheckDetail) detailBuilder.instance;
                // Again the stored value is ordinal + 1: ordinal 6 gives levelVal 9 and value 7,
                // ordinal 0 gives 3 and value 1.
                expiryProto.value = levelVal - 2;
                expiryProto.typeId = 3;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof MapErrorCode) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                MapErrorCode passwordReuse = (MapErrorCode) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                // Single-constant key: only ordinal 0 passes, giving value 1 with typeId 24.
                if (passwordReuse.ordinal() != 0) {
                    throw new NoWhenBranchMatchedException();
                }
                detailBuilder.ensureMutable();
                CheckDetail reuseProto = (CheckDetail) detailBuilder.instance;
                reuseProto.value = one;
                reuseProto.typeId = 24;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof AttachmentError) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                AttachmentError passwordBreach = (AttachmentError) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                int breachOrdinal = passwordBreach.ordinal();
                int levelVal;
                // Two-constant key: ordinal 0 gives 3 and ordinal 1 gives 4, through toLevel,
                // stored with typeId 18.
                if (breachOrdinal != 0) {
                    if (breachOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    levelVal = 4;
                } else {
                    levelVal = 3;
                }
                detailBuilder.ensureMutable();
                CheckDetail breachProto = (CheckDetail) detailBuilder.instance;
                breachProto.value = ConfigFactory.toLevel(levelVal);
                breachProto.typeId = 18;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof MetadataRewriteError) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                MetadataRewriteError passwordStorage = (MetadataRewriteError) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                int storageOrdinal = passwordStorage.ordinal();
                int levelVal = 4;
                // Four-constant key with the same 3 to 6 mapping and toLevelK as the charset
                // branch, but typeId 13.
                if (storageOrdinal != 0) {
                    if (storageOrdinal != 1) {
                        if (storageOrdinal != 2) {
                            if (storageOrdinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            levelVal = 6;
                        } else {
                            levelVal = 5;
                        }
                    }
                } else {
                    levelVal = 3;
                }
                detailBuilder.ensureMutable();
                CheckDetail storageProto = (CheckDetail) detailBuilder.instance;
                storageProto.value = ConfigFactory.toLevelK(levelVal);
                storageProto.typeId = 13;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof SettingsReadFailure) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                SettingsReadFailure passwordStrengthMeter = (SettingsReadFailure) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                int strengthMeterOrdinal = passwordStrengthMeter.ordinal();
                int levelVal;
                // Two-constant key using toLevel with typeId 11; ordinal 2 or higher throws.
                if (strengthMeterOrdinal != 0) {
                    if (strengthMeterOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    levelVal = 4;
                } else {
                    levelVal = 3;
                }
                detailBuilder.ensureMutable();
                CheckDetail strengthMeterProto = (CheckDetail) detailBuilder.instance;
                strengthMeterProto.value = ConfigFactory.toLevel(levelVal);
                strengthMeterProto.typeId = 11;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof NotesImporterMetric) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                NotesImporterMetric passwordLockout = (NotesImporterMetric) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                // Single-constant key: ordinal 0 stores 1 with typeId 4.
                if (passwordLockout.ordinal() != 0) {
                    throw new NoWhenBranchMatchedException();
                }
                detailBuilder.ensureMutable();
                CheckDetail lockoutProto = (CheckDetail) detailBuilder.instance;
                lockoutProto.value = one;
                lockoutProto.typeId = 4;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof DriveRestoreErrorCode) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                DriveRestoreErrorCode passwordPolicyScope = (DriveRestoreErrorCode) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                int policyScopeOrdinal = passwordPolicyScope.ordinal();
                int levelVal = 4;
                // Five constants: ordinals 0 to 4 give levelVal 3 to 7, default 4 for ordinal 1,
                // and ordinal 4 reaches the innermost branch for 7.
                if (policyScopeOrdinal != 0) {
                    if (policyScopeOrdinal != 1) {
                        if (policyScopeOrdinal != 2) {
                            if (policyScopeOrdinal != 3) {
                                if (policyScopeOrdinal != 4) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                levelVal = 7;
                            } else {
                                levelVal = 6;
                            }
                        } else {
                            levelVal = 5;
                        }
                    }
                } else {
                    levelVal = 3;
                }
                detailBuilder.ensureMutable();
                CheckDetail policyScopeProto = (CheckDetail) detailBuilder.instance;
                // Only this five-level key goes through toLevelI; example: ordinal 3 gives
                // levelVal 6, passed in as toLevelI(6).
                policyScopeProto.value = ConfigFactory.toLevelI(levelVal);
                policyScopeProto.typeId = 5;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof TransferResult2) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                TransferResult2 passwordMfa = (TransferResult2) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                int mfaOrdinal = passwordMfa.ordinal();
                int levelVal = 4;
                // Four-constant key, levels 3 to 6, through toLevelK with typeId 7.
                if (mfaOrdinal != 0) {
                    if (mfaOrdinal != 1) {
                        if (mfaOrdinal != 2) {
                            if (mfaOrdinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            levelVal = 6;
                        } else {
                            levelVal = 5;
                        }
                    }
                } else {
                    levelVal = 3;
                }
                detailBuilder.ensureMutable();
                CheckDetail mfaProto = (CheckDetail) detailBuilder.instance;
                mfaProto.value = ConfigFactory.toLevelK(levelVal);
                mfaProto.typeId = 7;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof PasswordRecovery) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                PasswordRecovery passwordRecovery = (PasswordRecovery) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                // Single-constant key: ordinal 0 stores 1 with typeId 6.
                if (passwordRecovery.ordinal() != 0) {
                    throw new NoWhenBranchMatchedException();
                }
                detailBuilder.ensureMutable();
                CheckDetail recoveryProto = (CheckDetail) detailBuilder.instance;
                recoveryProto.value = one;
                recoveryProto.typeId = 6;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof PasswordHint) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                PasswordHint passwordHint = (PasswordHint) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                // Single-constant key: ordinal 0 stores 1 with typeId 16.
                if (passwordHint.ordinal() != 0) {
                    throw new NoWhenBranchMatchedException();
                }
                detailBuilder.ensureMutable();
                CheckDetail hintProto = (CheckDetail) detailBuilder.instance;
                hintProto.value = one;
                hintProto.typeId = 16;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof PasswordSharing) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                PasswordSharing passwordSharing = (PasswordSharing) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                // Single-constant key: ordinal 0 stores 1 with typeId 15.
                if (passwordSharing.ordinal() != 0) {
                    throw new NoWhenBranchMatchedException();
                }
                detailBuilder.ensureMutable();
                CheckDetail sharingProto = (CheckDetail) detailBuilder.instance;
                sharingProto.value = one;
                sharingProto.typeId = 15;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof ImportFailureCode) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                ImportFailureCode passwordPattern = (ImportFailureCode) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                int patternOrdinal = passwordPattern.ordinal();
                int levelVal;
                // Ten constants, ordinals 0 to 9, map to levelVal 3 to 12, the largest range in
                // the chain; ordinal 10 or more throws.
                switch (patternOrdinal) {
                    case 0:
                        levelVal = 3;
                        break;
                    case 1:
                        levelVal = 4;
                        break;
                    case 2:
                        levelVal = 5;
                        break;
                    case 3:
                        levelVal = 6;
                        break;
                    case 4:
                        levelVal = 7;
                        break;
                    case 5:
                        levelVal = 8;
                        break;
                    case 6:
                        levelVal = 9;
                        break;
                    case 7:
                        levelVal = 10;
                        break;
                    case 8:
                        levelVal = 11;
                        break;
                    case 9:
                        levelVal = 12;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                detailBuilder.ensureMutable();
                CheckDetail patternProto = (CheckDetail) detailBuilder.instance;
                // Stored as ordinal + 1 with no helper: ordinal 9 gives levelVal 12 and value 10.
                patternProto.value = levelVal - 2;
                patternProto.typeId = 23;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof PasswordAudit) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                PasswordAudit passwordAudit = (PasswordAudit) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                // Single-constant key: ordinal 0 stores 1 with typeId 17.
                if (passwordAudit.ordinal() != 0) {
                    throw new NoWhenBranchMatchedException();
                }
                detailBuilder.ensureMutable();
                CheckDetail auditProto = (CheckDetail) detailBuilder.instance;
                auditProto.value = one;
                auditProto.typeId = 17;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof PasswordRotation) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                PasswordRotation passwordRotation = (PasswordRotation) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                int rotationOrdinal = passwordRotation.ordinal();
                int levelVal = 4;
                // Four-constant key, levels 3 to 6, through toLevelK with typeId 9.
                if (rotationOrdinal != 0) {
                    if (rotationOrdinal != 1) {
                        if (rotationOrdinal != 2) {
                            if (rotationOrdinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            levelVal = 6;
                        } else {
                            levelVal = 5;
                        }
                    }
                } else {
                    levelVal = 3;
                }
                detailBuilder.ensureMutable();
                CheckDetail rotationProto = (CheckDetail) detailBuilder.instance;
                rotationProto.value = ConfigFactory.toLevelK(levelVal);
                rotationProto.typeId = 9;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof RecordingFileFailure) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                RecordingFileFailure passwordSpray = (RecordingFileFailure) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                int sprayOrdinal = passwordSpray.ordinal();
                int levelVal;
                // Two-constant key, levels 3 and 4, through toLevel with typeId 20.
                if (sprayOrdinal != 0) {
                    if (sprayOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    levelVal = 4;
                } else {
                    levelVal = 3;
                }
                detailBuilder.ensureMutable();
                CheckDetail sprayProto = (CheckDetail) detailBuilder.instance;
                sprayProto.value = ConfigFactory.toLevel(levelVal);
                sprayProto.typeId = 20;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof PasswordSeparator) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                PasswordSeparator passwordSeparator = (PasswordSeparator) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                int separatorOrdinal = passwordSeparator.ordinal();
                int levelVal = 4;
                // Four-constant key, levels 3 to 6, through toLevelK with typeId 2.
                if (separatorOrdinal != 0) {
                    if (separatorOrdinal != 1) {
                        if (separatorOrdinal != 2) {
                            if (separatorOrdinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            levelVal = 6;
                        } else {
                            levelVal = 5;
                        }
                    }
                } else {
                    levelVal = 3;
                }
                detailBuilder.ensureMutable();
                CheckDetail separatorProto = (CheckDetail) detailBuilder.instance;
                separatorProto.value = ConfigFactory.toLevelK(levelVal);
                separatorProto.typeId = 2;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof PasswordSalt) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                PasswordSalt passwordSalt = (PasswordSalt) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                int saltOrdinal = passwordSalt.ordinal();
                int levelVal = 4;
                // Four-constant key, levels 3 to 6, through toLevelK with typeId 1.
                if (saltOrdinal != 0) {
                    if (saltOrdinal != 1) {
                        if (saltOrdinal != 2) {
                            if (saltOrdinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            levelVal = 6;
                        } else {
                            levelVal = 5;
                        }
                    }
                } else {
                    levelVal = 3;
                }
                detailBuilder.ensureMutable();
                CheckDetail saltProto = (CheckDetail) detailBuilder.instance;
                saltProto.value = ConfigFactory.toLevelK(levelVal);
                saltProto.typeId = 1;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof FileCleanupErrorCode) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                FileCleanupErrorCode errorCounterType = (FileCleanupErrorCode) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                int errorCounterOrdinal = errorCounterType.ordinal();
                int levelVal = 4;
                // Three constants: ordinal 0 gives 3, ordinal 1 keeps the default 4, ordinal 2
                // gives 5, passed through toLevelH with typeId 14; ordinal 3 or more throws.
                if (errorCounterOrdinal != 0) {
                    if (errorCounterOrdinal != 1) {
                        if (errorCounterOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        levelVal = 5;
                    }
                } else {
                    levelVal = 3;
                }
                detailBuilder.ensureMutable();
                CheckDetail errorCounterProto = (CheckDetail) detailBuilder.instance;
                errorCounterProto.value = ConfigFactory.toLevelH(levelVal);
                errorCounterProto.typeId = 14;
                detail = UiState.finishDetail(detailBuilder);

            } else if (categoryKey instanceof PasswordManagerLink) {


                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                PasswordManagerLink passwordManagerLink = (PasswordManagerLink) categoryKey;
                CredentialType credentialType = CredentialType.PASSWORDS;
                // Single-constant key: ordinal 0 stores 1 with typeId 19.
                if (passwordManagerLink.ordinal() != 0) {
                    throw new NoWhenBranchMatchedException();
                }
                detailBuilder.ensureMutable();
                CheckDetail managerLinkProto = (CheckDetail) detailBuilder.instance;
                managerLinkProto.value = one;
                managerLinkProto.typeId = 19;
                detail = UiState.finishDetail(detailBuilder);

            } else {


                // Unrecognised keys get an empty detail.
                MessageBuilder detailBuilder = CheckDetail.DEFAULT_INSTANCE.createBuilder();
                detailBuilder.getClass();

                // Neither value nor typeId is written here, yet the entry below still records this
                // key's count, so unknown keys are kept, not dropped.
                detail = UiState.finishDetail(detailBuilder);

            }
            // A fresh ensureMutable before each write to the entry builder, so both writes go to a
            // private instance.
            entryBuilder.ensureMutable();
            CategoryCountEntry entryProto = (CategoryCountEntry) entryBuilder.instance;
            entryProto.detail = detail;
            // Bit 1 marks the detail as present on the entry.
            entryProto.bitField0 = entryProto.bitField0 | 1;
            // Values must be Numbers; a null value throws NullPointerException, and a long above
            // the int range keeps only its low 32 bits after narrowing.
            int countVal = ((Number) entry.getValue()).intValue();
            entryBuilder.ensureMutable();
            CategoryCountEntry detailProto = (CategoryCountEntry) entryBuilder.instance;
            // Bit 2 marks the count as present, so a count of 0 is still stored as set rather than
            // absent.
            detailProto.bitField0 = detailProto.bitField0 | 2;
            detailProto.count = countVal;
            // Builds the finished entry; the getClass call after it throws at once if build
            // returned null.
            GeneratedMessageLite entryProto2 = entryBuilder.build();
            entryProto2.getClass();
            // Entries are collected first and added to the summary together after the loop, in map
            // iteration order.
            collection.add((CategoryCountEntry) entryProto2);
        }
        // Writes to the summary builder again after the loop, so its instance must be made private
        // once more before the entries list is changed.
        statsBuilder.ensureMutable();
        StatsSummary statsProto = (StatsSummary) statsBuilder.instance;
        ProtobufList entryList = statsProto.entries;
        // The entries list can be unmodifiable, for example the shared empty list of a default
        // instance; it is swapped for a mutable copy, because appending to it as it is would fail.
        if (!entryList.isModifiable()) {
            statsProto.entries = GeneratedMessageLite.mutableCopy(entryList);
        }
        // Appends every collected entry in one call to the now-mutable list held by the summary.
        ListAppender.addAll(collection, statsProto.entries);
        // Freezes the summary; from here it is stored as a finished message, not as a builder.
        GeneratedMessageLite statsProto2 = statsBuilder.build();
        statsProto2.getClass();
        // actionContext.builder must hold a MessageBuilder for an ActionEnvelope, or the casts
        // below throw ClassCastException.
        Object actionBuilderObj = actionContext.builder;
        StatsSummary statsSummary = (StatsSummary) statsProto2;
        MessageBuilder actionBuilder = (MessageBuilder) actionBuilderObj;
        // The envelope builder belongs to the caller's context, so this call must come before
        // writing stats and type into its instance.
        actionBuilder.ensureMutable();
        ActionEnvelope actionProto = (ActionEnvelope) actionBuilder.instance;
        ActionEnvelope defaultInstance = ActionEnvelope.DEFAULT_INSTANCE;
        // Overwrites any stats already on the envelope; calling apply twice leaves only the second
        // summary.
        actionProto.stats = statsSummary;
        // The stats and this type code are always written together, so an envelope carrying this
        // summary always has type 39.
        actionProto.type = 39;
        // Returns the Unit marker; callers read the result from the envelope builder, not from
        // this return value.
        return Unit.INSTANCE;
    }
}
