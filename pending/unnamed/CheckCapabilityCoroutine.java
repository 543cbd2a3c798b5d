/*
 * Runs the capability check for one resource type as a resumable coroutine. It asks the owning
 * importer whether the type is enabled, decides whether a fallback is allowed on this device,
 * looks up an importer, and asks that importer to prepare. Any of the three calls may suspend.
 * Before each one the method records its progress in stateIndex and copies its locals into the
 * enabled and fallbackAllowed fields; on resume it reads them back and continues past that call.
 * The final CapabilityResult is replaced by DISABLED_BY_FLAG in two cases, both described below.
 */
package unnamed;

final class CheckCapabilityCoroutine extends SuspendLambda2 implements FileSink {
    /**
     * Copies of the locals enabled and fallbackAllowed, written before each suspension so they
     * survive until the method resumes.
     */
    boolean enabled;
    boolean fallbackAllowed;
    /**
     * 0 on first entry; set to 1, 2 or 3 just before the matching suspending call.
     */
    int stateIndex;
    final OsMigrationImporter owner;
    final ResourceType resourceType;
    final boolean requireSupport;

    public CheckCapabilityCoroutine(OsMigrationImporter owner, ResourceType resourceType, boolean requireSupport, Continuation completion) {
        super(1, completion);
        this.owner = owner;
        this.resourceType = resourceType;
        this.requireSupport = requireSupport;
    }

    @Override
    public final Object invoke(Object completion) {
        Continuation completion2 = (Continuation) completion;
        return new CheckCapabilityCoroutine(this.owner, this.resourceType, this.requireSupport, completion2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.stateIndex;
        // Constant true; useFallback below takes this value only when neither enabled nor
        // fallbackAllowed holds.
        boolean allowFallback = true;
        boolean fallbackAllowed;
        boolean enabled;
        CapabilityResult capability;
        // Resumes at the step recorded in stateIndex: 1 after the flag check, 2 after the importer lookup,
        // 3 after the importer's own capability check.
        done: {
            noImporter: {
                importerChecked: {
                    importerResolved: {
                        if (state != 0) {
                            if (state != 1) {
                                // States 2 and 3 both resume after the flags were computed, so
                                // both read them back from the fields.
                                fallbackAllowed = this.fallbackAllowed;
                                if (state != 2) {
                                    enabled = this.enabled;
                                    CoroutineUtils.throwOnFailure(result);
                                    break importerChecked;
                                }
                                enabled = this.enabled;
                                CoroutineUtils.throwOnFailure(result);
                                break importerResolved;
                            }
                            CoroutineUtils.throwOnFailure(result);
                        } else {
                            CoroutineUtils.throwOnFailure(result);
                            OsMigrationImporter invoke = this.owner;
                            ResourceType orNull = this.resourceType;
                            boolean require = this.requireSupport;
                            // Recorded before the call so that a resumed run continues at the
                            // Boolean handling below instead of repeating the flag lookup.
                            this.stateIndex = 1;
                            result = invoke.isEnabledFor(orNull, require, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        enabled = (Boolean) result;
                        // An enabled type on a non-Samsung device stops here: with enabled true
                        // and isSamsungDevice false the result is DISABLED_BY_FLAG, and no
                        // importer is looked up.
                        if (enabled && !BuildInfo.isSamsungDevice()) {
                            return new CapabilityResult(CapabilityStatus.DISABLED_BY_FLAG, "com.google.android.apps.restore");
                        }
                        OsMigrationImporter self = this.owner;
                        ResourceType type = this.resourceType;
                        // fallbackAllowed can be true only on a Samsung device whose session is
                        // not ready. Passwords and passkeys depend on skipIfDone and the
                        // enabled-type list. Other types pass when the owner is not secondary and
                        // the type is marked Google-account dependent, or when the list names the
                        // type.
                        if (BuildInfo.isSamsungDevice() && !self.session.isReady()) {
                            if (type == ResourceType.RESOURCE_TYPE_PASSWORDS_AND_PASSKEYS) {
                                if (self.skipIfDone && !self.config.enabledTypes.contains(type.name())) {
                                    fallbackAllowed = false;
                                } else {
                                    fallbackAllowed = true;
                                }
                            } else {
                                ResourceInfo info;
                                if (!self.isSecondary && (info = (ResourceInfo) ResourceInfo.dataClassInfos.get(Enums.getInfo(type))) != null && info.googleAccountDependent) {
                                    fallbackAllowed = true;
                                } else if (!self.config.enabledTypes.contains(type.name())) {
                                    fallbackAllowed = false;
                                } else {
                                    fallbackAllowed = true;
                                }
                            }
                        } else {
                            fallbackAllowed = false;
                        }
                        ResourceImporterManager resourceImporterManager = self.importerRegistry;
                        // Example: enabled false and fallbackAllowed false give useFallback true;
                        // either flag true gives false.
                        boolean useFallback = enabled || fallbackAllowed ? false : allowFallback;
                        // Saved before suspending, because the locals are lost when the method
                        // returns the suspension marker.
                        this.enabled = enabled;
                        this.fallbackAllowed = fallbackAllowed;
                        this.stateIndex = 2;
                        Object resolved = resourceImporterManager.getImporter(type, useFallback, this);
                        if (resolved == suspended) {
                            return suspended;
                        }
                        result = resolved;
                    }
                    ResourceImporter importer = (ResourceImporter) result;
                    // A missing importer and a null prepare result both end in UNSUPPORTED.
                    if (importer == null) {
                        break noImporter;
                    }
                    this.enabled = enabled;
                    this.fallbackAllowed = fallbackAllowed;
                    this.stateIndex = 3;
                    result = importer.prepare(this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                capability = (CapabilityResult) result;
                if (capability != null) {
                    break done;
                }
            }
            capability = new CapabilityResult(CapabilityStatus.UNSUPPORTED, "com.google.android.apps.restore");
        }
        Object outcome;
        // Example: enabled false, fallbackAllowed true and a prepare result of UNSUPPORTED log the
        // message and return DISABLED_BY_FLAG; a SUPPORTED result passes through unchanged.
        if (fallbackAllowed && !enabled && capability.status != CapabilityStatus.SUPPORTED) {
            ((LogRecord) OsMigrationImporter.logger.check()
                    .selectBackoffDelay("com/google/android/apps/restore/osmigration/importer/OsMigrationImporterImpl",
                    "checkCapability$<anonymous>", 148, "OsMigrationImporterImpl.kt"))
                    .log("Fallback to basic importer is disabled for resource type: %s", this.resourceType.name());
            outcome = new CapabilityResult(CapabilityStatus.DISABLED_BY_FLAG, "com.google.android.apps.restore");
        } else {
            outcome = capability;
        }
        return outcome;
    }
}
