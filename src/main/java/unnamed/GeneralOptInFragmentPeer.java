/*
 * Backs the general backup opt-in screen. It keeps the fragment's injected collaborators and
 * flags, and lazily resolves the screen's GeneralOptInViewModel, item adapter and check-box mode.
 * setupView fills the GlifRecyclerLayout from a LoadedState. buildLogEvent records the same
 * content as a ConsentPrimitiveData of resource ids, and both methods take the cards from
 * RestoreSetupUtils.buildSetupCards with the same arguments. stringProvider is a public field the
 * constructor never sets, so it must be assigned before getTitleResId, getAccountTypeStringId,
 * buildLogEvent or setupView runs. The fragment's view must also exist before anything reaches
 * getLayout.
 */
package unnamed;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.view.View;

import com.google.android.apps.restore.backup.optin.general.GeneralOptInFragment;
import com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.CheckBoxItem;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class GeneralOptInFragmentPeer {
    public final OptInArguments state;
    /**
     * Passed to every TracedClickableSpan and TracedClickListener that setupView creates, together
     * with a log code and a label.
     */
    public final NavEntryState clickHandlers;
    public final Context context;
    public final ContentGateway resultStore;
    public final LoggingHelper2 analytics;
    /**
     * setupView writes the account source code into this launcher's migrationLogBuilder contact
     * builder.
     */
    public final ActivityLauncher metrics;
    public final ImageLoader accountCounter;
    public final StreamMixin eventFactory;
    public final FlavorFlags adapter;
    public final BackupStateReporter selection;
    public final GeneralOptInFragment fragment;
    /** Finds the fragment's NavController for the result screens it navigates to. */
    public final FragmentNavigation navigation = FragmentNavigation.INSTANCE;
    public final boolean showAccountSelection;
    public final long timestamp;
    /**
     * Forwarded to buildSetupCards in both buildLogEvent and setupView, so both build the same
     * card list.
     */
    private final boolean hasAccountLabel;
    public final boolean enabled;
    /**
     * Together with StringResolver.hidesDestination, decides whether the description names the
     * backup destination, in both buildLogEvent and setupView.
     */
    private final boolean hasMultipleAccounts;
    public final boolean shouldShowFooter;
    public final boolean isRestoring;
    public final boolean isDeviceSetup;
    /**
     * Holds a ViewModelLazy, and getViewModel casts it back to that type, so it must stay a
     * ViewModelLazy.
     */
    private final Lazy viewModelProvider;
    private final Lazy itemAdapterProvider;
    private final Lazy checkBoxProvider;
    /**
     * The constructor does not set this field; each method below that reads it first checks it
     * against null.
     */
    public StringResolver stringProvider;
    public View.OnLayoutChangeListener layoutChangeListener;
    public static final Logger3 logger;
    /**
     * Built once from a fresh ConsentPrimitiveData builder with no field written.
     */
    public static final ConsentPrimitiveData defaultInstance;

    static {
        logger = Logger3.forPath("com/google/android/apps/restore/backup/optin/general/GeneralOptInFragmentPeer");
        MessageBuilder builder0 = ConsentPrimitiveData.DEFAULT_INSTANCE.startBuilder();
        builder0.getClass();
        defaultInstance = ProtoUtil.buildConsent(builder0);
    }

    public GeneralOptInFragmentPeer(GeneralOptInFragment fragment0, OptInArguments state0, NavEntryState clickHandlers0, Context context0, ContentGateway storage0, ContactsIdMapper mapper0, LoggingHelper2 analytics0, ActivityLauncher metrics0, ImageLoader counter0, StreamMixin factory0, FlavorFlags uiState0, BackupStateReporter dispatcher0, boolean showAccountSelection1, long timestamp1, boolean hasAccountLabel1, boolean enabled1, boolean hasMultipleAccounts1, boolean shouldShowFooter1, boolean isRestoring1, boolean isDeviceSetup1) {
        // Calling getClass on a null reference throws NullPointerException, so these five
        // arguments must be non-null at construction; the other arguments are stored without a
        // check.
        clickHandlers0.getClass();
        mapper0.getClass();
        analytics0.getClass();
        counter0.getClass();
        dispatcher0.getClass();
        this.fragment = fragment0;
        this.state = state0;
        this.clickHandlers = clickHandlers0;
        this.context = context0;
        this.resultStore = storage0;
        this.analytics = analytics0;
        this.metrics = metrics0;
        this.accountCounter = counter0;
        this.eventFactory = factory0;
        this.adapter = uiState0;
        this.selection = dispatcher0;
        this.showAccountSelection = showAccountSelection1;
        this.timestamp = timestamp1;
        this.hasAccountLabel = hasAccountLabel1;
        this.enabled = enabled1;
        this.hasMultipleAccounts = hasMultipleAccounts1;
        this.shouldShowFooter = shouldShowFooter1;
        this.isRestoring = isRestoring1;
        this.isDeviceSetup = isDeviceSetup1;
        // Lazily resolved view model scoped to the fragment
        OnboardingTaskSupplier factorySupplier = new OnboardingTaskSupplier(this, 16);
        // Case 0 returns the fragment itself, and case 2 in ownerFlow unwraps this supplier, so
        // ownerFlow's first read yields the fragment as owner.
        ProviderSupplier2 fragmentSupplier = new ProviderSupplier2(fragment0, 0);
        // LazyThreadSafetyMode.NONE adds no locking, so the owner must first be read from a single
        // thread.
        Lazy ownerFlow = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderSupplier2(fragmentSupplier, 2));
        KClass[] typeRefs = CoroutineTypes.TYPES;
        ClassReference modelClass = new ClassReference(GeneralOptInViewModel.class);
        // Case 3 resolves the owner from ownerFlow and returns its ViewModelStore, which ties the
        // view model to the fragment's store.
        ProviderSupplier2 storeSupplier = new ProviderSupplier2(ownerFlow, 3);
        // Case 4 only forwards to factorySupplier.get().
        ProviderSupplier2 factoryProducer = new ProviderSupplier2(factorySupplier, 4);
        ViewModelStoreProvider extrasSupplier = new ViewModelStoreProvider(fragment0, ownerFlow, 1);
        // Nothing is created here; ViewModelLazy fetches or builds the view model on the first
        // getViewModel call.
        this.viewModelProvider = new ViewModelLazy(modelClass, storeSupplier, extrasSupplier, factoryProducer);
        OnboardingTaskSupplier itemAdapterSupplier = new OnboardingTaskSupplier(this, 17);
        // Resolved on the first getItemAdapter or getOptInState call.
        this.itemAdapterProvider = new LazyValue(itemAdapterSupplier);
        OnboardingTaskSupplier checkBoxSupplier = new OnboardingTaskSupplier(this, 18);
        // Resolved on the first isCheckBoxEnabled call.
        this.checkBoxProvider = new LazyValue(checkBoxSupplier);
    }

    public static final ButtonBar getHeaderMixin(GlifLayout layout) {
        return layout.getMixin(ButtonBar.class);
    }

    public static final FooterMixin getButtonMixin(GlifLayout layout) {
        return layout.getMixin(FooterMixin.class);
    }

    /**
     * An opt-in type of 0 is read as 1 before the terminal check. A terminal code selects the
     * first resource id and any other code selects the second. buildLogEvent stores the result as
     * the third payload.
     */
    public final int getTitleResId() {
        if(this.stringProvider == null) {
            StringUtils2.throwUninitialized("stringProvider");
        }
        int v1_2 = HashUtil.enumNumberOrZero(state.optInType);
        return RestoreSetupUtils.isTerminalResultCode(v1_2 == 0 ? 1 : v1_2) ? 2132017903 : 2132017883;
    }

    /**
     * Looked up among the layout's managed views, so this throws like getLayout when the fragment
     * has no view.
     */
    public final View getListContainer() {
        return this.getLayout().findManagedViewById(2131428350);
    }

    /**
     * The first call fetches or builds the GeneralOptInViewModel through the fragment's
     * ViewModelStore, and later calls reuse it.
     */
    public final GeneralOptInViewModel getViewModel() {
        return (GeneralOptInViewModel)((ViewModelLazy)this.viewModelProvider).getValue();
    }

    /**
     * There are three outcomes. A terminal opt-in type gives the first id. Otherwise an account
     * type of 3 gives null, and every other type (0 read as 1) gives the second id. When the
     * result is null, buildLogEvent leaves the fourth payload out.
     */
    public final Integer getAccountTypeStringId() {
        if(this.stringProvider == null) {
            StringUtils2.throwUninitialized("stringProvider");
        }
        OptInArguments arguments = this.state;
        int v0 = HashUtil.enumNumberOrZero(arguments.optInType);
        boolean terminalResultCode = RestoreSetupUtils.isTerminalResultCode(v0 == 0? 1 : v0);
        int v6 = HashUtil.enumNumberOrZero(arguments.accountType);
        int accountType = v6 != 0 ? v6 : 1;
        return terminalResultCode ? Integer.valueOf(2132017889) : accountType == 3 ? null : Integer.valueOf(2132017880);
    }

    /**
     * requireView throws IllegalStateException before the view is created or after it is
     * destroyed. The cast assumes the fragment's root view is a GlifRecyclerLayout.
     */
    public final GlifRecyclerLayout getLayout() {
        return (GlifRecyclerLayout)this.fragment.requireView();
    }

    public final OptionsPageLayout getItemAdapter() {
        return (OptionsPageLayout)this.itemAdapterProvider.getValue();
    }

    public final boolean isCheckBoxEnabled() {
        // The lazy's value is cast to Boolean and unboxed, so a null value would throw
        // NullPointerException. The result decides which CheckBoxItem class setupView casts each
        // row to.
        return (Boolean)this.checkBoxProvider.getValue();
    }

    // What GeneralOptInFragment (a later version of the screen) reads that this version's
    // constructor has no argument for: it shows the one layout and list adapter this version
    // has, and widens the account row's touch area as layoutChangeListener is kept for.
    public final boolean useAlternateLayout = false;
    public final boolean showIcon = false;
    public final boolean enabledFlag = true;
    public final boolean expandTouchTarget = true;
    /** The later version's other adapter; not read while enabledFlag holds. */
    public final OptionsPageLayout optInSource = null;

    /**
     * Returns the same lazily built adapter as getItemAdapter.
     */
    public final OptionsPageLayout getOptInState() {
        return getItemAdapter();
    }

    /**
     * Each payload starts from ProtoDefaultPayload's prototype, receives prepareIds and then
     * addId, and is attached to the outer builder v12. The outer message is built only in the last
     * step.
     */
    public final ConsentPrimitiveData buildLogEvent(LoadedState accountInfo) {
        StringResolver provider = this.stringProvider;
        StringResolver responseProvider = null;
        if(provider == null) {
            StringUtils2.throwUninitialized("stringProvider");
            provider = null;
        }
        OptInArguments arguments = this.state;
        int v2_4 = HashUtil.enumNumberOrZero(arguments.optInType);
        int defaultCode = 1;
        int cardType = v2_4 == 0 ? 1 : v2_4;
        boolean hasAccountLabel = this.hasAccountLabel;
        // Built with the same arguments as in setupView, so the recorded flavor details match the
        // rows on screen.
        Iterable cards = RestoreSetupUtils.buildSetupCards(provider, accountInfo, RestoreSetupUtils.isTerminalResultCode(cardType), hasAccountLabel);
        MessageBuilder v12 = ConsentPrimitiveData.DEFAULT_INSTANCE.startBuilder();
        v12.getClass();
        ProtoMessage2 payloadPrototype = ProtoDefaultPayload.DEFAULT_INSTANCE;
        MessageBuilder v10_1 = payloadPrototype.startBuilder();
        v10_1.getClass();
        ProtoUtil.prepareIds(v10_1);
        StringResolver headerProvider = this.stringProvider;
        if (headerProvider == null) {
            StringUtils2.throwUninitialized("stringProvider");
            headerProvider = null;
        }
        int v5_1 = HashUtil.enumNumberOrZero(arguments.optInType);
        // Uses the same terminal check as the title, with 0 read as 1, to pick the header id.
        v10_1.addId(headerProvider.headerRes(RestoreSetupUtils.isTerminalResultCode(v5_1 == 0 ? 1 : v5_1)));
        ProtoUtil.setHeader(ProtoUtil.buildPayload(v10_1), v12);
        MessageBuilder v10_2 = payloadPrototype.startBuilder();
        v10_2.getClass();
        descriptionBlock: {
            // The destination form applies only when there are multiple accounts and the resolver
            // does not hide the destination. It records format id 2132017839 and then the
            // destination id, matching the string setupView formats.
            if (hasMultipleAccounts) {
                StringResolver resolver = this.stringProvider;
                if (resolver == null) {
                    StringUtils2.throwUninitialized("stringProvider");
                    resolver = null;
                }
                if (!resolver.hidesDestination()) {
                    ProtoUtil.prepareIds(v10_2);
                    if (this.stringProvider == null) {
                        StringUtils2.throwUninitialized("stringProvider");
                    }
                    v10_2.addId(2132017839);
                    ProtoUtil.prepareIds(v10_2);
                    if (this.stringProvider == null) {
                        StringUtils2.throwUninitialized("stringProvider");
                    }
                    // An unset (0) destination is passed as defaultCode, which is 1.
                    int v14_8 = HashUtil.enumNumberOrZero(arguments.backupDestination);
                    v10_2.addId(StringResolver.destinationRes(v14_8 != 0 ? v14_8 : defaultCode));
                    break descriptionBlock;
                }
            }
            // In every other case, the single description id is recorded instead.
            ProtoUtil.prepareIds(v10_2);
            StringResolver resolver = this.stringProvider;
            if (resolver == null) {
                StringUtils2.throwUninitialized("stringProvider");
                resolver = null;
            }
            v10_2.addId(resolver.descriptionRes());
        }

        ProtoUtil.prepareIds(v10_2);
        StringResolver linkProvider = this.stringProvider;
        if (linkProvider == null) {
            StringUtils2.throwUninitialized("stringProvider");
            linkProvider = null;
        }
        // The link text id is added in both branches, because setupView places the link text in
        // either form of the description.
        v10_2.addId(linkProvider.linkTextRes());
        ProtoUtil.setDescription(ProtoUtil.buildPayload(v10_2), v12);
        // Each of the three scans returns the first card with the matching FlavorType, or null
        // when the iterator runs out. The cast runs only on a fetched element, so an empty card
        // list sets none of the three details.
        Iterator iterator = cards.iterator();
        Object obj6;
        do {
            if (!iterator.hasNext()) {
                obj6 = null;
                break;
            }
            obj6 = iterator.next();
        } while (((FlavorUiState) obj6).id != FlavorType.PHOTOS);

        FlavorUiState lite = (FlavorUiState) obj6;
        if (lite != null) {
            ProtoUtil.setPhotosDetails(lite.androidBackupOptInFlavorTextDetails, v12);
        }

        Iterator iterator2 = cards.iterator();
        Object obj7;
        do {
            if (!iterator2.hasNext()) {
                obj7 = null;
                break;
            }
            obj7 = iterator2.next();
        } while (((FlavorUiState) obj7).id != FlavorType.DEVICE_DATA);

        FlavorUiState lite2 = (FlavorUiState) obj7;
        if (lite2 != null) {
            ProtoUtil.setDeviceDataDetails(lite2.androidBackupOptInFlavorTextDetails, v12);
        }

        Iterator iterator3 = cards.iterator();
        Object obj8;
        do {
            if (!iterator3.hasNext()) {
                obj8 = null;
                break;
            }
            obj8 = iterator3.next();
        } while (((FlavorUiState) obj8).id != FlavorType.DOCUMENTS);

        FlavorUiState lite3 = (FlavorUiState) obj8;
        if (lite3 != null) {
            // ProtoUtil has no setter used for the documents details, so after prepareWrite the
            // field l and its 2048 bit in bitField are written on the builder's message directly.
            v12.prepareWrite();
            ConsentPrimitiveData messageLite4 = (ConsentPrimitiveData) v12.message;
            messageLite4.l = lite3.androidBackupOptInFlavorTextDetails;
            messageLite4.bitField |= 2048;
        }

        MessageBuilder v4_4 = payloadPrototype.startBuilder();
        v4_4.getClass();
        ProtoUtil.prepareIds(v4_4);
        v4_4.addId(getTitleResId());
        ProtoDefaultPayload defaultPayload3 = ProtoUtil.buildPayload(v4_4);
        // The title payload is written in every case, into field third with bit 4.
        v12.prepareWrite();
        ConsentPrimitiveData messageLite6 = (ConsentPrimitiveData) v12.message;
        messageLite6.third = defaultPayload3;
        messageLite6.bitField |= 4;
        Integer accountTypeStringId2 = getAccountTypeStringId();
        // Skipped when getAccountTypeStringId returns null, which happens for account type 3 on a
        // non-terminal opt-in.
        if (accountTypeStringId2 != null) {
            MessageBuilder v3_2 = payloadPrototype.startBuilder();
            v3_2.getClass();
            ProtoUtil.prepareIds(v3_2);
            v3_2.addId(accountTypeStringId2);
            ProtoDefaultPayload defaultPayload5 = ProtoUtil.buildPayload(v3_2);
            v12.prepareWrite();
            ConsentPrimitiveData defaultInstance9 = (ConsentPrimitiveData) v12.message;
            defaultInstance9.fourth = defaultPayload5;
            defaultInstance9.bitField |= 8;
        }

        StringResolver provider3 = this.stringProvider;
        if (provider3 == null) {
            StringUtils2.throwUninitialized("stringProvider");
        } else {
            responseProvider = provider3;
        }
        // If provider3 was null, responseProvider is still null here, and getClass throws
        // NullPointerException.
        responseProvider.getClass();
        // The consent response holds three texts: the link text as primary, the resolver's
        // secondary text, and the fixed id 2132017882 as tertiary. It is stored in firstToggle
        // with bit 256.
        MessageBuilder v8_3 = ConsentResponse.DEFAULT_INSTANCE.startBuilder();
        v8_3.getClass();
        MessageBuilder v10_7 = payloadPrototype.startBuilder();
        v10_7.getClass();
        ProtoUtil.prepareIds(v10_7);
        v10_7.addId(responseProvider.linkTextRes());
        ProtoUtil.setPrimaryText(ProtoUtil.buildPayload(v10_7), v8_3);
        MessageBuilder v10_8 = payloadPrototype.startBuilder();
        v10_8.getClass();
        ProtoUtil.prepareIds(v10_8);
        v10_8.addId(responseProvider.secondaryTextRes());
        ProtoUtil.setSecondaryText(ProtoUtil.buildPayload(v10_8), v8_3);
        MessageBuilder v10_9 = payloadPrototype.startBuilder();
        v10_9.getClass();
        ProtoUtil.prepareIds(v10_9);
        v10_9.addId(2132017882);
        ProtoUtil.setTertiaryText(ProtoUtil.buildPayload(v10_9), v8_3);
        ConsentResponse p = ProtoUtil.buildResponse(v8_3);
        v12.prepareWrite();
        ConsentPrimitiveData e = (ConsentPrimitiveData) v12.message;
        e.firstToggle = p;
        e.bitField |= 256;
        return ProtoUtil.buildConsent(v12);
    }

    /**
     * Fills the layout in order: the description with a clickable link, the account row, the
     * status view, one row per setup card, the primary and cancel actions, and then the source
     * code for metrics. The adapter, check-box mode and view model are lazy, so the first call may
     * create them.
     */
    public final void setupView(LoadedState accountInfo) {
        RestoreSetupUtils.dismissProgressOverlay(this.fragment);
        GlifRecyclerLayout layout = this.getLayout();
        DataProtectionLinkSpan linkAction = new DataProtectionLinkSpan(this);
        NavEntryState furtherOperations = this.clickHandlers;
        // The link action is wrapped with clickHandlers, like every listener below, so each click
        // goes through a traced wrapper.
        TracedClickableSpan tracedSpan = new TracedClickableSpan(furtherOperations, linkAction);
        Resources resources3 = layout.getResources();
        resources3.getClass();
        StringResolver provider2 = stringProvider;
        if (provider2 == null) {
            StringUtils2.throwUninitialized("stringProvider");
            provider2 = null;
        }
        // The link text is resolved first because both description forms take it as a format
        // argument, and the span must cover it.
        String obj6 = resources3.getString(provider2.linkTextRes());
        obj6.getClass();
        int num3 = 2;
        String obj8;
        textBlock: {
            if (hasMultipleAccounts) {
                StringResolver provider3 = stringProvider;
                if (provider3 == null) {
                    StringUtils2.throwUninitialized("stringProvider");
                    provider3 = null;
                }
                if (!provider3.hidesDestination()) {
                    if (stringProvider == null) {
                        StringUtils2.throwUninitialized("stringProvider");
                    }
                    int v11_2 = HashUtil.enumNumberOrZero(this.state.backupDestination);
                    String obj5 = resources3.getString(StringResolver.destinationRes(v11_2 == 0 ? 1 : v11_2));
                    obj5.getClass();
                    StringResolver r8 = stringProvider;
                    if (r8 == null) {
                        StringUtils2.throwUninitialized("stringProvider");
                        r8 = null;
                    }
                    Object[] nstances = Arrays.copyOf(new Object[]{obj5, obj6}, 2);
                    // For example, with destination text D and link text L, format id 2132017839
                    // receives (D, L), so the link text is the second argument.
                    obj8 = ((Context) r8.context).getString(2132017839, nstances);
                    obj8.getClass();
                    break textBlock;
                }
            }
            StringResolver r84 = stringProvider;
            if (r84 == null) {
                StringUtils2.throwUninitialized("stringProvider");
                r84 = null;
            }
            Object[] formatArgs = {obj6};
            int v11_4 = r84.descriptionRes();
            Object[] copiedArgs = Arrays.copyOf(formatArgs, 1);
            // In this form, the link text is the only substituted argument.
            obj8 = ((Context) r84.context).getString(v11_4, copiedArgs);
            obj8.getClass();
        }

        // Finds the first occurrence of the link text, searching from index 0; the span then
        // covers obj6.length() characters from that point.
        int startBound = StringUtils2.indexOf(obj8, obj6, 0, false);
        SpannableString spannableString = new SpannableString(obj8);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
        // become part of the link.
        spannableString.setSpan(tracedSpan, startBound, obj6.length() + startBound, 33);
        layout.D(spannableString);
        // A highlight color of 0 is fully transparent, so tapping the link leaves no colored
        // highlight.
        layout.getDescriptionTextView().setHighlightColor(0);
        OptInArguments arguments = this.state;
        int v8_2 = HashUtil.enumNumberOrZero(arguments.optInType);
        // The account row gets a click listener only when the opt-in type (0 read as 1) is
        // non-terminal and the account is not fixed. Otherwise the row's clickability is turned
        // off.
        if (!RestoreSetupUtils.isTerminalResultCode(v8_2 == 0 ? 1 : v8_2) && !accountInfo.details.accountFixed) {
            View v5_2 = layout.findManagedViewById(2131428357);
            v5_2.getClass();
            ClickHandler clickHandler9 = new ClickHandler(this, 4, null);
            v5_2.setOnClickListener(new TracedClickListener(furtherOperations, 424, "Click on account selection", clickHandler9, 0));
        } else {
            layout.findManagedViewById(2131428357).setClickable(false);
        }

        View it4 = getHeaderMixin(layout).statusView;
        it4.getClass();
        // The status view of the header mixin is made visible on every call.
        it4.setVisibility(View.VISIBLE);

        StringResolver provider5 = this.stringProvider;
        if (provider5 == null) {
            StringUtils2.throwUninitialized("stringProvider");
            provider5 = null;
        }
        int v3_6 = HashUtil.enumNumberOrZero(arguments.optInType);
        int cardType = v3_6 == 0 ? 1 : v3_6;
        boolean v9_4 = hasAccountLabel;

        for (FlavorUiState flavor : (List<FlavorUiState>) RestoreSetupUtils.buildSetupCards(provider5, accountInfo, RestoreSetupUtils.isTerminalResultCode(cardType), v9_4)) {
            // Rows are found by each card's FlavorType resource id. If a card has no matching row,
            // listItem.getClass() throws NullPointerException.
            ItemHierarchy listItem = getItemAdapter().findItemById(flavor.id.resourceId);
            if (isCheckBoxEnabled()) {
                listItem.getClass();
                CharSequence sum = flavor.summary;
                // In check-box mode the row is cast to the setupdesign CheckBoxItem, and the loop
                // body below uses the package's own CheckBoxItem. If the adapter built the other
                // kind, the cast throws ClassCastException.
                CheckBoxItem checkBoxItem = (CheckBoxItem) listItem;
                checkBoxItem.u(sum);
                checkBoxItem.r(flavor.enabled);
                // selected counts from 1 here. Selected 2 (b 1) passes true to o, and selected 3
                // (b 2) passes false. Any other value passes false to o and then false to r, which
                // overrides the earlier r(flavor.enabled).
                int b = flavor.selected - 1;
                if (b != 1) {
                    if (b != 2) {
                        checkBoxItem.o(false);
                        checkBoxItem.r(false);
                    } else {
                        checkBoxItem.o(false);
                    }
                } else {
                    checkBoxItem.o(true);
                }
                checkBoxItem.w(true);
                continue;
            }

            listItem.getClass();
            CharSequence sum = flavor.summary;
            com.google.android.apps.restore.backup.optin.general.CheckBoxItem checkBoxItem = (com.google.android.apps.restore.backup.optin.general.CheckBoxItem) listItem;
            checkBoxItem.u(sum);
            checkBoxItem.r(flavor.enabled);
            // Same mapping as in the check-box branch, with g in place of o.
            int b = flavor.selected - 1;
            if (b != 1) {
                if (b != 2) {
                    checkBoxItem.g(false);
                    checkBoxItem.r(false);
                } else {
                    checkBoxItem.g(false);
                }
            } else {
                checkBoxItem.g(true);
            }
            checkBoxItem.w(true);
        }

        if (!getButtonMixin(this.getLayout()).configured) {
            // guess: the primary action's state is whether the selection can be confirmed.
            getHeaderMixin(this.getLayout()).primaryAction.bind(this.getViewModel().canConfirmSelection());
        }

        // The cancel button may be absent, so the traced listener, with log code 24, is attached
        // only when the button exists.
        ActionButton obj1 = getHeaderMixin(this.getLayout()).cancelButton;
        if (obj1 != null) {
            SwitchingClickListener cancelAction = new SwitchingClickListener(this, accountInfo, 2);
            obj1.onClickListener = new TracedClickListener(furtherOperations, 24, "Cancel clicked", cancelAction, 0);
        }

        ActivityLauncher obj = this.metrics;
        // Maps the source ordinal to a code. Ordinal 0 keeps the initial 2, ordinals 1 to 5 set 3
        // to 7, and any higher ordinal throws NoWhenBranchMatchedException. After the decrement
        // below, the stored code is ordinal + 1; for example, ordinal 3 sets 5 and stores 4.
        int ordinal = accountInfo.details.source.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    num3 = 5;
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw new NoWhenBranchMatchedException();
                            }
                            num3 = 7;
                        } else {
                            num3 = 6;
                        }
                    }
                } else {
                    num3 = 4;
                }
            } else {
                num3 = 3;
            }
        }

        // setupView only changes the shared contact builder and builds no message itself. Bit 1 in
        // count is set alongside code.
        MessageBuilder builder221 = ((MigrationLogBuilder) obj.migrationLogBuilder).contactBuilder;
        builder221.prepareWrite();
        BackupToggleMessage message = (BackupToggleMessage) builder221.message;
        BackupToggleMessage defaultToggle = BackupToggleMessage.DEFAULT_INSTANCE;
        num3--;
        message.code = num3;
        message.count |= 1;
    }

}
