/*
 * Builds the summary screen shown after a media or messages transfer, taking every text, icon, log
 * label and event code from the item_type argument. onCreate reads the argument bundle, computes
 * how many items remain and resolves the matching AppIconType. onCreateView then inflates a
 * GlifLayout and fills its icon, texts, two RichTextViews and a button from those values, and
 * onStart logs an event. The injected animatedIconHelper and targetEventLogger must be set before
 * onCreateView and onStart run. onCreate must run before onCreateView, because flavor is
 * dereferenced there before any null check.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.view.RichTextView;

import java.util.Optional;

import java.util.Iterator;
import java.util.function.Supplier;

public final class FlavorTransferSummaryFragment extends HiltFragmentTransferBase {
    public final Supplier resultSupplier;
    private static final AppLogger LOG = AppLogger.forClassName("com/google/android/apps/pixelmigrate/migrate/ui/FlavorTransferSummaryFragment");

    /**
     * Raw item_type argument. The recognised values are PHOTOS, VIDEOS, PHOTOS_AND_VIDEOS and
     * ANDROID_MESSAGES; any other value, including null, yields empty texts, the unsupported
     * screen label and UNKNOWN_SCREEN.
     */
    private String itemType;
    public AnimatedIconHelper animatedIconHelper;
    public ActivityLauncher targetEventLogger;
    private int transferrableItems;
    private int transferredItems;
    /**
     * transferrable_items minus transferred_items, set in onCreate and used as the plural quantity
     * of the title.
     */
    private int remainingItems;
    /**
     * AppIconType whose flavor key equals itemType, or DEFAULT_ITEM when none matches; it supplies
     * the animation and icon resources.
     */
    private AppIconType flavor;

    public FlavorTransferSummaryFragment() {
        this.resultSupplier = new LazyProvider(this, 14);
    }

    /**
     * Maps the current D2dMigrateState, if one exists, through the mapper held by the
     * SwitchingFunction. A null mapping result becomes an empty Optional, and an absent state or
     * empty result yields FALSE, so null is never returned.
     */
    private static final Boolean isRestoreRequested() {
        Optional state = D2dMigrateState.findInstance();
        RestoreStatusMapper statusMapper = new RestoreStatusMapper(4);
        SwitchingFunction function = new SwitchingFunction(statusMapper, 5);
        if (state.isPresent()) {
            Object value = state.get();
            state = Optional.ofNullable(((Mapper) function.target).apply(value));
        }
        return (Boolean) state.orElse(Boolean.FALSE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned view.
        View layout = inflater.inflate(2131624027, container, false);
        layout.getClass();
        GlifLayout glifLayout = (GlifLayout) layout;
        // DEFAULT_ITEM means onCreate found no matching flavor; this is only logged, and the
        // screen is still built from the default item's resources.
        if (flavor == AppIconType.DEFAULT_ITEM) {
            ((LogBuilder) LOG.newEntry()
                    .withSource("com/google/android/apps/pixelmigrate/migrate/ui/FlavorTransferSummaryFragment", "onCreateView",
                            121, "FlavorTransferSummaryFragment.kt"))
                    .log("Entered FlavorTransferSummaryFragment with unsupported flavor type: %s", itemType);
        }
        // A non-null subtitleRes is passed as the animation to animatedIconHelper; a null one
        // selects the static drawable branch.
        Integer animationRes = flavor.subtitleRes;
        int iconRes;
        Context context;
        if (animationRes != null) {
            int animation = animationRes.intValue();
            context = A();
            int resourceConstant = ResourceConstants.value;
            boolean largeScreen = DeviceUtil.isLargeScreen(context);
            AppIconType iconType = flavor;
            if (iconType == null) {
                StringUtils2.throwUninitialized("flavor");
                iconType = null;
            }

            // Large screens take tintRes and other screens take iconRes, here and in the drawable
            // branch.
            if (largeScreen) {
                iconRes = iconType.tintRes;
            } else {
                iconRes = iconType.iconRes;
            }

            AnimatedIconHelper helper = animatedIconHelper;
            if (helper == null) {
                StringUtils2.throwUninitialized("animatedIconHelper");
                helper = null;
            }

            helper.setAnimatedIconAndIllustrationPlayback(glifLayout, animation, iconRes, null, null);
        } else {
            AppIconType largeScreenType = flavor;
            if (largeScreenType == null) {
                StringUtils2.throwUninitialized("flavor");
                largeScreenType = null;
            }

            AppIconType defaultType = flavor;
            if (defaultType == null) {
                StringUtils2.throwUninitialized("flavor");
                defaultType = null;
            }

            context = A();
            int resourceConstant = ResourceConstants.value;
            Drawable icon;
            if (DeviceUtil.isLargeScreen(context)) {
                iconRes = largeScreenType.tintRes;
                icon = A().getDrawable(iconRes);
            } else {
                iconRes = defaultType.iconRes;
                icon = A().getDrawable(iconRes);
            }

            glifLayout.G(icon);
        }

        String type;
        Object text;
        int count;
        // Title text. Media types use plural strings keyed on remainingItems: with 10
        // transferrable and 7 transferred, the count 3 both picks the plural form and fills the
        // format argument. Messages use a fixed string.
        type = itemType;

        if (type != null) {
            text = "";
            switch (type) {
                case "PHOTOS":
                    Resources photosResources = B();
                    count = remainingItems;
                    text = photosResources.getQuantityString(2131886100, count, new Object[]{count});
                    break;

                case "VIDEOS":
                    Resources videosResources = B();
                    count = remainingItems;
                    text = videosResources.getQuantityString(2131886116, count, new Object[]{count});
                    break;

                case "PHOTOS_AND_VIDEOS":
                    Resources mediaResources = B();
                    count = remainingItems;
                    text = mediaResources.getQuantityString(2131886099, count, new Object[]{count});
                    break;

                case "ANDROID_MESSAGES":
                    text = B().getText(2132017194);
                    break;
            }
        } else {
            text = "";
        }

        // getClass() throws NullPointerException on a null text, as at each later getClass call.
        text.getClass();
        setTitleText(glifLayout, (CharSequence) text);
        // Text for glifLayout.D. Photos and videos share one string, and combined media reuses it
        // only when isRestoreRequested is TRUE.
        type = itemType;
        if (type != null) {
            text = "";

            switch (type) {
                case "PHOTOS":
                    text = B().getText(2132017679);
                    break;

                case "VIDEOS":
                    text = B().getText(2132017679);
                    break;

                case "PHOTOS_AND_VIDEOS":
                    if (StringUtils2.areEqual(isRestoreRequested(), Boolean.TRUE)) {
                        text = B().getText(2132017679);
                    } else {
                        text = B().getText(2132017819);
                    }
                    break;

                case "ANDROID_MESSAGES":
                    text = B().getText(2132017191);
                    break;
            }
        } else {
            text = "";
        }

        text.getClass();
        glifLayout.D((CharSequence) text);
        // Both RichTextViews are found by id and cast unchecked, so the inflated layout must
        // contain them as RichTextView instances.
        View foundView = glifLayout.findViewById(2131427631);
        RichTextView headerTextView = (RichTextView) foundView;
        // Header text: one string per item type, fetched through W.
        type = itemType;
        if (type != null) {
            text = "";
            switch (type) {
                case "PHOTOS":
                    text = W(2132017823);
                    break;

                case "VIDEOS":
                    text = W(2132018555);
                    break;

                case "PHOTOS_AND_VIDEOS":
                    text = W(2132017821);
                    break;

                case "ANDROID_MESSAGES":
                    text = W(2132017193);
                    break;
            }
        } else {
            text = "";
        }

        text.getClass();
        headerTextView.setText((CharSequence) text);
        foundView = glifLayout.findViewById(2131427630);
        RichTextView textView = (RichTextView) foundView;
        // Body text. PHOTOS_AND_VIDEOS again branches on isRestoreRequested and reuses the photos
        // string when it is TRUE.
        type = itemType;
        if (type != null) {
            text = "";
            switch (type) {
                case "PHOTOS":
                    text = W(2132017822);
                    break;

                case "VIDEOS":
                    text = W(2132018554);
                    break;

                case "PHOTOS_AND_VIDEOS":
                    if (StringUtils2.areEqual(isRestoreRequested(), Boolean.TRUE)) {
                        text = W(2132017822);
                    } else {
                        text = W(2132017820);
                    }
                    break;

                case "ANDROID_MESSAGES":
                    text = W(2132017192);
                    break;
            }
        } else {
            text = "";
        }

        text.getClass();
        textView.setText((CharSequence) text);
        // M() is checked first, so when both M() and e() hold, the large style wins; when neither
        // holds, both views keep their inflated size.
        if (glifLayout.M()) {
            ByteSearch.setLargeText(headerTextView);
            ByteSearch.setLargeText(textView);
        } else if (glifLayout.e()) {
            ByteSearch.setSmallText(headerTextView);
            ByteSearch.setSmallText(textView);
        }

        // Bold is derived from the header's current typeface, so its family is kept.
        headerTextView.setTypeface(Typeface.create(headerTextView.getTypeface(), Typeface.BOLD));
        ButtonBar buttonBar = glifLayout.k(ButtonBar.class);
        ActionButtonBuilder buttonBuilder = new ActionButtonBuilder(A());
        // Type 5 and the text are set before build(); the click listener is a ViewClickListener
        // bound to this fragment with argument 11.
        buttonBuilder.buttonType = 5;
        buttonBuilder.setText(2132017895);
        buttonBuilder.listener = new ViewClickListener(this, 11);
        buttonBar.addButton(buttonBuilder.build());
        // Label for initScreenLogging. Combined media splits on isRestoreRequested, and every null
        // or unmatched type maps to UnsupportedFlavorTransferSummary.
        type = itemType;
        String screenItem;
        if (type != null) {
            switch (type) {
                case "PHOTOS":
                    screenItem = "IosD2dPhotosTransferSummary";
                    break;

                case "VIDEOS":
                    screenItem = "IosD2dVideosTransferSummary";
                    break;

                case "PHOTOS_AND_VIDEOS":
                    screenItem = StringUtils2.areEqual(isRestoreRequested(), Boolean.TRUE)
                            ? "IosD2dMediaTransferSummary" : "AndroidD2dMediaTransferSummary";
                    break;

                case "ANDROID_MESSAGES":
                    screenItem = "AndroidD2dMessagesTransferSummary";
                    break;

                default:
                    screenItem = "UnsupportedFlavorTransferSummary";
                    break;
            }
        } else {
            screenItem = "UnsupportedFlavorTransferSummary";
        }

        this.initScreenLogging(screenItem);
        return glifLayout;
    }

    /**
     * Same item-type mapping as onCreateView; null or unrecognised types return UNKNOWN_SCREEN.
     */
    @Override
    public final SetupScreen getScreenType() {
        String type = itemType;
        if (type != null) {
            switch (type) {
                case "PHOTOS":
                    return SetupScreen.PHOTOS_TRANSFER_SUMMARY;
                case "VIDEOS":
                    return SetupScreen.VIDEOS_TRANSFER_SUMMARY;
                case "PHOTOS_AND_VIDEOS":
                    return SetupScreen.PHOTOS_AND_VIDEOS_TRANSFER_SUMMARY;
                case "ANDROID_MESSAGES":
                    return SetupScreen.ANDROID_MESSAGES_TRANSFER_SUMMARY;
            }
        }

        return SetupScreen.UNKNOWN_SCREEN;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.arguments;
        // Missing arguments leave both counts at 0 and itemType null.
        transferredItems = arguments != null ? arguments.getInt("transferred_items") : 0;
        transferrableItems = arguments != null ? arguments.getInt("transferrable_items") : 0;
        itemType = arguments != null ? arguments.getString("item_type") : null;
        // Not clamped: 5 transferrable and 8 transferred give -3.
        remainingItems = transferrableItems - transferredItems;
        AppIconType defaultIconType = AppIconType.PHOTOS_ITEM;
        String type = itemType;
        // Linear search over ALL_ITEMS. The first element whose flavor equals itemType under
        // StringUtils2.areEqual wins, and running out of elements leaves candidate null.
        Iterator iterator = AppIconType.ALL_ITEMS.iterator();

        // Find the first item type whose flavor key matches the requested item type.
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
        } while (!StringUtils2.areEqual(((AppIconType) candidate).flavor, type));

        AppIconType matched = (AppIconType) candidate;
        // This fallback is what onCreateView logs as an unsupported flavor.
        if (matched == null) {
            matched = AppIconType.DEFAULT_ITEM;
        }

        flavor = matched;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // targetEventLogger is assigned during injection on attach; if it is still null,
        // throwUninitialized is called.
        ActivityLauncher logger = targetEventLogger;
        if (logger == null) {
            StringUtils2.throwUninitialized("targetEventLogger");
            logger = null;
        }

        // Event codes per item type: 17 for photos, 18 for videos, 19 for combined media, 21 for
        // messages, and 1 for anything else, including null.
        int eventType;
        String type = itemType;
        if (type != null) {
            switch (type) {
                case "PHOTOS":
                    eventType = 17;
                    break;
                case "VIDEOS":
                    eventType = 18;
                    break;
                case "PHOTOS_AND_VIDEOS":
                    eventType = 19;
                    break;
                case "ANDROID_MESSAGES":
                    eventType = 21;
                    break;
                default:
                    eventType = 1;
            }
        } else {
            eventType = 1;
        }

        // Flow code is 3 when the required migrate state has the restore flow flag set, otherwise
        // 2. This uses requireInstance, unlike the Optional lookup in isRestoreRequested.
        int flowType = D2dMigrateState.requireInstance().isRestoreFlowFlag() ? 3 : 2;

        // Connection mode 2 maps to the Wi-Fi transport, and every other mode maps to USB.
        RestoreTransport transport = D2dMigrateState.getInstanceConnectionMode() == 2 ?
                                 RestoreTransport.RESTORE_TRANSPORT_WIFI : RestoreTransport.RESTORE_TRANSPORT_USB;
        logger.logEvent(eventType, flowType, transport);
    }
}
