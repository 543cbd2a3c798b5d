/*
 * Routes single-argument callbacks from several restore and migration features through one invoke
 * method. The behaviour is chosen by an integer fixed at construction, and the stored handler
 * object is cast to whatever type that case needs. Cases 0–5 look up or clear payload, request and
 * device state held by the nearby import and export handlers, and 6–8 fill a wrapper event with
 * progress, raw or error content. Cases 9–15 drive setup screens, and the rest read system
 * properties, cancel a signal, commit package configs and batch event requests. Each case casts
 * its argument unchecked, so an argument of the wrong type fails with ClassCastException when
 * invoke runs.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.SystemProperties;
import android.util.Log;
import android.view.View;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.view.BulletPointView;
import com.google.android.setupdesign.view.InfoFooterView;

import j$.time.Instant;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/** One callback class serving several call sites; {@code switchingField} selects the behaviour. */
public final class MultiplexedHandler implements ResultCallback {
    /**
     * Chooses the case taken in invoke. Any value outside 0–19, negatives included, falls through
     * to the default event-request batching case.
     */
    private final int switchingField;
    /**
     * Target object for the chosen case. Its required type differs per case, for example
     * ImportNearbyHandlerImpl for cases 0 and 2–5 and StartRestoreFragmentPeer for 11 and 12. It
     * is only cast when invoke runs, so a wrong type shows up there and not here.
     */
    public final Object handler;

    /**
     * Both values are final, so an instance always performs the same case against the same target.
     */
    public MultiplexedHandler(Object obj, int i) {
        this.switchingField = i;
        this.handler = obj;
    }

    /**
     * The result depends on the case. It is a looked-up value, null when a lookup misses, a
     * Boolean, a rebuilt message or a future; cases that only act return skr.a.
     */
    @Override
    public final Object invoke(Object obj) {
        // Also used as the visibility value in case 15. It stays 0 (View.VISIBLE) unless that case
        // hides the card by setting it to 8 (View.GONE).
        int i = 0;
        switch (this.switchingField) {
            case 0:
                long longValue = ((Long) obj).longValue();
                ImportNearbyHandlerImpl importNearbyHandlerImpl = (ImportNearbyHandlerImpl) this.handler;
                // Two-step lookup from payload id to request id, then from request id to target. A
                // miss at the first step logs at info level, a miss at the second logs a warning,
                // and both return null.
                Long l = (Long) importNearbyHandlerImpl.requestIdsByPayloadId.get(Long.valueOf(longValue));
                if (l != null) {
                    // A request id with no target returns null just like a missing request id, but
                    // it is logged as a warning rather than as info.
                    ActionTarget target = (ActionTarget) importNearbyHandlerImpl.actionTargets.get(l);
                    if (target == null) {
                        ((LogApi) ImportNearbyHandlerImpl.LOG.atWarning().withSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl$DctDevicePayloadCallback", "payloadHandler$<anonymous>", 685, "ImportNearbyHandlerImpl.kt")).w("Request not found for request id: %s", l);
                        return null;
                    }
                    return target;
                }
                ((LogApi) ImportNearbyHandlerImpl.LOG.atInfo().withSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl$DctDevicePayloadCallback", "payloadHandler$<anonymous>", 680, "ImportNearbyHandlerImpl.kt")).w("Request id not found for payload id: %s", longValue);
                return null;
            case 1:
                DctDevice dctDevice = (DctDevice) obj;
                // getClass only forces a NullPointerException on a null device before it is
                // stored.
                dctDevice.getClass();
                ((ExportNearbyHandlerImpl) this.handler).device = dctDevice;
                return skr.a;
            case 2:
                long longValue2 = ((Long) obj).longValue();
                // Only the first half of case 0's lookup: returns the request id for the payload,
                // or null after an info log.
                Long l2 = (Long) ((ImportNearbyHandlerImpl) this.handler).requestIdsByPayloadId.get(Long.valueOf(longValue2));
                if (l2 != null) {
                    return l2;
                }
                ((LogApi) ImportNearbyHandlerImpl.LOG.atInfo().withSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl$DctDevicePayloadCallback", "payloadHandler$<anonymous>", 693, "ImportNearbyHandlerImpl.kt")).w("Request id not found for payload id: %s", longValue2);
                return null;
            case 3:
                long longValue3 = ((Long) obj).longValue();
                // Second half of case 0's lookup, keyed directly by request id. A miss logs a
                // warning and returns null.
                ActionTarget actionTarget = (ActionTarget) ((ImportNearbyHandlerImpl) this.handler).actionTargets.get(Long.valueOf(longValue3));
                if (actionTarget != null) {
                    return actionTarget;
                }
                ((LogApi) ImportNearbyHandlerImpl.LOG.atWarning().withSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl$DctDevicePayloadCallback", "payloadHandler$<anonymous>", 701, "ImportNearbyHandlerImpl.kt")).w("Request not found for request id: %s", longValue3);
                return null;
            case 4:
                long longValue4 = ((Long) obj).longValue();
                // Removing the payload mapping yields the request id needed to drop its target. An
                // unknown payload id removes nothing, but the discovery check below still runs.
                Long l3 = (Long) ((ImportNearbyHandlerImpl) this.handler).requestIdsByPayloadId.remove(Long.valueOf(longValue4));
                if (l3 != null) {
                    ((ImportNearbyHandlerImpl) this.handler).actionTargets.remove(l3);
                }
                ConcurrentHashMap concurrentHashMap = ((ImportNearbyHandlerImpl) this.handler).actionTargets;
                // Discovery keeps running while any pending target remains.
                if (!concurrentHashMap.isEmpty()) {
                    Collection values = concurrentHashMap.values();
                    values.getClass();
                    if (!values.isEmpty()) {
                        Iterator it = values.iterator();
                        while (it.hasNext()) {
                            if (it.next() instanceof PendingActionTarget) {
                                return skr.a;
                            }
                        }
                    }
                }
                // Reached when no remaining target is a PendingActionTarget, including when the
                // map is empty. Discovery is stopped only if it is running, so a repeated call
                // does nothing more.
                DiscoveryController discoveryController = ((ImportNearbyHandlerImpl) this.handler).discoveryController;
                if (discoveryController.isRunning()) {
                    discoveryController.stop(((ImportNearbyHandlerImpl) this.handler).client, false);
                }
                return skr.a;
            case 5:
                DctDevice dctDevice2 = (DctDevice) obj;
                // Answers whether the given device equals the one the import handler expects,
                // compared through ConcurrencyKt.areEqual.
                return Boolean.valueOf(ConcurrencyKt.areEqual(dctDevice2, ((ImportNearbyHandlerImpl) this.handler).expectedDevice));
            case 6:
                EventHolder eventHolder = (EventHolder) obj;
                eventHolder.getClass();
                // Builds the nested message from the inside out: ProgressDetails, then the
                // ProgressEvent that holds it, then the wrapper. Every builder needs ensureMutable
                // before its instance fields are written.
                MessageBuilder builder = ProgressEvent.DEFAULT_INSTANCE.p();
                builder.getClass();
                MessageBuilder builder2 = ProgressDetails.DEFAULT_INSTANCE.p();
                builder2.getClass();
                builder2.ensureMutable();
                ProgressDetails progressDetails = (ProgressDetails) builder2.instance;
                // Each presence bit is set together with its field: bit 1 for sessionId, bit 2 for
                // count, and bit 1 on ProgressEvent for details.
                progressDetails.bitField0 |= 1;
                SessionInfo sessionInfo = (SessionInfo) this.handler;
                progressDetails.sessionId = sessionInfo.sessionId;
                builder2.ensureMutable();
                ProgressDetails progressDetails2 = (ProgressDetails) builder2.instance;
                progressDetails2.bitField0 |= 2;
                progressDetails2.count = (int) sessionInfo.count;
                qej build = builder2.build();
                build.getClass();
                ProgressDetails progressDetails3 = (ProgressDetails) build;
                builder.ensureMutable();
                ProgressEvent progressEvent = (ProgressEvent) builder.instance;
                progressEvent.details = progressDetails3;
                progressEvent.bitField0 |= 1;
                qej build2 = builder.build();
                build2.getClass();
                MessageBuilder eventBuilder = (MessageBuilder) eventHolder.builder;
                eventBuilder.ensureMutable();
                WrapperEvent wrapperEvent = (WrapperEvent) eventBuilder.instance;
                wrapperEvent.event = (ProgressEvent) build2;
                // eventCase records which kind of event the wrapper now holds: 5 for progress
                // here, 6 in case 7 and 4 in case 8.
                wrapperEvent.eventCase = 5;
                return skr.a;
            case 7:
                EventHolder eventHolder2 = (EventHolder) obj;
                eventHolder2.getClass();
                MessageBuilder eventBuilder2 = (MessageBuilder) eventHolder2.builder;
                eventBuilder2.ensureMutable();
                WrapperEvent wrapperEvent2 = (WrapperEvent) eventBuilder2.instance;
                // The handler itself becomes the event, unchanged and with no type check.
                wrapperEvent2.event = this.handler;
                wrapperEvent2.eventCase = 6;
                return skr.a;
            case 8:
                EventHolder eventHolder3 = (EventHolder) obj;
                eventHolder3.getClass();
                MessageBuilder builder3 = ErrorEventHolder.DEFAULT_INSTANCE.p();
                builder3.getClass();
                // Converts the handler by a round trip through bytes: it is serialized with
                // toByteArray and those bytes are parsed as ErrorDetails.
                byte[] byteArray = ((BlobSource) this.handler).toByteArray();
                ErrorDetails errorDetails = (ErrorDetails) qej.y(ErrorDetails.DEFAULT_INSTANCE, byteArray);
                errorDetails.getClass();
                builder3.ensureMutable();
                ErrorEventHolder errorEventHolder = (ErrorEventHolder) builder3.instance;
                errorEventHolder.details = errorDetails;
                errorEventHolder.bitField0 |= 1;
                qej build3 = builder3.build();
                build3.getClass();
                MessageBuilder eventBuilder3 = (MessageBuilder) eventHolder3.builder;
                eventBuilder3.ensureMutable();
                WrapperEvent wrapperEvent3 = (WrapperEvent) eventBuilder3.instance;
                wrapperEvent3.event = (ErrorEventHolder) build3;
                wrapperEvent3.eventCase = 4;
                return skr.a;
            case 9:
                // Acts only when the finish-setup jobs report true. A false result returns skr.a
                // with no logging, navigation or finish.
                if (((Boolean) obj).booleanValue()) {
                    Object obj2 = this.handler;
                    LoggerFactory loggerFactory = FinishSetupFragmentPeer.LOGGER;
                    ((LogApi) loggerFactory.atInfo().withSite("com/google/android/apps/restore/qs/finishsetup/FinishSetupFragmentPeer", "onCreate$<anonymous>", 58, "FinishSetupFragmentPeer.kt")).u("Finish Setup jobs finished");
                    FinishSetupFragmentPeer finishSetupFragmentPeer = (FinishSetupFragmentPeer) obj2;
                    FlowState flowState = finishSetupFragmentPeer.state;
                    Context context = finishSetupFragmentPeer.context;
                    boolean isDeviceManaged = UiState.isDeviceManaged(context);
                    boolean hasManagedUsersFeature = UiState.hasManagedUsersFeature(context);
                    int i2 = flowState.stateCase;
                    // Suppression is read only when stateCase is 2, the case in which stateValue
                    // holds DeviceDetails. Every other state counts as not suppressed.
                    boolean z3 = i2 == 2 && (i2 == 2 ? (DeviceDetails) flowState.stateValue : DeviceDetails.DEFAULT_INSTANCE).suppressWorkProfilePrompt;
                    LogApi loggingApi = (LogApi) loggerFactory.atInfo().withSite("com/google/android/apps/restore/qs/finishsetup/FinishSetupFragmentPeer", "onCreate$<anonymous>", 66, "FinishSetupFragmentPeer.kt");
                    Boolean bool = finishSetupFragmentPeer.viewModel().sourceDeviceHadWorkProfile;
                    ManagedProfile managedProfile = flowState.managedProfile;
                    // A null managedProfile is read as the default instance here and below, so
                    // isDeferred then takes the default's value.
                    loggingApi.P("sourceDeviceHadWorkProfile = %b, isDeferred = %b, isDeviceManaged = %b, hasManagedUsersFeature = %b, suppressWorkProfilePrompt = %b", bool, (managedProfile == null ? ManagedProfile.DEFAULT_INSTANCE : managedProfile).isDeferred, Boolean.valueOf(isDeviceManaged), Boolean.valueOf(hasManagedUsersFeature), Boolean.valueOf(z3));
                    if (finishSetupFragmentPeer.viewModel().sourceDeviceHadWorkProfile) {
                        ManagedProfile managedProfile2 = flowState.managedProfile;
                        // The work-profile screen is shown only if the source had a work profile,
                        // the profile is not deferred, the device is not managed, the prompt is
                        // not suppressed and the managed-users feature exists. Failing any one of
                        // these falls through to finishing with result -1.
                        if (!(managedProfile2 == null ? ManagedProfile.DEFAULT_INSTANCE : managedProfile2).isDeferred && !isDeviceManaged && !z3 && hasManagedUsersFeature) {
                            ((LogApi) loggerFactory.atInfo().withSite("com/google/android/apps/restore/qs/finishsetup/FinishSetupFragmentPeer", "onCreate$<anonymous>", 81, "FinishSetupFragmentPeer.kt")).u("Work profile on the source detected and prompt not suppressed");
                            NavHelper.findNavController(finishSetupFragmentPeer.fragment).navigate(2131428111);
                            return skr.a;
                        }
                    }
                    FinishResult finishResult = FinishResult.DEFAULT;
                    ((LogApi) loggerFactory.atInfo().withSite("com/google/android/apps/restore/qs/finishsetup/FinishSetupFragmentPeer", "finishActivity", 131, "FinishSetupFragmentPeer.kt")).B("finishActivity(%s, %s)", -1, finishResult);
                    // Two delivery paths for the same finish. With the flag on,
                    // FinishResult.DEFAULT goes through the result contract to fragment.F().
                    // Otherwise a FinishActivityEvent with code -1 is sent from the fragment.
                    if (finishSetupFragmentPeer.aojContractsFlag.isEnabled()) {
                        ((LogApi) loggerFactory.atInfo().withSite("com/google/android/apps/restore/qs/finishsetup/FinishSetupFragmentPeer", "finishActivity", 133, "FinishSetupFragmentPeer.kt")).u("Using AOJ contracts to handle API calls");
                        ((ResultContract) finishSetupFragmentPeer.resultContractProvider.get()).prepareResult(finishResult).deliverTo(finishSetupFragmentPeer.fragment.F());
                    } else {
                        EventSender.send(finishSetupFragmentPeer.fragment, new FinishActivityEvent(-1));
                    }
                }
                return skr.a;
            case 10:
                RestoreState restoreState = (RestoreState) obj;
                restoreState.getClass();
                // Unknown restore-type numbers map to UNRECOGNIZED. Only a state recognized as
                // RESTORE_TYPE_CLOUD is rewritten; any other state is returned as given.
                RestoreType forNumber = RestoreType.forNumber(restoreState.restoreType);
                if (forNumber == null) {
                    forNumber = RestoreType.UNRECOGNIZED;
                }
                if (forNumber != RestoreType.RESTORE_TYPE_CLOUD) {
                    return restoreState;
                }
                MessageBuilder builder4 = restoreState.J();
                builder4.getClass();
                ItemMapPair itemMapPair = ExportServiceState.getItemMap(builder4);
                // The map starts from the existing items, so each entry keeps its position and put
                // below replaces its value in place.
                LinkedHashMap linkedHashMap = new LinkedHashMap(ExtensionUtils.copyMap(itemMapPair.getItems()));
                // Key 5 and any item already RESULT_SKIPPED keep their event; every other item
                // gets the handler's ItemResult in a rebuilt step event. For example, items {1:
                // status A, 5: status A, 7: skipped} become {1: handler result, 5: status A, 7:
                // skipped}.
                for (Map.Entry entry : (Set<Map.Entry>) itemMapPair.getEntries()) {
                    Object key = entry.getKey();
                    int intValue = ((Number) entry.getKey()).intValue();
                    RestoreStepEvent restoreStepEvent = (RestoreStepEvent) entry.getValue();
                    if (intValue != 5) {
                        ItemResult forNumber2 = ItemResult.forNumber(restoreStepEvent.status);
                        if (forNumber2 == null) {
                            forNumber2 = ItemResult.UNRECOGNIZED;
                        }
                        if (forNumber2 != ItemResult.RESULT_SKIPPED) {
                            MessageBuilder builder5 = restoreStepEvent.J();
                            builder5.getClass();
                            ExportServiceState.setItemResult((ItemResult) this.handler, builder5);
                            restoreStepEvent = ExportServiceState.buildStepEvent(builder5);
                        }
                    }
                    linkedHashMap.put(key, restoreStepEvent);
                }
                ExportServiceState.getItemMap(builder4);
                // The items are cleared before putAllItems, so the built state holds exactly the
                // rebuilt entries in their original order.
                builder4.ensureMutable();
                ((RestoreState) builder4.instance).freezeItems().clear();
                ExportServiceState.getItemMap(builder4);
                builder4.putAllItems(linkedHashMap);
                return ExportServiceState.buildRestoreState(builder4);
            case 11:
                String str = (String) obj;
                str.getClass();
                MigrationConfig migrationConfig0 = ((StartRestoreFragmentPeer) this.handler).restoreState.migrationConfig;
                MigrationSource migrationSource = (migrationConfig0 == null ? MigrationConfig.DEFAULT_INSTANCE : migrationConfig0).source;
                // The argument is the regex, and the configured source pattern is the text it must
                // match in full. A missing config or source falls back to default instances, and
                // an invalid regex throws PatternSyntaxException.
                return Boolean.valueOf(Pattern.matches(str, (migrationSource == null ? MigrationSource.DEFAULT_INSTANCE : migrationSource).pattern));
            case 12:
                int intValue2 = ((Integer) obj).intValue();
                StartRestoreFragmentPeer startRestoreFragmentPeer = (StartRestoreFragmentPeer) this.handler;
                // The argument is compared against startTimeMillis and then endTimeMillis, each
                // narrowed to int. A value that matches neither does nothing.
                int i3 = (int) startRestoreFragmentPeer.startTimeMillis;
                // Start branch: an OEM-mode iOS migration whose transfer-type number is 3 hands
                // off to osMigrationImportFlow2(true) and stops. Otherwise, an Android source
                // without restore support calls startAndroidUsbD2dFlow.
                if (intValue2 == i3) {
                    if (startRestoreFragmentPeer.isOemMode) {
                        FlowState flowState2 = startRestoreFragmentPeer.restoreState;
                        MigrationConfig migrationConfig = flowState2.migrationConfig;
                        if (migrationConfig == null) {
                            migrationConfig = MigrationConfig.DEFAULT_INSTANCE;
                        }
                        MigrationSourceType forNumber3 = MigrationSourceType.forNumber(migrationConfig.sourceType);
                        if (forNumber3 == null) {
                            forNumber3 = MigrationSourceType.UNRECOGNIZED;
                        }
                        if (forNumber3 == MigrationSourceType.IOS_OS_MIGRATION) {
                            MigrationConfig migrationConfig2 = flowState2.migrationConfig;
                            if (migrationConfig2 == null) {
                                migrationConfig2 = MigrationConfig.DEFAULT_INSTANCE;
                            }
                            MigrationSourceDetails migrationSourceDetails = migrationConfig2.sourceDetails;
                            if (migrationSourceDetails == null) {
                                migrationSourceDetails = MigrationSourceDetails.DEFAULT_INSTANCE;
                            }
                            int numberOf = ProtoEnums.numberOf(migrationSourceDetails.transferType);
                            if (numberOf != 0 && numberOf == 3) {
                                startRestoreFragmentPeer.osMigrationImportFlow2(true);
                                return skr.a;
                            }
                        }
                    }
                    if (!startRestoreFragmentPeer.isRestoreSupported() && startRestoreFragmentPeer.isAndroidSource) {
                        startRestoreFragmentPeer.startAndroidUsbD2dFlow();
                    }
                } else if (intValue2 == (int) startRestoreFragmentPeer.endTimeMillis) {
                    // End branch: acts only when the state holds a RestoreOption (stateCase 1)
                    // with demo mode on. It then records "no_restore", resets the session type to
                    // unknown, and finishes with code 101, in that order.
                    FlowState flowState3 = startRestoreFragmentPeer.restoreState;
                    if ((flowState3.stateCase == 1 ? (RestoreOption) flowState3.stateValue : RestoreOption.DEFAULT_INSTANCE).demoModeEnabled) {
                        ((LogApi) StartRestoreFragmentPeer.LOGGER.atInfo().withSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "onDemoModeActivated", 533, "StartRestoreFragmentPeer.kt")).u("onDemoModeActivated");
                        startRestoreFragmentPeer.updateRestoreTypeInDeviceOrigin("no_restore");
                        StartRestoreFragmentPeer.updateRestoreSessionType(startRestoreFragmentPeer, RestoreType.RESTORE_TYPE_UNKNOWN);
                        startRestoreFragmentPeer.finishActivity(101, FinishResults.NONE);
                    }
                }
                return skr.a;
            case 13:
                String str2 = (String) obj;
                str2.getClass();
                MigrationConfig configData = ((RestoreLogs) this.handler).configData;
                MigrationSource source = (configData == null ? MigrationConfig.DEFAULT_INSTANCE : configData).source;
                // Same matching rule as case 11, but reading RestoreLogs.configData: the argument
                // is the regex and the stored pattern is the text.
                return Boolean.valueOf(Pattern.matches(str2, (source == null ? MigrationSource.DEFAULT_INSTANCE : source).pattern));
            case 14:
                String str3 = (String) obj;
                str3.getClass();
                ((LogApi) UnsupportedSourceFragmentPeer.LOGGER.atInfo().withSite("com/google/android/apps/restore/qs/unsupportedsource/UnsupportedSourceFragmentPeer", "registerStreamMixinCallback$<anonymous>", 91, "UnsupportedSourceFragmentPeer.kt")).u("ViewModel init completed");
                // A null or blank name leaves the header as laid out. Otherwise the header is
                // replaced with the dynamic string formatted with that name.
                if (!ExceptionUtils.isNullOrBlank(str3)) {
                    ac fragment = ((UnsupportedSourceFragmentPeer) this.handler).fragment;
                    // The view must exist and be a GlifLayout: getClass throws on null, and the
                    // cast throws on any other type.
                    View view = fragment.L().findViewById(2131428132);
                    view.getClass();
                    GlifLayout glifLayout = (GlifLayout) view;
                    String string = fragment.W(R.string.setupservice_unsupported_source_till_next_phase_headers_dynamic, str3);
                    string.getClass();
                    glifLayout.E(string);
                }
                return skr.a;
            case 15:
                IntroState introState = (IntroState) obj;
                introState.getClass();
                // Two independent steps follow: a header and body update chosen by hasDoneRestore,
                // then the footer, shown when a restore is done or showFooter is set.
                boolean z3 = introState.hasDoneRestore;
                Object obj3 = this.handler;
                if (z3) {
                    LoggerFactory loggerFactory3 = IntroFragmentPeer.LOGGER;
                    ((LogApi) loggerFactory3.atInfo().withSite("com/google/android/apps/restore/restoreanytime/intro/IntroFragmentPeer", "handleHasDoneRestoreState", 194, "IntroFragmentPeer.kt")).u("handleHasDoneRestoreState");
                    IntroFragmentPeer introFragmentPeer = (IntroFragmentPeer) obj3;
                    ac fragment2 = introFragmentPeer.fragment;
                    GlifLayout glifLayout2 = (GlifLayout) fragment2.L();
                    String str4 = introState.headerText;
                    // The heading is replaced only for a non-blank name, but the bullet text is
                    // formatted with headerText even when it is blank or null.
                    if (!ExceptionUtils.isNullOrBlank(str4)) {
                        glifLayout2.E(fragment2.W(R.string.restoreanytime_intro_heading_with_name, str4));
                    }
                    String string2 = fragment2.W(R.string.restoreanytime_intro_desc, str4);
                    string2.getClass();
                    ((BulletPointView) glifLayout2.findViewById(R.id.restoreanytime_intro_bullet_point_1)).c(string2);
                    // Stored on the peer before the card check below, which reads it back.
                    introFragmentPeer.isMigratedFromIos = introState.isMigratedFromIos;
                    View findViewById2 = glifLayout2.findViewById(R.id.restoreanytime_whatsapp_card);
                    if (findViewById2 != null) {
                        boolean showWhatsappImportCard = introFragmentPeer.showWhatsappImportCard;
                        // The card stays visible only when all three flags hold; otherwise i
                        // becomes 8 and the card is hidden. If the layout has no card view,
                        // nothing changes.
                        if (showWhatsappImportCard && introFragmentPeer.isMigratedFromIos && introState.isWhatsappImportNeeded) {
                            ((LogApi) loggerFactory3.atInfo().withSite("com/google/android/apps/restore/restoreanytime/intro/IntroFragmentPeer", "updateWhatsappCardVisibility", 213, "IntroFragmentPeer.kt")).u("Showing WhatsApp card");
                        } else {
                            ((LogApi) loggerFactory3.atInfo().withSite("com/google/android/apps/restore/restoreanytime/intro/IntroFragmentPeer", "updateWhatsappCardVisibility", 218, "IntroFragmentPeer.kt")).N("Hiding WhatsApp card because showWhatsappImportCardOnIntroScreen is %s, isMigratedFromIos is %s and isWhatsappImportNeeded is %s", Boolean.valueOf(showWhatsappImportCard), Boolean.valueOf(introFragmentPeer.isMigratedFromIos), Boolean.valueOf(introState.isWhatsappImportNeeded));
                            i = 8;
                        }
                        findViewById2.setVisibility(i);
                    }
                } else {
                    IntroFragmentPeer introFragmentPeer2 = (IntroFragmentPeer) obj3;
                    // Without a completed restore, the header changes only when isDoDevice and
                    // isDoDeviceEligible both hold. The WhatsApp card is left untouched.
                    if (introFragmentPeer2.isDoDevice && introState.isDoDeviceEligible) {
                        ac fragment3 = introFragmentPeer2.fragment;
                        GlifLayout glifLayout3 = (GlifLayout) fragment3.L();
                        ((LogApi) IntroFragmentPeer.LOGGER.atInfo().withSite("com/google/android/apps/restore/restoreanytime/intro/IntroFragmentPeer", "updateHeaderTextForDoDevice", 249, "IntroFragmentPeer.kt")).u("updateHeaderTextForDoDevice");
                        glifLayout3.E(fragment3.V(2132018309));
                    }
                }
                if (z3 || ((IntroFragmentPeer) obj3).showFooter) {
                    IntroFragmentPeer introFragmentPeer3 = (IntroFragmentPeer) obj3;
                    ac fragment4 = introFragmentPeer3.fragment;
                    GlifLayout glifLayout4 = (GlifLayout) fragment4.L();
                    InfoFooterView infoFooterView = (InfoFooterView) glifLayout4.findViewById(R.id.restoreanytime_intro_footer);
                    // In right-to-left locales the footer's a flag is cleared and a() is called,
                    // and only when the flag was set. This happens before the icon and text are
                    // applied.
                    if (LocaleUtil.isRtl(fragment4.A())) {
                        InfoFooterView infoFooterView2 = (InfoFooterView) glifLayout4.findViewById(R.id.restoreanytime_intro_footer);
                        if (infoFooterView2.a) {
                            infoFooterView2.a = Boolean.FALSE;
                            infoFooterView2.a();
                        }
                    }
                    infoFooterView.b(fragment4.A().getDrawable(R.drawable.quantum_gm_ic_check_circle_googgreen_24));
                    String string3 = fragment4.V(R.string.restoreanytime_intro_footer_success);
                    string3.getClass();
                    String string4 = fragment4.V(R.string.restoreanytime_intro_footer_success_do_device);
                    string4.getClass();
                    // The do-device text is used only when showFooter holds and isMigratedFromIos
                    // is false. With a restore done it is appended after a blank line and a
                    // period, giving "<success>\n\n<do-device>."; otherwise it replaces the
                    // success text.
                    if (introFragmentPeer3.showFooter && !introFragmentPeer3.isMigratedFromIos) {
                        if (z3) {
                            string3 = string3 + "\n\n" + string4 + ".";
                        } else {
                            string3 = string4;
                        }
                    }
                    infoFooterView.c(string3);
                }
                return skr.a;
            case 16:
                List list = (List) obj;
                list.getClass();
                // True only for a two-element list whose first element equals the handler. The
                // second element is never checked.
                return Boolean.valueOf(list.size() == 2 && ConcurrencyKt.areEqual(this.handler, list.get(0)));
            case 17:
                Object obj4 = ((SystemPropertyHolder) this.handler).defaultValue;
                // Compared by identity: SystemProperties.get hands back the default object itself
                // when the key is unset, and that case yields null. An equal but distinct string
                // is returned as a real value.
                String str6 = SystemProperties.get((String) obj, (String) obj4);
                if (str6 == obj4) {
                    return null;
                }
                return str6;
            case 18:
                // The throwable is ignored; whatever arrives here, null included, cancels the
                // signal.
                Throwable throwable = (Throwable) obj;
                ((CancellationSignal) this.handler).cancel();
                return skr.a;
            case 19:
                PackageCommitRequest packageCommitRequest = (PackageCommitRequest) obj;
                packageCommitRequest.getClass();
                Object obj5 = this.handler;
                String accountName;
                // A failure to get the account name is logged and treated as no account. The
                // commit is then skipped, but the recording and age check below still run.
                try {
                    if (false) {
                        throw (WouldBlockException) null;
                    }
                    accountName = (String) ((MendelPackageState) obj5).accountNameSupplier.get();
                } catch (WouldBlockException e) {
                    Log.e("MendelPackageState", "Getting account name to commit for " + ((MendelPackageState) obj5).packageName + " would block", e);
                    accountName = null;
                } catch (Throwable e) {
                    Log.e("MendelPackageState", "Failed to get account name to commit for ".concat(((MendelPackageState) obj5).packageName), e);
                    accountName = null;
                }
                poe commitFuture;
                // With an account name, the config is set and then committed, in that order. Any
                // name other than the empty string throws IllegalStateException out of invoke.
                // Without a name, an immediate null future is used as the commit result.
                if (accountName != null) {
                    ConfigBytes config = packageCommitRequest.config;
                    CommitMetadata metadata = packageCommitRequest.metadata;
                    Object configStore = ((MendelPackageState) obj5).configStoreSupplier.get();
                    if (!ConcurrencyKt.areEqual(accountName, "")) {
                        throw new IllegalStateException("DEVICE tier packages may only commit with LOGGED_OUT_USER");
                    }
                    ConfigStore store = (ConfigStore) configStore;
                    store.setConfig(config);
                    commitFuture = store.commit(metadata);
                } else {
                    commitFuture = MathUtil.immediateFuture(null);
                }
                // Commit failures are only logged. The package name is added to commitRecords even
                // when the commit failed or was skipped.
                FutureUtils.logFailure(commitFuture, "Failed to commit to config");
                MendelPackageState mendelPackageState = (MendelPackageState) obj5;
                CommittedPackages commitRecords = mendelPackageState.commitRecords;
                String packageName = mendelPackageState.packageName;
                ((Set) commitRecords.packageNames).add(packageName);
                // abs makes timestamps in the future count as well as ones in the past. For
                // example, a request stamped two days ago gives 172800000 ms, above the 86400000
                // of one day, so a fetch is submitted on the executor.
                long abs = Math.abs(Instant.now().toEpochMilli() - packageCommitRequest.timestamp);
                TimeUnit timeUnit = TimeUnit.DAYS;
                if (abs > 86400000L) {
                    AsyncConfigSource configSource = mendelPackageState.configSource;
                    TaskExecutor executor = mendelPackageState.executor;
                    FutureUtils.logFailure(MathUtil.submitAsync(AsyncCalls.wrap(configSource), executor), "Failed to fetch after encountering old config");
                }
                // listener is only null-checked: getClass throws if it is null.
                mendelPackageState.listener.getClass();
                return skr.a;
            default:
                List list2 = (List) obj;
                list2.getClass();
                // An empty list returns an immediate null future without creating a client.
                if (!list2.isEmpty()) {
                    OctarineClient create2 = ((ClientFactory) ((ProviderHolder) this.handler).factoryHolder).create();
                    EventRequest[] eventRequestArr = (EventRequest[]) list2.toArray(new EventRequest[0]);
                    EventRequest[] eventRequestArr2 = Arrays.copyOf(eventRequestArr, eventRequestArr.length);
                    eventRequestArr2.getClass();
                    // Each EventRequest maps to one ConfigItem at the same index. The ids list is
                    // unboxed into an int array, so ids [3, 7] become {3, 7}.
                    ConfigItem[] configItemArr = new ConfigItem[eventRequestArr2.length];
                    for (int i4 = 0; i4 < eventRequestArr2.length; i4++) {
                        EventRequest eventRequest = eventRequestArr2[i4];
                        int[] iArr = new int[eventRequest.ids.size()];
                        for (int i5 = 0; i5 < eventRequest.ids.size(); i5++) {
                            iArr[i5] = eventRequest.ids.getInt(i5);
                        }
                        ErrorCode forNumber4 = ErrorCode.forNumber(eventRequest.code);
                        if (forNumber4 == null) {
                            forNumber4 = ErrorCode.UNKNOWN;
                        }
                        // Values held in one-of fields are used only when their case matches:
                        // valueCase 2 for the int and textCase 7 for the text. Otherwise 0 and the
                        // empty string are passed. An unknown code is sent as ErrorCode.UNKNOWN's
                        // number.
                        configItemArr[i4] = new ConfigItem(eventRequest.kind,
                                eventRequest.valueCase == 2 ? ((Integer) eventRequest.value).intValue() : 0,
                                (String[]) eventRequest.strings.toArray(new String[0]), eventRequest.payload.getValues(),
                                eventRequest.flags, iArr, eventRequest.textCase == 7 ? (String) eventRequest.text : "",
                                ConfigItem.DEFAULT_VALUE, 1, forNumber4.number);
                    }
                    // All items go out in a single call, and its result is wrapped by
                    // OctarineClient.wrap.
                    return OctarineClient.wrap(create2.client.call(configItemArr));
                }
                return MathUtil.immediateFuture(null);
        }
    }
}
