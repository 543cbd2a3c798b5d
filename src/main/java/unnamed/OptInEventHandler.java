/*
 * Routes one callback object to one of several behaviours chosen by the integer given at
 * construction: ids 0 to 19 each have a case, and any other id takes a default set-membership
 * test. Ids 0, 1 and 4 parse bytes with the repository's extension registry, and 2 and 3 rewrite
 * per-flavor consent states in a reporter. Ids 10, 11, 15 and 16 fill message builders, and the
 * rest react to state or one-shot events from the opt-in, permissions, head-start, account and
 * consent screens. Each id casts the receiver to its own type, so the id and the receiver's type
 * must match or a ClassCastException follows.
 */
package unnamed;
import android.view.View;
import androidx.fragment.app.Fragment;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.restore.backup.optin.general.GeneralOptInFragment;
import com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel;
import com.google.android.apps.restore.backup.optin.permissions.PhotosPermissionsFragment;
import com.google.android.setupdesign.GlifLayout;

import java.time.Instant;
import java.util.Objects;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Shared callback whose behaviour is selected by {@code lambdaId}; {@code receiver} is the captured value. */
public final class OptInEventHandler implements ItemCallback {
    /**
     * Selects the switch case in invoke and stays fixed for the life of the object.
     */
    private final int lambdaId;
    /**
     * The captured value whose required type depends on lambdaId: for example a
     * BackupConsentRepository for 0, 1 and 4, a Map for 2, a List for 3, and a Set for any id
     * outside 0 to 19.
     */
    public final Object receiver;

    /**
     * The receiver comes first and the id second, as in the call that builds the id-15 handler.
     */
    public OptInEventHandler(Object receiver, int lambdaId) {
        this.lambdaId = lambdaId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object o) {
        int id = this.lambdaId;
        // Fallback opt-in type used by ids 7 and 8 when peer.state.optInType maps to 0; for
        // example, a zero number becomes 1 before isTerminalResultCode sees it.
        int defaultOptInType = 1;
        // Only id 7 assigns this, after checking the peer's provider for null.
        StringResolver resolvedProvider = null;
        Object result;
        switch (id) {
            // Parses a serialized ExternalStorageConfig from the byte array with the receiver
            // repository's extension registry. getClass throws a NullPointerException on a null
            // array before parsing, and the parsed message is returned after the switch.
            case 0:
                {
                    byte[] bytes = (byte[]) o;
                    bytes.getClass();
                    ExtensionRegistryLite registry = ((BackupConsentRepository) this.receiver).extensionRegistry;
                    result = (ExternalStorageConfig) GeneratedMessageLite.parseFrom(ExternalStorageConfig.DEFAULT_INSTANCE, bytes, registry);
                    break;
                }
            // Same parse as id 0, also into an ExternalStorageConfig with the repository's
            // registry.
            case 1:
                {
                    byte[] bytes = (byte[]) o;
                    bytes.getClass();
                    ExtensionRegistryLite registry = ((BackupConsentRepository) this.receiver).extensionRegistry;
                    result = (ExternalStorageConfig) GeneratedMessageLite.parseFrom(ExternalStorageConfig.DEFAULT_INSTANCE, bytes, registry);
                    break;
                }
            // Writes one fresh consent state into the reporter for each entry of the receiver map
            // from flavor to FlavorConsentUpdate, keyed by the flavor's value. The state is built
            // from the default instance, not the stored one, so only the fields copied below
            // survive: account id and opt-in flag (update first, else stored), the stored flavor
            // number and the stored applied timestamp. The type, enabled flag, display order and
            // last-updated time are always rewritten.
            case 2:
                {
                    BackupStateReporter reporter = (BackupStateReporter) o;
                    reporter.getClass();
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.receiver).entrySet()) {
                        BackupFlavor type = (BackupFlavor) entry.getKey();
                        FlavorConsentUpdate consentChange = (FlavorConsentUpdate) entry.getValue();
                        Map stateMap = reporter.getFlavorConsentStates();
                        int flavorNumber = type.value;
                        // The previous state for this flavor, or null if there is none; null makes
                        // each fallback below leave its field unset.
                        ConsentStateProto existing = (ConsentStateProto) stateMap.get(flavorNumber);
                        reporter.getFlavorConsentStates();
                        GeneratedMessageLite.Builder builder = ConsentStateProto.DEFAULT_INSTANCE.createBuilder();
                        builder.getClass();
                        RestoreSetupUtils.setItemType(consentChange.type, builder);
                        RestoreSetupUtils.setItemEnabled(consentChange.enabled, builder);
                        String accountId = consentChange.accountId;
                        // A null accountId in the update keeps the stored one. For example, update
                        // null and stored "a" writes "a", while with no stored state the title
                        // stays unset.
                        if (accountId == null) {
                            if (existing != null) {
                                accountId = existing.accountId;
                            } else {
                                accountId = null;
                            }
                        }
                        if (accountId != null) {
                            RestoreSetupUtils.setItemTitle(accountId, builder);
                        }
                        Boolean optInShown = consentChange.optInShown;
                        // A null optInShown, as produced by the three-argument FlavorConsentUpdate
                        // constructor, falls back to the stored flag.
                        if (optInShown == null) {
                            if (existing != null) {
                                optInShown = existing.flag;
                            } else {
                                optInShown = null;
                            }
                        }
                        if (optInShown != null) {
                            boolean booleanValue = optInShown;
                            builder.copyOnWrite();
                            ConsentStateProto message = (ConsentStateProto) builder.instance;
                            // Setting bit 8 records that the flag field is present, so a false
                            // value still counts as set.
                            message.bitField0 |= 8;
                            message.flag = booleanValue;
                        }
                        Integer flavor;
                        // The flavor number has no counterpart in the update, so it is only ever
                        // carried over from the stored state.
                        if (existing != null) {
                            flavor = existing.flavor;
                        } else {
                            flavor = null;
                        }
                        if (flavor != null) {
                            int intValue = flavor;
                            builder.copyOnWrite();
                            ConsentStateProto message = (ConsentStateProto) builder.instance;
                            message.bitField0 |= 0x10;
                            message.flavor = intValue;
                        }
                        // Instant.now() is read inside the loop, so entries written in one call
                        // may carry slightly different last-updated times.
                        Instant now = Instant.now();
                        now.getClass();
                        Timestamp timestamp = TimestampConversions.toTimestamp(now);
                        int version = consentChange.version;
                        // The applied timestamp is copied only when the stored state has its 0x40
                        // presence bit. A set bit with a null field still writes the default
                        // Timestamp, and without the bit the new state has no applied timestamp.
                        if (existing != null && (existing.bitField0 & 0x40) != 0) {
                            Timestamp appliedTimestamp = existing.consentTransferAppliedTimestamp;
                            if (appliedTimestamp == null) {
                                appliedTimestamp = Timestamp.DEFAULT_INSTANCE;
                            }
                            appliedTimestamp.getClass();
                            RestoreSetupUtils.setConsentTransferAppliedTimestamp(appliedTimestamp, builder);
                        }
                        RestoreSetupUtils.setDisplayOrder(consentChange.consentSource, builder);
                        RestoreSetupUtils.setLastUpdatedTimestamp(timestamp, builder);
                        // The rebuilt state replaces whatever the reporter held under
                        // flavorNumber.
                        reporter.putFlavorConsentStates(flavorNumber, RestoreSetupUtils.buildItemState(builder));
                    }
                    result = Unit.INSTANCE;
                    break;
                }
            // Stamps the consent-transfer applied time on each listed flavor that already has a
            // state; flavors without a stored state are skipped rather than created. Unlike id 2,
            // it edits a builder made from the stored state, so every other field is kept. One
            // timestamp, taken before the loop, is shared by all flavors.
            case 3:
                {
                    BackupStateReporter reporter = (BackupStateReporter) o;
                    reporter.getClass();
                    Instant now = Instant.now();
                    now.getClass();
                    Object flavors = this.receiver;
                    Timestamp timestamp = TimestampConversions.toTimestamp(now);
                    for (Iterator iterator = ((List) flavors).iterator(); iterator.hasNext();) {
                        BackupFlavor flavor = (BackupFlavor) iterator.next();
                        Map stateMap = reporter.getFlavorConsentStates();
                        int flavorNumber = flavor.value;
                        GeneratedMessageLite existing = (ConsentStateProto) stateMap.get(flavorNumber);
                        if (existing != null) {
                            reporter.getFlavorConsentStates();
                            GeneratedMessageLite.Builder builder = existing.toBuilder();
                            builder.getClass();
                            RestoreSetupUtils.setConsentTransferAppliedTimestamp(timestamp, builder);
                            reporter.putFlavorConsentStates(flavorNumber, RestoreSetupUtils.buildItemState(builder));
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Parses a ContainerMessage from the bytes with the repository's registry and returns
            // it directly instead of through result.
            case 4:
                {
                    byte[] bytes = (byte[]) o;
                    bytes.getClass();
                    ExtensionRegistryLite registry = ((BackupConsentRepository) this.receiver).extensionRegistry;
                    return (ContainerMessage) GeneratedMessageLite.parseFrom(ContainerMessage.DEFAULT_INSTANCE, bytes, registry);
                }
            // Handles a click on a flavor row. The clicked view id picks the flavor, and any id
            // other than the three checked throws IllegalArgumentException before any state is
            // read.
            case 5:
                {
                    int intValue = (Integer) o;
                    GeneralOptInViewModel viewModel = ((GeneralOptInFragmentPeer) this.receiver).getViewModel();
                    FlavorType flavorType;
                    if (intValue == 2131427916) {
                        flavorType = FlavorType.PHOTOS;
                    } else if (intValue == 2131427915) {
                        flavorType = FlavorType.DOCUMENTS;
                    } else {
                        if (intValue != 2131427914) {
                            throw new IllegalArgumentException("Unknown flavor id");
                        }
                        flavorType = FlavorType.DEVICE_DATA;
                    }
                    MutableStateFlow uiStateFlow = viewModel.flavorListState;
                    // Compare-and-set loop: it reads the current flavor list state, derives a new
                    // one, and starts again from a fresh read if another writer changed the state
                    // in between, so no concurrent update is lost.
                    while (true) {
                        Object current = uiStateFlow.getValue();
                        RestoreSetupUtils state = (RestoreSetupUtils) current;
                        // A click that arrives before the list has loaded is logged as a warning
                        // and dropped; control goes straight to the return without retrying.
                        if (!(state instanceof LoadedState)) {
                            ((LogBuilder) GeneralOptInViewModel.logger.atWarning()
                                    .withInjectedLogSite("com/google/android/apps/restore/backup/optin/general/GeneralOptInViewModel",
                                    "itemClicked$<anonymous>", 284, "GeneralOptInViewModel.kt"))
                                    .logFormatted("Click on %s flavor received before flavors loaded.", flavorType);
                        } else {
                            // Ordinal 0 takes the photos branch, 1 documents and 2 device data;
                            // any other ordinal throws NoWhenBranchMatchedException.
                            int ordinal = flavorType.ordinal();
                            LoadedState updated;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    LoadedState loaded = (LoadedState) state;
                                    DeviceDataFlavorState deviceDataState = loaded.deviceDataFlavorState;
                                    // The selection is toggled only while that flavor's backup is
                                    // active. Otherwise the flavor state goes into the copy
                                    // unchanged, and the compare-and-set still runs.
                                    if (deviceDataState.isBackupActive()) {
                                        deviceDataState = DeviceDataFlavorState.copy(deviceDataState, RestoreSetupUtils.mapCheckedState(deviceDataState.selected), false, 5);
                                    }
                                    updated = LoadedState.copy(loaded, null, deviceDataState, null, 5);
                                } else {
                                    LoadedState loaded = (LoadedState) state;
                                    DocumentsFlavorState documentsState = loaded.documentsFlavorState;
                                    // The documents state may be absent, and a null one stays null
                                    // in the copy.
                                    if (documentsState != null) {
                                        if (documentsState.isBackupActive()) {
                                            documentsState = DocumentsFlavorState.copy(documentsState, RestoreSetupUtils.mapCheckedState(documentsState.selected), false, 5);
                                        }
                                    } else {
                                        documentsState = null;
                                    }
                                    updated = LoadedState.copy(loaded, null, null, documentsState, 3);
                                }
                            } else {
                                LoadedState loaded = (LoadedState) state;
                                PhotosFlavorState photosState = loaded.photosFlavorState;
                                if (photosState.isBackupActive()) {
                                    photosState = PhotosFlavorState.copy(photosState, RestoreSetupUtils.mapCheckedState(photosState.selected), false, 61);
                                }
                                updated = LoadedState.copy(loaded, photosState, null, null, 6);
                            }
                            // A failed compare-and-set means the value changed after it was read,
                            // so the loop starts over with the new value.
                            if (!uiStateFlow.compareAndSet(current, updated)) {
                                continue;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
            // Reacts to the general opt-in result state, ignoring a null state. A confirmed state
            // navigates onward with its settings bundle, and a finished state posts an
            // OptInFinishedEvent to the fragment. A cancelled state posts EmptyToken, and any
            // other state throws NoWhenBranchMatchedException.
            case 6:
                {
                    RestoreSetupUtils state = (RestoreSetupUtils) o;
                    if (state != null) {
                        Object peerObject = this.receiver;
                        ((LogBuilder) GeneralOptInFragmentPeer.logger.atInfo()
                                .withInjectedLogSite("com/google/android/apps/restore/backup/optin/general/GeneralOptInFragmentPeer",
                                "registerStreamMixinCallbacks$<anonymous>", 190, "GeneralOptInFragmentPeer.kt"))
                                .logFormatted("Opt in result state: %s", state);
                        Objects.checkIndex(0, 5);
                        if (state instanceof GeneralOptInConfirmedState) {
                            GeneralOptInFragmentPeer peer = (GeneralOptInFragmentPeer) peerObject;
                            NavController navigation = peer.navigation.forFragment(peer.fragment);
                            GeneralOptInConfirmedState resultScreen = (GeneralOptInConfirmedState) state;
                            // A destination equal to 1 picks the second of the two destination
                            // ids; every other value picks the first.
                            navigation.navigate(resultScreen.destination - 1 != 0 ? 2131427919 : 2131427918, resultScreen.settingsOptInConfirmedState.toBundle());
                        } else if (state instanceof DeviceDataEnabledInBackgroundState || state instanceof GeneralOptInFinishedState && ((GeneralOptInFinishedState) state).optInResult == null) {
                            // Finishing without a result (as when device data backup is already on)
                            // still posts a finished event, carrying a null result.
                            FragmentEvents.postEvent(((GeneralOptInFragmentPeer) peerObject).fragment, new OptInFinishedEvent(null));
                        } else if (state instanceof GeneralOptInFinishedState) {
                            FragmentEvents.postEvent(((GeneralOptInFragmentPeer) peerObject).fragment, new OptInFinishedEvent(((GeneralOptInFinishedState) state).optInResult));
                        } else {
                            if (!(state instanceof GeneralOptInCancelledState)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            FragmentEvents.postEvent(((GeneralOptInFragmentPeer) peerObject).fragment, EmptyToken.INSTANCE);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Re-resolves the peer's string provider for the new isUnicorn value. Only when the
            // fragment has a view does it refresh the header text and, if the flavor list is
            // loaded, rebuild the list view; with no view, only the provider is stored.
            case 7:
                {
                    StringProviderState stringProviderState = (StringProviderState) o;
                    stringProviderState.getClass();
                    GeneralOptInFragmentPeer peer = (GeneralOptInFragmentPeer) this.receiver;
                    peer.stringProvider = peer.selection.resolveFor(stringProviderState.isUnicorn);
                    if (peer.fragment.view != null) {
                        GlifLayout layout = peer.getLayout();
                        StringResolver stringProvider = peer.stringProvider;
                        // A null from resolveFor reaches throwUninitializedPropertyAccessException
                        // here instead of failing later inside headerRes.
                        if (stringProvider == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("stringProvider");
                        } else {
                            resolvedProvider = stringProvider;
                        }
                        // An optInType number of 0 falls back to defaultOptInType, 1, before the
                        // header is chosen.
                        int optInType = HashUtil.enumNumberOrZero(peer.state.optInType);
                        layout.E(resolvedProvider.headerRes(RestoreSetupUtils.isTerminalResultCode(optInType != 0 ? optInType : defaultOptInType)));
                        RestoreSetupUtils state = peer.getViewModel().flavorListState.getValue();
                        if (state instanceof LoadedState) {
                            peer.setupView((LoadedState) state);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Renders the flavor list state. Loading shows the progress overlay, using the same
            // optInType fallback as id 7, and a loaded state goes to setupView. Any other state
            // throws, and a null state fails at getClass.
            case 8:
                {
                    RestoreSetupUtils state = (RestoreSetupUtils) o;
                    state.getClass();
                    Objects.checkIndex(0, 3);
                    Object peerObject = this.receiver;
                    if (state instanceof LoadingState) {
                        GeneralOptInFragmentPeer peer = (GeneralOptInFragmentPeer) peerObject;
                        GeneralOptInFragment fragment = peer.fragment;
                        int optInType = HashUtil.enumNumberOrZero(peer.state.optInType);
                        RestoreSetupUtils.showProgressOverlay(fragment, RestoreSetupUtils.isTerminalResultCode(optInType != 0 ? optInType : defaultOptInType));
                    } else {
                        if (!(state instanceof LoadedState)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        LoadedState loaded = (LoadedState) state;
                        ((GeneralOptInFragmentPeer) peerObject).setupView(loaded);
                    }
                    return Unit.INSTANCE;
                }
            // Shows the selected account in the layout's account header; a null account leaves the
            // header untouched.
            case 9:
                {
                    AccountState accountInfo = (AccountState) o;
                    if (accountInfo != null) {
                        GeneralOptInFragmentPeer peer = (GeneralOptInFragmentPeer) this.receiver;
                        AccountHeaderMixin header = peer.getLayout().getMixin(AccountHeaderMixin.class);
                        header.setAccountName(accountInfo.displayName);
                        ImageView view = header.getAvatarView();
                        LinearLayout layout = header.getAccountContainer();
                        // The placeholder image and visibility changes apply only when the header
                        // has an avatar view. The avatar load below runs either way, into a view
                        // found by id.
                        if (view != null) {
                            view.setImageResource(2131230958);
                            layout.setVisibility(View.VISIBLE);
                            view.setVisibility(View.VISIBLE);
                        }
                        peer.accountCounter.load(accountInfo.avatar).transformed().configured().into((ImageView) peer.getLayout().h(2131428286));
                    }
                    return Unit.INSTANCE;
                }
            // Returns a message built from o's builder with transferState set to the receiver's
            // enum number and presence bit 4 set. A null receiver fails at getClass before
            // anything is written.
            case 10:
                {
                    GeneratedMessageLite message = (ConsentTransferMessage) o;
                    message.getClass();
                    GeneratedMessageLite.Builder builder = message.toBuilder();
                    builder.getClass();
                    Object transferState = this.receiver;
                    transferState.getClass();
                    builder.copyOnWrite();
                    ConsentTransferMessage updated = (ConsentTransferMessage) builder.instance;
                    updated.transferState = ((ConsentTransferState) transferState).getNumber();
                    updated.bitField0 |= 4;
                    return MessageConverter.build(builder);
                }
            // Same pattern as id 10, but writes the receiver's OptInTypeShown number into
            // optInType and sets presence bit 2.
            case 11:
                {
                    GeneratedMessageLite message = (ConsentTransferMessage) o;
                    message.getClass();
                    GeneratedMessageLite.Builder builder = message.toBuilder();
                    builder.getClass();
                    Object optInType = this.receiver;
                    optInType.getClass();
                    builder.copyOnWrite();
                    ConsentTransferMessage updated = (ConsentTransferMessage) builder.instance;
                    updated.optInType = ((OptInTypeShown) optInType).getNumber();
                    updated.bitField0 |= 2;
                    return MessageConverter.build(builder);
                }
            // Handles the photos-permissions result, ignoring null. With skipResultScreen set, it
            // posts an OptInFinishedEvent carrying the opt-in result straight to the fragment;
            // otherwise it navigates with the state as a bundle.
            case 12:
                {
                    SettingsOptInConfirmedState confirmedState = (SettingsOptInConfirmedState) o;
                    if (confirmedState != null) {
                        Object peerObject = this.receiver;
                        if (confirmedState.skipResultScreen) {
                            ((LogBuilder) PhotosPermissionsFragmentPeer.logger.atInfo()
                                    .withInjectedLogSite("com/google/android/apps/restore/backup/optin/permissions/PhotosPermissionsFragmentPeer",
                                    "processResult", 65, "PhotosPermissionsFragmentPeer.kt"))
                                    .logMessage("Skipping results screen per arguments.");
                            PhotosPermissionsFragment fragment = ((PhotosPermissionsFragmentPeer) peerObject).fragment;
                            PagedBackupSettings optInResult = confirmedState.optInResult;
                            FragmentEvents.postEvent(fragment, new OptInFinishedEvent(optInResult));
                        } else {
                            PhotosPermissionsFragmentPeer peer = (PhotosPermissionsFragmentPeer) peerObject;
                            peer.navigation.forFragment(peer.fragment).navigate(2131427920, confirmedState.toBundle());
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Drives the head-start backup screen from its state. StartedGeneralOptIn launches the
            // general opt-in flow, and NavigateToResult registers a boolean result listener and
            // navigates. Any other state is only logged.
            case 13:
                {
                    RestoreSetupUtils state = (RestoreSetupUtils) o;
                    state.getClass();
                    ((LogBuilder) HeadStartBackupFragmentPeer.logger.atInfo()
                            .withInjectedLogSite("com/google/android/apps/restore/headstart/HeadStartBackupFragmentPeer",
                            "collectState$<anonymous>", 73, "HeadStartBackupFragmentPeer.kt")).logFormatted("state: %s", state);
                    Objects.checkIndex(0, 3);
                    boolean isStartState = state instanceof StartedGeneralOptIn;
                    Object peerObject = this.receiver;
                    if (isStartState) {
                        HeadStartBackupFragmentPeer peer = (HeadStartBackupFragmentPeer) peerObject;
                        // The view model's backupStarted flag is set before the launch, so a
                        // repeated StartedGeneralOptIn emission does not start the flow a second
                        // time.
                        if (!peer.getViewModel().isBackupStarted()) {
                            peer.getViewModel().setBackupStarted(true);
                            HeadStartBackupState backupState = ((StartedGeneralOptIn) state).backupState;
                            Application application = peer.application;
                            AccountId accountId = peer.accountId;
                            BackupStateReporter reporter = RestoreSetupUtils.wrapBuilder(OptInArguments.DEFAULT_INSTANCE.createBuilder());
                            reporter.getFlavors();
                            // Photos and videos are always requested; other device data is added
                            // only when device backup is not already on.
                            reporter.addFlavor(OptInFlavorType.PHOTOS_AND_VIDEOS);
                            if (!backupState.deviceBackupOn) {
                                reporter.getFlavors();
                                reporter.addFlavor(OptInFlavorType.OTHER_DEVICE_DATA);
                            }
                            GeneratedMessageLite.Builder optInStateBuilder = OptInStateProto.DEFAULT_INSTANCE.createBuilder();
                            optInStateBuilder.getClass();
                            // The opt-in state sent with the arguments always has its flag set to
                            // true, and the arguments are marked complete before the intent is
                            // built.
                            RestoreSetupUtils.setOptInFlag(true, optInStateBuilder);
                            reporter.setOptInState(RestoreSetupUtils.buildBackupOptInState(optInStateBuilder));
                            reporter.markOptInComplete();
                            if (peer.isSetupWizard) {
                                reporter.markSetupWizard();
                            }
                            Intent intent = RestoreSetupUtils.createNavRootIntent(application, accountId, reporter.build());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            // The listener for result key 258090 is registered before the intent
                            // starts. It is an id-15 handler that captures backupState and writes
                            // its status into the result's status entry.
                            peer.navigator.setResultListener(258090, new OptInEventHandler(backupState, 15));
                            FlowFactories.startIntent(peer.fragment, intent);
                        }
                    } else if (state instanceof NavigateToResult) {
                        boolean alreadyBackedUp = ((NavigateToResult) state).alreadyBackedUp;
                        HeadStartBackupFragmentPeer peer = (HeadStartBackupFragmentPeer) peerObject;
                        // Uses the same result key as the launch branch, this time with a
                        // BooleanResultCallback carrying alreadyBackedUp.
                        peer.navigator.setResultListener(258090, new BooleanResultCallback(alreadyBackedUp, 1));
                        NavController navigation = peer.navigation.forFragment(peer.fragment);
                        BooleanArgument argument = BooleanArgument.of(alreadyBackedUp);
                        argument.getClass();
                        navigation.navigateWithArgument(2131427965, argument);
                    }
                    return Unit.INSTANCE;
                }
            // Posts an AccountSelectedEvent to the receiver peer's fragment for a non-null account
            // id; null is ignored.
            case 14:
                {
                    AccountId accountId = (AccountId) o;
                    if (accountId != null) {
                        Object peerObject = this.receiver;
                        AccountSelectedEvent event = new AccountSelectedEvent(accountId);
                        FragmentEvents.postEvent(((AccountSelectionFragmentPeer) peerObject).fragment, event); // guess: the account selection peer
                    }
                    return Unit.INSTANCE;
                }
            // Result-builder callback registered by id 13. It wraps the captured
            // HeadStartBackupState's status in a StatusHolder, stores that in a StatusEntry with
            // entryCase set to 1, and sets the entry on the result builder.
            case 15:
                {
                    HeadStartResultBuilder resultBuilder = (HeadStartResultBuilder) o;
                    resultBuilder.getClass();
                    GeneratedMessageLite.Builder entryBuilder = StatusEntry.DEFAULT_INSTANCE.createBuilder();
                    entryBuilder.getClass();
                    GeneratedMessageLite.Builder holderBuilder = StatusHolder.DEFAULT_INSTANCE.createBuilder();
                    holderBuilder.getClass();
                    BackupStatus status = BackupStateReporter.toBackupStatus((HeadStartBackupState) this.receiver);
                    holderBuilder.copyOnWrite();
                    StatusHolder holder = (StatusHolder) holderBuilder.instance;
                    holder.status = status;
                    // Presence bit 1 marks status as set on the holder.
                    holder.bitField0 |= 1;
                    GeneratedMessageLite built = holderBuilder.build();
                    built.getClass();
                    StatusHolder statusHolder = (StatusHolder) built;
                    entryBuilder.copyOnWrite();
                    StatusEntry entry = (StatusEntry) entryBuilder.instance;
                    entry.statusHolder = statusHolder;
                    entry.entryCase = 1;
                    resultBuilder.setEntry(MediaFileUtils.buildEntry(entryBuilder));
                    return Unit.INSTANCE;
                }
            // Writes the captured state's status into a SummaryHolder and stores it directly on
            // the result builder's StatusReport instance, setting presence bit 2. The builder
            // field must hold a GeneratedMessageLite.Builder for that report.
            case 16:
                {
                    HeadStartResultBuilder resultBuilder = (HeadStartResultBuilder) o;
                    resultBuilder.getClass();
                    GeneratedMessageLite.Builder summaryBuilder = SummaryHolder.DEFAULT_INSTANCE.createBuilder();
                    summaryBuilder.getClass();
                    BackupStatus status = BackupStateReporter.toBackupStatus((HeadStartBackupState) this.receiver);
                    summaryBuilder.copyOnWrite();
                    SummaryHolder holder = (SummaryHolder) summaryBuilder.instance;
                    holder.status = status;
                    holder.bitField0 |= 1;
                    GeneratedMessageLite built = summaryBuilder.build();
                    built.getClass();
                    Object reportBuilderObject = resultBuilder.builder;
                    SummaryHolder summary = (SummaryHolder) built;
                    GeneratedMessageLite.Builder reportBuilder = (GeneratedMessageLite.Builder) reportBuilderObject;
                    // copyOnWrite runs before the instance is mutated, so the edit lands in the
                    // builder's own message.
                    reportBuilder.copyOnWrite();
                    StatusReport report = (StatusReport) reportBuilder.instance;
                    StatusReport defaultReport = StatusReport.DEFAULT_INSTANCE;
                    report.summary = summary;
                    report.bitField0 |= 2;
                    return Unit.INSTANCE;
                }
            // Applies a one-shot screen action to the consent fragment's footer. A null event, or
            // one whose consume returns null, does nothing. A navigate action shows its screen,
            // EmptyScreen clears the footer, and any other action throws.
            case 17:
                {
                    SingleEvent event = (SingleEvent) o;
                    if (event != null) {
                        ScreenAction action = (ScreenAction) event.consume();
                        if (action != null) {
                            Object peerObject = this.receiver;
                            Objects.checkIndex(0, 3);
                            if (action instanceof NavigateToScreenAction) {
                                ((ConsentFragmentPeer) peerObject).footer.showScreen(((NavigateToScreenAction) action).screen);
                            } else {
                                if (!(action instanceof EmptyScreen)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                ((ConsentFragmentPeer) peerObject).footer.clear();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Acts on the consent screen state's kind from BulletItem.typeOf. Kind 0 leaves the
            // view as it is, 1 shows the success state's consent screen, 2 clears the proactive
            // peer, and any other kind throws. Kind 1 requires the state to be a SuccessState2, or
            // the cast fails.
            case 18:
                {
                    ConsentScreenState screenState = (ConsentScreenState) o;
                    screenState.getClass();
                    int kind = BulletItem.typeOf(screenState);
                    Object holder = this.receiver;
                    if (kind != 0) {
                        if (kind != 1) {
                            if (kind != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            ((ProactiveHolder) holder).peer.clear();
                        } else {
                            RootMessage screen = ((SuccessState2) screenState).consentScreen;
                            ((ProactiveHolder) holder).peer.showScreen(screen);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Same one-shot action handling as id 17, aimed at the proactive holder's peer instead
            // of the consent footer.
            case 19:
                {
                    SingleEvent event = (SingleEvent) o;
                    if (event != null) {
                        ScreenAction action = (ScreenAction) event.consume();
                        if (action != null) {
                            Object holder = this.receiver;
                            Objects.checkIndex(0, 3);
                            if (action instanceof NavigateToScreenAction) {
                                Object peer = ((ProactiveHolder) holder).peer;
                                RootMessage screen = ((NavigateToScreenAction) action).screen;
                                ((ProactiveAssistancePeer) peer).showScreen(screen);
                            } else {
                                if (!(action instanceof EmptyScreen)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                ((ProactiveHolder) holder).peer.clear();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Any id outside 0 to 19, including negatives, lands here. The receiver is a Set, and
            // the result is whether it contains the category name, returned as a boxed Boolean.
            default:
                {
                    String name = ((RecommendedCategory) o).category;
                    return ((Set) this.receiver).contains(name);
                }
        }
        // Reached only by ids 0, 1 and 2, the cases that break instead of returning.
        return result;
    }
}
