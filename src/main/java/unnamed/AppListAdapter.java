/*
 * Adapts a list of app and section items to card rows. getItemViewType maps each item's class to
 * one of six view types, onCreateViewHolder inflates the matching layout and holder for that type,
 * and onBindViewHolder fills the holder from the item. Because the holder is chosen by view type,
 * each bind branch can cast the item to the one class that type stands for. List diffs run through
 * a DiffCallback with an executor set in configure. Strings come from the Context held in
 * contextProvider.writer, icons load through imageLoader, and clicks go to listener objects built
 * with numeric codes.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ClassReference;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.restore.onboarding.setupcompanion.common.AppIconsContainer;
import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

import java.util.List;

public final class AppListAdapter extends ItemListAdapter {
    public static final Intent playStoreIntent;
    public final Fragment eventLogger;
    public final ImageLoader imageLoader;
    public final MetricsEventWriter contextProvider;
    public final MetricsEventWriter visualElements;
    public final LoggingHelper2 loggingHelper;
    public final LoggingHelper uiEventLogger;
    public final NavEntryState eventDispatcher;

    static {
        // A VIEW intent limited to a single package, built once when the class loads and shared by
        // every instance.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.android.vending");
        playStoreIntent = intent;
    }

    public AppListAdapter(Fragment eventLogger, ImageLoader imageLoader, MetricsEventWriter contextProvider,
                          MetricsEventWriter visualElements, LoggingHelper2 loggingHelper, LoggingHelper uiEventLogger,
                          NavEntryState eventDispatcher) {
        // The diff configuration, including its executor, must be complete before createTask
        // builds the object handed to the superclass, so it is assembled inside the super call by
        // a static helper.
        super(configure(new DiffCallback()).createTask());
        this.eventLogger = eventLogger;
        this.imageLoader = imageLoader;
        this.contextProvider = contextProvider;
        this.visualElements = visualElements;
        this.loggingHelper = loggingHelper;
        this.uiEventLogger = uiEventLogger;
        this.eventDispatcher = eventDispatcher;
    }

    private static SharedExecutorProvider configure(DiffCallback callback) {
        SharedExecutorProvider task = new SharedExecutorProvider(callback);
        // The executor is replaced on the config object before it is returned, so the task created
        // right after uses it.
        task.executor = new ExecutorAdapter(4);
        return task;
    }

    // Rounds the card's corners and sets its bottom margin according to its position in the group.
    public static final void setCardMargins(MaterialCardView view, int itemPosition) {
        // One radius is used for every rounded corner; corners that are not rounded get 0.
        float cornerSize = view.getResources().getDimension(2131166798);
        float topCorner;

        // Top corners are rounded only for positions 2 and 3; for example, position 3 gives
        // topCorner = cornerSize.
        if (itemPosition != 3) {
            if (itemPosition == 2) {
                topCorner = cornerSize;
            } else {
                topCorner = 0.0f;
            }
        } else {
            topCorner = cornerSize;
        }

        float bottomCorner = cornerSize;
        // Bottom corners are rounded only for 2 and 4, so position 2 rounds all four corners, 3
        // only the top, 4 only the bottom, and any other value none.
        if (itemPosition != 4 && itemPosition != 2) {
            bottomCorner = 0.0f;
        }

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The cast below requires the parent to supply margin-capable layout params; otherwise it
        // throws ClassCastException.
        params.getClass();
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
        // Positions 2 and 4, the ones with rounded bottoms, get no bottom margin. Every other
        // position is spaced from the next card by the dimension's pixel size.
        if (itemPosition != 2 && itemPosition != 4) {
            marginParams.bottomMargin = view.getResources().getDimensionPixelSize(2131166801);
        } else {
            marginParams.bottomMargin = 0;
        }

        ShapeAppearance startShape = view.getShapeAppearanceModel();
        // The builder starts from the card's current shape, so only the four corner sizes change
        // before the new model replaces it.
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(startShape);

        builder.setTopLeftCornerSize(topCorner);
        builder.setTopRightCornerSize(topCorner);
        builder.setBottomRightCornerSize(bottomCorner);
        builder.setBottomLeftCornerSize(bottomCorner);

        ShapeAppearance newShape = new ShapeAppearance(builder);
        view.setShapeAppearanceModel(newShape);
    }

    @Override
    public final int getItemViewType(int position) {
        IdentifiableItem item = (IdentifiableItem) this.getItem(position);
        Objects.checkIndex(0, 6);

        // A null item and any class not listed below both throw. Adding an item type therefore
        // needs a branch here, in onCreateViewHolder and in onBindViewHolder.
        if (item == null) {
            throw new UnexpectedBranchException();
        }

        if (item instanceof NeedAlternativeAppItem) {
            // NeedAlternativeAppItem splits on isOsMigration into type 5 or type 0, so the two
            // kinds get different layouts.
            if (((NeedAlternativeAppItem) item).isOsMigration) {
                return 5;
            }
            return 0;
        }

        if (item instanceof NotAutoCopiedAppItem) {
            return 1;
        }

        if (item instanceof ExtendButtonItem) {
            return 2;
        }

        if (item instanceof AvoidDoubleSubscriptionsItem) {
            return 3;
        }

        if (item instanceof SectionTitleItem) {
            return 4;
        }

        throw new UnexpectedBranchException();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewHolder result;

        // Cases must match the numbers getItemViewType returns. Types 0 and 5 both build an
        // AppRowHolder from different layouts, and type 4 is the only holder built without a
        // reference to this adapter.
        switch (viewType) {
            case 0: {
                View view = inflater.inflate(2131624189, parent, false);
                result = new AppRowHolder(this, java.util.Objects.requireNonNull(view));
                break;
            }
            case 1: {
                View view = inflater.inflate(2131624191, parent, false);
                result = new ItemViewHolder(this, java.util.Objects.requireNonNull(view));
                break;
            }
            case 2: {
                View view = inflater.inflate(2131624188, parent, false);
                result = new BannerHolder(this, java.util.Objects.requireNonNull(view));
                break;
            }
            case 3: {
                View view = inflater.inflate(2131624187, parent, false);
                result = new SuggestionsHolder(this, java.util.Objects.requireNonNull(view));
                break;
            }
            case 4: {
                View view = inflater.inflate(2131624192, parent, false);
                result = new TextViewHolder(java.util.Objects.requireNonNull(view));
                break;
            }
            case 5: {
                View view = inflater.inflate(2131624190, parent, false);
                result = new AppRowHolder(this, java.util.Objects.requireNonNull(view));
                break;
            }
            default:
                // Any view type outside 0 to 5 is rejected, with the type number included in the
                // message.
                throw new IllegalArgumentException(HashUtil.appendInt(viewType, "Unknown view type: "));
        }

        return result;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        holder.getClass();
        IdentifiableItem item = (IdentifiableItem) this.getItem(position);
        Objects.checkIndex(0, 6);

        // Branches dispatch on the holder class. Since onCreateViewHolder picked the holder from
        // this position's view type, the item casts below match the class getItemViewType checked.
        if (holder instanceof AppRowHolder) {
            AppRowHolder appRowHolder = (AppRowHolder) holder;
            item.getClass();
            NeedAlternativeAppItem appItem = (NeedAlternativeAppItem) item;
            RestoreStatusMessage app = appItem.app;

            CharSequence title = app.displayName;
            // An empty display name falls back to the package name; for example, displayName ""
            // shows packageName as the title.
            if (title.length() == 0) {
                title = app.packageName;
            }

            title.getClass();
            appRowHolder.title.setText(title);

            Button button = appRowHolder.button;
            AppListAdapter adapter = appRowHolder.owner;

            Context context = (Context) adapter.contextProvider.writer;
            // The button's content description is a formatted string whose only argument is the
            // resolved title.
            String format = context.getString(
                    2132018100,
                    new Object[] { title }
            );

            format.getClass();
            button.setContentDescription(format);

            // Icon and description are filled only for non-migration items, which use the type-0
            // layout; migration rows skip these lookups.
            if (!appItem.isOsMigration) {
                View row = appRowHolder.itemView;

                View iconView = row.findViewById(2131427434);
                iconView.getClass();

                ImageView icon = (ImageView) iconView;
                RestoreSetupUtils.loadThumbnail(icon, app, adapter.imageLoader);
                icon.setVisibility(View.VISIBLE);

                View descView = row.findViewById(2131427433);
                descView.getClass();

                TextView description = (TextView) descView;

                CharSequence descText = app.description;
                // The description falls back the same way as the title. If both texts are empty,
                // the view is hidden rather than left showing empty text.
                if (descText.length() == 0) {
                    descText = app.fallbackDescription;
                }

                descText.getClass();

                if (descText.length() > 0) {
                    description.setText(descText);
                    description.setVisibility(View.VISIBLE);
                } else {
                    description.setVisibility(View.GONE);
                }
            }

            View row = appRowHolder.itemView;
            // Corner rounding and bottom margin come from the item's itemPosition.
            AppListAdapter.setCardMargins((MaterialCardView) row, appItem.itemPosition);

            View buttonTarget = button;
            View clickTarget = row;

            // The button and the whole row get separate listeners, told apart by codes 1 and 10.
            buttonTarget.setOnClickListener(new ClickDispatchListener(appRowHolder, 1));
            clickTarget.setOnClickListener(new SwitchingClickListener(adapter, appItem, 10));
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            item.getClass();
            NotAutoCopiedAppItem copiedItem = (NotAutoCopiedAppItem) item;
            RestoreStatusMessage app = copiedItem.app;

            TextView title = itemHolder.primaryText;
            CharSequence titleText = app.displayName;
            if (titleText.length() == 0) {
                titleText = app.packageName;
            }
            title.setText(titleText);

            // Migration items hide the icon instead of loading a thumbnail.
            if (!copiedItem.isOsMigration) {
                ImageView icon = itemHolder.icon;
                RestoreSetupUtils.loadThumbnail(icon, app, itemHolder.owner.imageLoader);
                icon.setVisibility(View.VISIBLE);
            } else {
                itemHolder.icon.setVisibility(View.GONE);
            }

            AppListAdapter adapter = itemHolder.owner;
            View row = itemHolder.itemView;

            AppListAdapter.setCardMargins((MaterialCardView) row, copiedItem.itemPosition);

            View installedIconView = row.findViewById(2131427437);
            installedIconView.getClass();
            ImageView installedIcon = (ImageView) installedIconView;

            View installingIconView = row.findViewById(2131427438);
            installingIconView.getClass();
            ImageView installingIcon = (ImageView) installingIconView;

            View installButtonView = row.findViewById(2131427440);
            installButtonView.getClass();

            AppInstallState state = copiedItem.appInstallState;

            // 0 and 8 are View.VISIBLE and View.GONE. So INSTALLED shows only the installed icon,
            // INSTALLING only the installing icon, and UNKNOWN only the install button.
            int iconVisibility = state == AppInstallState.INSTALLED ? 0 : 8;
            installedIcon.setVisibility(iconVisibility);

            int installingVisibility = state == AppInstallState.INSTALLING ? 0 : 8;
            installingIcon.setVisibility(installingVisibility);

            int buttonVisibility = state == AppInstallState.UNKNOWN ? 0 : 8;
            installButtonView.setVisibility(buttonVisibility);

            TextView subtitle = itemHolder.secondaryText;
            CharSequence subtitleText;

            // Installed and installing states use fixed strings; any other state picks a string
            // from app.reasonCode.
            if (state == AppInstallState.INSTALLED) {
                subtitleText = ((Context) adapter.contextProvider.writer).getString(2132018102);
                subtitleText.getClass();
            } else if (state == AppInstallState.INSTALLING) {
                subtitleText = ((Context) adapter.contextProvider.writer).getString(2132018103);
                subtitleText.getClass();
            } else {
                MetricsEventWriter metrics = adapter.contextProvider;
                // forNumber returns null for a code it does not know, and that null is mapped to
                // UNRECOGNIZED before the ordinal is taken.
                AppUnavailableReason reason = AppUnavailableReason.forNumber(app.reasonCode);

                int reasonInt = (reason == null ? AppUnavailableReason.UNRECOGNIZED : reason).ordinal();

                // The switch is on enum ordinals, so reordering the AppUnavailableReason constants
                // changes which string appears. Ordinals 13 and 14 share one string, 18 to 20
                // share another, and unlisted ordinals use the default.
                switch (reasonInt) {
                    case 4:
                        subtitleText = ((Context) metrics.writer).getString(2132018104);
                        break;
                    case 11:
                        subtitleText = ((Context) metrics.writer).getString(2132018108);
                        break;
                    case 13:
                    case 14:
                        subtitleText = ((Context) metrics.writer).getString(2132018107);
                        break;
                    case 15:
                        subtitleText = ((Context) metrics.writer).getString(2132018111);
                        break;
                    case 16:
                        subtitleText = ((Context) metrics.writer).getString(2132018106);
                        break;
                    case 17:
                        subtitleText = ((Context) metrics.writer).getString(2132018105);
                        break;
                    case 18:
                    case 19:
                    case 20:
                        subtitleText = ((Context) metrics.writer).getString(2132018110);
                        break;
                    default:
                        subtitleText = ((Context) metrics.writer).getString(2132018109);
                        break;
                }
            }

            subtitle.setText(subtitleText);

            View clickButton = installButtonView;
            View clickRow = row;

            // The install button gets code 0 and the row code 11, distinct from the 1 and 10 used
            // in the app-row branch.
            int buttonClickType = 0;
            clickButton.setOnClickListener(new ClickDispatchListener(itemHolder, buttonClickType));
            clickRow.setOnClickListener(new SwitchingClickListener(adapter, copiedItem, 11));
        } else if (holder instanceof BannerHolder) {
            BannerHolder bannerHolder = (BannerHolder) holder;
            ExtendButtonItem bannerItem = (ExtendButtonItem) item;

            // An expanded banner hides its label and icon; the collapsed branch sets the text and
            // icon and makes them visible again.
            if (bannerItem.isExpanded) {
                bannerHolder.label.setVisibility(View.GONE);
                bannerHolder.icon.setVisibility(View.GONE);
            } else {
                TextView label = bannerHolder.label;
                String labelText = ((Context) bannerHolder.owner.contextProvider.writer)
                        .getString(2132018121);
                labelText.getClass();
                label.setText(labelText);
                label.setVisibility(View.VISIBLE);
                bannerHolder.icon.setImageResource(2131231066);
                bannerHolder.icon.setVisibility(View.VISIBLE);
            }

            View clickRow = bannerHolder.itemView;
            // The banner's click goes to a handler built around the item itself, with code 20 and
            // a null third argument.
            clickRow.setOnClickListener(new ClickHandler(bannerItem, 20, null));
        } else if (holder instanceof TextViewHolder) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            item.getClass();
            SectionTitleItem titleItem = (SectionTitleItem) item;
            // Section titles need no adapter state, matching the owner-less holder created for
            // type 4.
            textViewHolder.text.setText(titleItem.title);
        } else if (holder instanceof SuggestionsHolder) {
            SuggestionsHolder suggestionsHolder = (SuggestionsHolder) holder;
            item.getClass();
            TextView title = suggestionsHolder.title;

            AppListAdapter adapter = suggestionsHolder.owner;
            AvoidDoubleSubscriptionsItem suggestionItem = (AvoidDoubleSubscriptionsItem) item;

            Context context = (Context) adapter.contextProvider.writer;
            // The heading is a formatted string that embeds the app name obtained from the same
            // Context.
            String titleText = context.getString(
                    2132018112,
                    new Object[] { AppNameProvider.getAppName(context) }
            );
            titleText.getClass();

            title.setText(titleText);

            Button button = suggestionsHolder.button;
            // The element and the ClickEvent's elementId_ carry the same id, 296386, so the logged
            // click payload refers to this element.
            VisualElement element = new VisualElement(296386);

            ElementTypeKey elementTypeKey = ElementTypes.CLICK_EVENT;

            MessageBuilder builder = ClickEvent.DEFAULT_INSTANCE.createBuilder();
            // copyOnWrite runs before the instance is changed; setting bit 1 of bitField0_ marks
            // elementId_ as present in the built message.
            builder.copyOnWrite();
            ClickEvent clickEvent = (ClickEvent) builder.instance;
            clickEvent.bitField0_ |= 1;
            clickEvent.elementId_ = 296386L;

            ClickEvent payload = (ClickEvent) builder.build();
            LoggingEvent loggingEvent = new LoggingEvent(elementTypeKey, payload);

            element.addMetadata(loggingEvent);
            // The element, carrying its click metadata, is tied to the button through
            // loggingHelper.
            adapter.loggingHelper.bindElement(button, element);

            AppIconsContainer iconsContainer = suggestionsHolder.icons;
            List iaps = suggestionItem.appsHaveInAppPurchases;
            // The icon strip receives the item's list of apps with in-app purchases along with its
            // migration flag.
            iconsContainer.bindIcons(iaps, adapter.imageLoader, suggestionItem.isOsMigration);

            ClickHandler clickHandler = new ClickHandler(adapter, 19, null);
            NavEntryState eventDispatcher = adapter.eventDispatcher;
            int eventType = 95;
            String eventName = "avoid_double_subscriptions_button_click";

            // The click handler is wrapped in a TracedClickListener together with eventDispatcher,
            // event type 95 and an event name, and the button receives that wrapper.
            TracedClickListener tracedListener =
                    new TracedClickListener(eventDispatcher, eventType, eventName, clickHandler, 0);

            button.setOnClickListener(tracedListener);
        } else {
            // Any other holder type is rejected; the message names the holder's simple class name,
            // obtained through a Kotlin class reference.
            Class holderClass = holder.getClass();
            KClass[] typeTokens = CoroutineTypes.EMPTY_ARRAY;
            ClassReference describer = new ClassReference(holderClass);

            String message = "Unknown view holder: ".concat(String.valueOf(describer.getSimpleName()));
            throw new IllegalArgumentException(message);
        }
    }
}
