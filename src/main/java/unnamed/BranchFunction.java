/*
 * Bundles twenty-one small one-argument callbacks (cases 0 to 19 and the default) into one
 * Function1 class. The caseIndex picks which branch invoke runs, and the single prefix field
 * carries whatever that branch needs: a string, a screen peer, a cancellation signal, a cache, a
 * runner or another function. Callers build an instance with a branch number and its context
 * object, then hand it to sequence, future or flow helpers that call invoke later. Some branches
 * build further instances of this class: case 6 wraps a case 7 instance, and case 11 attaches case
 * 9 as its error handler. Branches that only act return Unit.INSTANCE; the others return a value,
 * a future or null.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.CancellationSignal;
import android.os.SystemProperties;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.view.BulletPointView;
import com.google.android.setupdesign.view.InfoFooterView;

import java.time.Instant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class BranchFunction implements Function1 {
    /**
     * Set once at construction and never changed. Values 0 to 19 select a case, and any other
     * value falls to the default branch.
     */
    private final int caseIndex;
    /**
     * The runtime type must match what the chosen branch casts it to, or invoke throws
     * ClassCastException.
     */
    public final Object prefix;

    /**
     * Uses a four-space string as prefix, which case 18 puts before lines and case 19 puts before
     * suffixes.
     */
    public BranchFunction(int index) {
        this.caseIndex = index;
        this.prefix = "    ";
    }

    /**
     * The byte array is not stored; prefix becomes an empty string.
     */
    public BranchFunction(int index, byte[] marker) {
        this.caseIndex = index;
        this.prefix = "";
    }

    /**
     * The general constructor, taking the prefix first and the index second.
     */
    public BranchFunction(Object prefix, int index) {
        this.caseIndex = index;
        this.prefix = prefix;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.caseIndex) {
            case 0: {
                List returnedValues = (List) argument;
                // getClass() serves as a null check here and in later branches: a null argument
                // throws NullPointerException.
                returnedValues.getClass();
                // True only for a two-element list whose first element equals prefix. For prefix
                // "X", ["X","Y"] passes, while ["X"] and ["X","Y","Z"] fail.
                return returnedValues.size() == 2 && StringUtils.areEqual(this.prefix, returnedValues.get(0));
            }
            case 1: {
                // Applies a RestoreState to the intro screen of the IntroFragmentPeer in prefix:
                // header, bullet text, card visibility and footer. requireView throws if the
                // fragment has no view yet, so this branch must run after the view is created.
                RestoreState restoreState = (RestoreState) argument;
                restoreState.getClass();
                boolean hasDeviceDoneRestore = restoreState.deviceHasDoneRestore;
                Object peer = this.prefix;
                if (hasDeviceDoneRestore) {
                    BaseLogger logger = IntroFragmentPeer.LOGGER;
                    ((LogBuilder) logger.atInfo().atSite("com/google/android/apps/restore/restoreanytime/intro/IntroFragmentPeer", "handleHasDoneRestoreState", 194, "IntroFragmentPeer.kt")).log("handleHasDoneRestoreState");
                    IntroFragmentPeer introPeer = (IntroFragmentPeer) peer;
                    Fragment b = introPeer.accountInfo;
                    GlifLayout layout = (GlifLayout) b.requireView();
                    String sourceDeviceName = restoreState.sourceDeviceName;
                    // The header is replaced only when a source name is known, but the bullet text
                    // below is set even for an empty name.
                    if (!StringUtils.isNullOrEmpty(sourceDeviceName)) {
                        layout.F(b.getString(2132018335, new Object[]{sourceDeviceName}));
                    }

                    String bulletViewString = b.getString(2132018331, new Object[]{sourceDeviceName});
                    bulletViewString.getClass();
                    ((BulletPointView) layout.findViewById(2131427559)).c(bulletViewString);
                    // Stores the migration flag on the peer first, because the card check and the
                    // footer choice below read it from the peer.
                    introPeer.isMigratedFromIos = restoreState.isMigratedFromIos;
                    View whatsappCard = layout.findViewById(2131428156);
                    // The card may be absent from the layout, in which case only the visibility
                    // step is skipped.
                    if (whatsappCard != null) {
                        boolean enabled = introPeer.showWhatsappCard;
                        int visibility;
                        // The card shows only when the peer setting, the migration flag and the
                        // import-needed flag all hold. Otherwise the log records all three values.
                        if (enabled && introPeer.isMigratedFromIos && restoreState.isWhatsappImportNeeded) {
                            ((LogBuilder) logger.atInfo().atSite("com/google/android/apps/restore/restoreanytime/intro/IntroFragmentPeer", "updateWhatsappCardVisibility", 213, "IntroFragmentPeer.kt")).log("Showing WhatsApp card");
                            visibility = View.VISIBLE;
                        } else {
                            ((LogBuilder) logger.atInfo().atSite("com/google/android/apps/restore/restoreanytime/intro/IntroFragmentPeer", "updateWhatsappCardVisibility", 218, "IntroFragmentPeer.kt")).logFormat("Hiding WhatsApp card because showWhatsappImportCardOnIntroScreen is %s, isMigratedFromIos is %s and isWhatsappImportNeeded is %s", enabled, introPeer.isMigratedFromIos, restoreState.isWhatsappImportNeeded);
                            visibility = View.GONE;
                        }
                        whatsappCard.setVisibility(visibility);
                    }
                } else {
                    IntroFragmentPeer introPeer = (IntroFragmentPeer) peer;
                    // For a device with no previous restore, the header changes only when the peer
                    // enables it and the state reports a device owner.
                    if (introPeer.isDoHeaderEnabled && restoreState.isDoDevice) {
                        Fragment accountInfo = introPeer.accountInfo;
                        GlifLayout mixin = (GlifLayout) accountInfo.requireView();
                        ((LogBuilder) IntroFragmentPeer.LOGGER.atInfo().atSite("com/google/android/apps/restore/restoreanytime/intro/IntroFragmentPeer", "updateHeaderTextForDoDevice", 249, "IntroFragmentPeer.kt")).log("updateHeaderTextForDoDevice");
                        mixin.F(accountInfo.getString(2132018332));
                    }
                }

                // The footer is rewritten when a restore was done or the peer asks for a footer.
                // Otherwise the footer keeps its layout content.
                if (hasDeviceDoneRestore || ((IntroFragmentPeer) peer).showFooter) {
                    IntroFragmentPeer introFragmentPeer = (IntroFragmentPeer) peer;
                    Fragment accountInfo = introFragmentPeer.accountInfo;
                    GlifLayout footerMixin = (GlifLayout) accountInfo.requireView();
                    InfoFooterView infoFooterView = (InfoFooterView) footerMixin.findViewById(2131428155);
                    if (DeviceUtil.isTablet(accountInfo.getContext())) {
                        InfoFooterView tabletInfoFooterView = (InfoFooterView) footerMixin.findViewById(2131428155);
                        if (tabletInfoFooterView.a) {
                            tabletInfoFooterView.a = false;
                            tabletInfoFooterView.a();
                        }
                    }

                    infoFooterView.b(accountInfo.getContext().getDrawable(2131231065));
                    String infoFooterContent = accountInfo.getString(2132018327);
                    infoFooterContent.getClass();
                    String footer = accountInfo.getString(2132018326);
                    footer.getClass();

                    // Picks the footer text. When showFooter is on and there is no migration, a
                    // restored device gets the info text, two newlines, the footer and a period
                    // (e.g. "Info\n\nFooter."), while a device without a restore gets the footer
                    // alone. In every other case the info text is used unchanged.
                    if (introFragmentPeer.showFooter && !introFragmentPeer.isMigratedFromIos) {
                        if (hasDeviceDoneRestore) {
                            infoFooterContent = infoFooterContent + "\n\n" + footer + '.';
                        } else {
                            infoFooterContent = footer;
                        }
                    }
                    infoFooterView.c(infoFooterContent);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String key = (String) argument;
                // prefix must be a PropertyDefault whose defaultValue is a String or null. The
                // identity comparison below needs the exact default instance to be passed to get.
                Object propDefault = ((PropertyDefault) this.prefix).defaultValue;
                String value = SystemProperties.get(key, (String) propDefault);
                // The default comes back as the same instance when the property is unset.
                return value != propDefault ? value : null;
            }
            case 3: {
                Throwable throwable = (Throwable) argument;
                // Completion callback: cancels the signal in prefix whatever throwable arrives,
                // including null.
                CancellationSignal cancellationSignal = (CancellationSignal) this.prefix;
                cancellationSignal.cancel();
                return Unit.INSTANCE;
            }
            case 4: {
                ConfigSnapshot configSnapshot = (ConfigSnapshot) argument;
                configSnapshot.getClass();
                // Commits a config snapshot for the package of the FlagFallbackCache in prefix,
                // records that package in the pending set, and starts a fetch when the snapshot is
                // stale.
                FlagFallbackCache flagFallbackCache = (FlagFallbackCache) this.prefix;

                String accountName;
                PendingResult3 committedResult;
                try {
                    // An account lookup that would block or that fails is logged and treated as no
                    // account. That skips the commit, but the package is still added to the
                    // pending set below.
                    accountName = flagFallbackCache.accountNameSupplier.get();
                } catch (BlockedException exception) {
                    Log.e("MendelPackageState", "Getting account name to commit for " + flagFallbackCache.packageName + " would block", exception);
                    accountName = null;
                } catch (Throwable exception) {
                    Log.e("MendelPackageState", "Failed to get account name to commit for ".concat(flagFallbackCache.packageName), exception);
                    accountName = null;
                }

                if (accountName != null) {
                    FileIdentifier identifier = configSnapshot.identifier;
                    ConfigProto currentVersionConfigProtos = configSnapshot.config;
                    Object configPropertyProviderObject = flagFallbackCache.committer.get();
                    // Only the empty account name may commit here. Any other name throws
                    // IllegalStateException out of invoke before the package is recorded or the
                    // age check runs.
                    if (!StringUtils.areEqual(accountName, "")) {
                        throw new IllegalStateException("DEVICE tier packages may only commit with LOGGED_OUT_USER");
                    }

                    ElementTypeKey committer = (ElementTypeKey) configPropertyProviderObject;
                    // The identifier is set on the committer before the snapshot's config is
                    // committed, and the returned pending result is watched for failure below.
                    committer.setIdentifier(identifier);
                    PendingResult3 pendingResult = committer.commit(currentVersionConfigProtos);

                    committedResult = pendingResult;
                } else {
                    // With no account, an already-completed null future lets the failure logging
                    // below run the same way on both paths.
                    committedResult = ByteSearch.immediateFuture(null);
                }
                ByteSearch.logFailure(committedResult, "Failed to commit to config");
                ((Set) flagFallbackCache.pending.items).add(flagFallbackCache.packageName);
                // The absolute gap counts timestamps in the future as well. For example, a
                // snapshot 25 hours old gives 90,000,000 ms, which exceeds one day's 86,400,000 ms
                // and starts a background fetch on the cache's executor.
                long timeStampDifference = Math.abs(Instant.now().toEpochMilli() - configSnapshot.timestampMillis);
                TimeUnit days = TimeUnit.DAYS;

                if (timeStampDifference > days.toMillis(1L)) {
                    ConfigFetcher fetcher = flagFallbackCache.fetcher;
                    ExecutorDelegate executor = flagFallbackCache.executor;
                    ByteSearch.logFailure(ByteSearch.runAsync(CallableWrapper.fromFetcher(fetcher), executor), "Failed to fetch after encountering old config");
                }

                flagFallbackCache.registry.getClass();
                return Unit.INSTANCE;
            }
            case 5: {
                List props = (List) argument;
                props.getClass();
                // Converts each PropertyProto into a ConfigUpdate and sends the whole array in one
                // applyConfigs call. An empty list skips the service and returns a completed null
                // future.
                if (!props.isEmpty()) {
                    TaskClient taskClient = ((DaggerLazy<TaskClient>) ((RuntimePropertySetter) this.prefix).provider).get();
                    PropertyProto[] propertyProtoArr = (PropertyProto[]) props.toArray(new PropertyProto[0]);
                    PropertyProto[] copiedProtos = Arrays.copyOf(propertyProtoArr, propertyProtoArr.length);
                    copiedProtos.getClass();

                    ConfigUpdate[] configUpdates = new ConfigUpdate[copiedProtos.length];

                    for (int i = 0; i < copiedProtos.length; ++i) {
                        PropertyProto p = copiedProtos[i];
                        int[] intValues = new int[p.intValues.size()];

                        for (int j = 0; j < p.intValues.size(); ++j) {
                            intValues[j] = p.intValues.getInt(j);
                        }

                        // An unrecognised type number maps to ConfigType.UNKNOWN, so
                        // configType.value below never dereferences null.
                        ConfigType configType = ConfigType.fromNumber(p.typeValue);
                        if (configType == null) {
                            configType = ConfigType.UNKNOWN;
                        }
                        // The oneof cases decide two fields: valueCase 2 supplies the integer
                        // (otherwise 0), and stringCase 7 supplies the string (otherwise an empty
                        // string).
                        ConfigUpdate configUpdate = new ConfigUpdate(p.packageName, p.valueCase == 2 ? (Integer) p.value : 0, (String[]) p.stringValues.toArray(new String[0]), p.payload.toByteArray(), p.flags, intValues, p.stringCase == 7 ? (String) p.stringValue : "", ConfigUpdate.DEFAULT_VALUE, 1, configType.value);
                        configUpdates[i] = configUpdate;
                    }

                    return TaskClient.toFuture(taskClient.service.applyConfigs(configUpdates));
                }

                return ByteSearch.immediateFuture(null);
            }
            case 6:
                // Loads the current properties from the setter in prefix, then maps the loaded map
                // through a case 7 instance keyed by this argument.
                return FlowFactories.transform(((RuntimePropertySetter) this.prefix).loadCurrent(), new BranchFunction(argument, 7), DefaultFallback.INSTANCE);
            case 7: {
                ImmutableMap propertiesMap = (ImmutableMap) argument;
                // Returns null when the map has no entry for the key held in prefix.
                return (PropertyProto) propertiesMap.get(this.prefix);
            }
            case 8: {
                RestoreFeatures restoreFeatures = (RestoreFeatures) argument;
                restoreFeatures.getClass();
                // When the features are disabled, every listener in the holder runs first, and
                // then the SilentException leaves invoke. Enabled features yield a completed null
                // future instead.
                if (!restoreFeatures.enabled) {
                    SilentException silentException = new SilentException();
                    Iterator iterator = ((Set) ((ListenerHolder) this.prefix).listeners).iterator();
                    while (iterator.hasNext()) {
                        RestoreListener listener = (RestoreListener) iterator.next();
                        listener.run();
                    }
                    throw sneakyThrow(silentException);
                }

                return ByteSearch.immediateFuture(null);
            }
            case 9: {
                Exception e = (Exception) argument;
                e.getClass();
                // Error fallback attached by case 11: logs the cause and yields an empty list, so
                // a failed lookup reports no listeners as having succeeded.
                LogBuilder logBuilder = ((LogBuilder) ((LogBuilder) ((StartupRunner) this.prefix).loggerSupplier.atError()).withCause(e)
                        .atSite("com/google/apps/tiktok/inject/StartupAfterPackageReplacedWithRetryRunner", "getListenersPreviouslySucceededAtThisVersion$<anonymous>", 467, "StartupAfterPackageReplacedWithRetryRunner.kt"));
                logBuilder.log("Failed to get listeners previously succeeded at this version");
                return EmptyList.INSTANCE;
            }
            case 10: {
                Exception e = (Exception) argument;
                e.getClass();
                LogBuilder builder = ((LogBuilder) ((LogBuilder) ((StartupRunner) this.prefix).loggerSupplier.atError()).withCause(e)
                        .atSite("com/google/apps/tiktok/inject/StartupAfterPackageReplacedWithRetryRunner", "didAllListenersAlreadySucceedSqliteBacked$<anonymous>", 514, "StartupAfterPackageReplacedWithRetryRunner.kt"));
                builder.log("Failed to get all listeners succeeded at this version");
                // A failed lookup counts as "not all listeners succeeded", so the caller does not
                // skip the listeners.
                return false;
            }
            case 11: {
                Void ignored = (Void) argument;
                StringBuilder query = new StringBuilder();
                ArrayList bindArgs = new ArrayList();
                // Selects the rows for the runner's current version code. The code is passed as a
                // bound argument rather than written into the SQL text.
                StringBuilder resultQuery = query.append("SELECT * FROM ListenerSuccessfulRuns WHERE version_code = ?");
                Object startupRunner = this.prefix;
                StartupRunner runner = (StartupRunner) startupRunner;
                bindArgs.add(runner.versionCode);
                ContentGateway config = BackupUtil.createConfig(resultQuery, bindArgs);
                RowStream rowStream = runner.database().query(config);
                StreamBuilder streamBuilder = new StreamBuilder(rowStream);
                AppMediaCallbacks callbacks = new AppMediaCallbacks(11);
                // Rows are mapped on the runner's executor. Any Exception from the query or the
                // mapping is turned by case 9 into an empty list.
                FluentPendingFuture result = streamBuilder.transform(new RowMapper(callbacks, 1), runner.executor).finish();
                Class<Exception> catchType = Exception.class;
                BranchFunction branchFunction = new BranchFunction(startupRunner, 9);
                return result.catching(catchType, new FunctionAdapter(branchFunction, 9), DefaultFallback.INSTANCE);
            }
            case 12: {
                Exception e = (Exception) argument;
                e.getClass();
                LogBuilder exceptionBuilder = ((LogBuilder) ((LogBuilder) ((StartupRunner) this.prefix).loggerSupplier.atError()).withCause(e)
                        .atSite("com/google/apps/tiktok/inject/StartupAfterPackageReplacedWithRetryRunner", "tryPurgeOldVersions$<anonymous>", 426, "StartupAfterPackageReplacedWithRetryRunner.kt"));
                exceptionBuilder.log("Failed to purge old versions");
                // A failed purge is logged and completes as null, so the error does not reach the
                // caller's future.
                return ByteSearch.immediateFuture(null);
            }
            case 13:
                // Formats elements for a collection's string form. The collection itself prints as
                // "(this Collection)", which stops endless recursion when a collection contains
                // itself; other elements use String.valueOf, so null prints as "null".
                return argument == this.prefix ? "(this Collection)" : String.valueOf(argument);
            case 14: {
                String value = (String) argument;
                value.getClass();
                // Appends each non-null string to the list in prefix. Cases 14 and 15 run
                // identical code.
                ArrayList values = (ArrayList) this.prefix;
                values.add(value);
                return Unit.INSTANCE;
            }
            case 15: {
                String value = (String) argument;
                value.getClass();
                ArrayList values = (ArrayList) this.prefix;
                values.add(value);
                return Unit.INSTANCE;
            }
            case 16: {
                argument.getClass();
                // The argument is only checked for null; the result comes from the supplier in
                // prefix.
                return ((Supplier3) this.prefix).get();
            }
            case 17: {
                // Unboxing means a null argument throws NullPointerException before the lookup.
                int key = (Integer) argument;
                IntResolver resolver = (IntResolver) this.prefix;
                return resolver.lookup(key);
            }
            case 18: {
                String line = (String) argument;
                line.getClass();
                Object indent = this.prefix;
                // The line is already known to be non-null, so this test only matches the empty
                // string, whose length 0 returns the indent itself. A non-empty line gets the
                // indent in front, e.g. "x" becomes "    x".
                if (StringUtils.isNullOrEmpty(line)) {
                    return line.length() < 4 ? indent : line;
                }
                return ((String) indent).concat(line);
            }
            case 19: {
                String suffix = (String) argument;
                suffix.getClass();
                // Prepends prefix to the argument; with the four-space constructor, "a" becomes "
                // a".
                return ((String) this.prefix).concat(suffix);
            }
            default: {
                // Runs the Function1 in prefix on a throwable and returns the result only when it
                // keeps the message. It returns null when the transformer throws or changes the
                // message.
                Throwable cause = (Throwable) argument;
                int marker = Markers.VALUE;
                Object transformer = this.prefix;

                // The transformed throwable is kept only if it carries the original message.
                Object result;
                try {
                    Throwable transformed = (Throwable) ((Function1) transformer).invoke(cause);
                    result = transformed;
                    // The result is also accepted when its message equals cause.toString(). For
                    // cause IOException("x"), a result with message "x" or with message
                    // "java.io.IOException: x" is kept.
                    if (!StringUtils.areEqual(cause.getMessage(), transformed.getMessage())
                            && !StringUtils.areEqual(transformed.getMessage(), cause.toString())) {
                        result = null;
                    }
                } catch (Throwable failure) {
                    // A transformer that throws becomes a Failure marker, which the return below
                    // turns into null.
                    result = CollectionUtils2.createFailure(failure);
                }

                return (Throwable) (result instanceof kotlin.Result.Failure ? null : result);
            }
        }
    }

    // Kotlin throws the checked SilentException from invoke (case 8); rethrow it unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
