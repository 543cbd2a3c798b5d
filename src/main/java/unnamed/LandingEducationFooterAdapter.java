/*
 * Shows suggested-action protos as education rows in a list whose updates are diffed with
 * EducationItemCallback. Creating a row inflates the layout and tags the container and both
 * buttons for element logging. Binding hides empty items, sets the text, and loads an image or a
 * Lottie animation only when the row's media URL changed. The container is kept transparent until
 * loading reports back. Binding also shows exactly one button according to secondaryFirst, and
 * attaches one traced click listener that both buttons share.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

public final class LandingEducationFooterAdapter extends ItemListAdapter {
    public static final Logger3 logger = Logger3.getLogger("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingEducationFooterAdapter");
    public final Context context;
    public final LoggingHelper visualElements;
    /**
     * Read on every bind. When true only the secondary button is visible, otherwise only the
     * primary. Rows already bound change only when they are bound again.
     */
    public boolean secondaryFirst;
    private final ImageLoader imageLoader;
    private final NavEntryState clickLogger;
    private final LoggingHelper2 elementLogger;

    public LandingEducationFooterAdapter(Context context, ImageLoader imageLoader, NavEntryState clickLogger, LoggingHelper visualElements, LoggingHelper2 elementLogger) {
        // The item callback decides which rows changed when a new list is submitted.
        // ExecutorAdapter(14) is installed on the provider before the task is created.
        super(withExecutor(new SharedExecutorProvider(EducationItemCallback.INSTANCE), new ExecutorAdapter(14)).createTask());
        this.context = context;
        this.imageLoader = imageLoader;
        this.clickLogger = clickLogger;
        this.visualElements = visualElements;
        this.elementLogger = elementLogger;
    }

    // Sets the executor on the provider before the adapter's config is created from it.
    private static SharedExecutorProvider withExecutor(SharedExecutorProvider provider, ExecutorAdapter executor) {
        provider.executor = executor;
        return provider;
    }

    @Override
    public final RecyclerItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the list attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.education_item_layout, parent, false);
        EducationViewHolder holder = new EducationViewHolder(Objects.requireNonNull(view));
        LinearLayout container = holder.container;
        LoggingHelper2 k = this.elementLogger;
        // Tags are applied once per holder. Recycled holders keep them across binds.
        k.tag(container, ContactsIdMapper.forId(296374));
        k.tag(holder.primaryButton, ContactsIdMapper.forId(296407));
        k.tag(holder.secondaryButton, ContactsIdMapper.forId(296408));
        return holder;
    }

    @Override
    public final void onBindViewHolder(ViewHolder vh, int position) {
        EducationViewHolder holder = (EducationViewHolder) vh;
        holder.getClass();
        SuggestedActionsProto item = (SuggestedActionsProto) getItem(position);
        // A default instance or an empty name hides the whole row. Clearing mediaUrl makes sure
        // real media is loaded again if this holder later gets a real item.
        if (StringUtils2.areEqual(item, SuggestedActionsProto.DEFAULT_INSTANCE) || item.name.length() == 0) {
            holder.container.setVisibility(View.GONE);
            holder.mediaUrl = null;
            return;
        }
        LinearLayout container = holder.container;
        container.setVisibility(View.VISIBLE);
        holder.bodyText.setText(item.name);
        // A missing actions message falls back to the shared default instance. Each later read
        // repeats this fallback.
        VisitedItemProto visitedItemProto = item.actions;
        if (visitedItemProto == null) {
            visitedItemProto = VisitedItemProto.instance;
        }
        // Button text is set only when the action value is non-empty. Otherwise both buttons are
        // cleared so a recycled holder shows no previous text.
        if (visitedItemProto.value_.length() > 0) {
            Button button = holder.primaryButton;
            VisitedItemProto visitedItemProto2 = item.actions;
            if (visitedItemProto2 == null) {
                visitedItemProto2 = VisitedItemProto.instance;
            }
            // Both buttons get the same text; only one is shown, depending on secondaryFirst.
            button.setText(visitedItemProto2.value_);
            Button button2 = holder.secondaryButton;
            VisitedItemProto visitedItemProto3 = item.actions;
            if (visitedItemProto3 == null) {
                visitedItemProto3 = VisitedItemProto.instance;
            }
            button2.setText(visitedItemProto3.value_);
        } else {
            holder.primaryButton.setText("");
            holder.secondaryButton.setText("");
        }
        String str = holder.mediaUrl;
        DeviceConfigProto deviceConfigProto = item.settings;
        // Media is reloaded only when the label URL differs from the one this holder last loaded.
        // A rebind of the same item leaves the current image or animation alone.
        if (!StringUtils2.areEqual(str, (deviceConfigProto == null ? DeviceConfigProto.DEFAULT_INSTANCE : deviceConfigProto).label)) {
            DeviceConfigProto deviceConfigProto2 = item.settings;
            holder.mediaUrl = (deviceConfigProto2 == null ? DeviceConfigProto.DEFAULT_INSTANCE : deviceConfigProto2).label;
            ImageView imageView = holder.imageView;
            LottieAnimationView lottieAnimationView = holder.animationView;
            item.getClass();
            ImageLoader imageLoader = this.imageLoader;
            imageLoader.getClass();
            // Both media views are hidden, and both drawables and the animation are cleared,
            // before one is chosen. This keeps content from a previous item from showing.
            imageView.setVisibility(View.GONE);
            imageView.setImageDrawable(null);
            lottieAnimationView.setVisibility(View.GONE);
            lottieAnimationView.e();
            lottieAnimationView.setImageDrawable(null);
            DeviceConfigProto deviceConfigProto4 = item.settings;
            MediaType mediaType = MediaType.fromWireValue((deviceConfigProto4 == null ? DeviceConfigProto.DEFAULT_INSTANCE : deviceConfigProto4).mediaType);
            // An unknown wire value maps to UNRECOGNIZED. Ordinal 1 loads an image, ordinal 2
            // loads a Lottie animation, and every other ordinal takes the warning path.
            switch ((mediaType == null ? MediaType.UNRECOGNIZED : mediaType).ordinal()) {
                case 1:
                    LogBuilder withInfo = (LogBuilder) EducationContentHelper.logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/restore/onboarding/setupcompanion/landing/EducationContentHelper", "loadEducationMedia", 107, "EducationContentHelper.kt");
                    DeviceConfigProto deviceConfigProto5 = item.settings;
                    LogBuilder logBuilder = withInfo;
                    logBuilder.log("Loading image from URL: %s", (deviceConfigProto5 == null ? DeviceConfigProto.DEFAULT_INSTANCE : deviceConfigProto5).label);
                    imageView.setVisibility(View.VISIBLE);
                    // The container is made fully transparent and visible before the image request
                    // starts. The container is passed to the load listener together with the
                    // request.
                    container.setAlpha(0.0f);
                    container.setVisibility(View.VISIBLE);
                    DeviceConfigProto settings = item.settings;
                    imageLoader.load((settings == null ? DeviceConfigProto.DEFAULT_INSTANCE : settings).label)
                        .listener(new ImageLoadListener(container))
                        .into(imageView);
                    break;
                case 2:
                    LogBuilder withInfo2 = (LogBuilder) EducationContentHelper.logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/restore/onboarding/setupcompanion/landing/EducationContentHelper", "loadEducationMedia", 76, "EducationContentHelper.kt");
                    DeviceConfigProto deviceConfigProto6 = item.settings;
                    LogBuilder logBuilder2 = withInfo2;
                    logBuilder2.log("Loading Lottie animation from URL: %s", (deviceConfigProto6 == null ? DeviceConfigProto.DEFAULT_INSTANCE : deviceConfigProto6).label);
                    lottieAnimationView.setVisibility(View.VISIBLE);
                    container.setAlpha(0.0f);
                    container.setVisibility(View.VISIBLE);
                    // The success listener gets both the animation view and the container, and the
                    // error listener gets the container. Both listeners are attached before
                    // loading starts.
                    lottieAnimationView.s(new LottieLoadListener(lottieAnimationView, container));
                    lottieAnimationView.b = new LottieErrorListener(container);
                    DeviceConfigProto settings2 = item.settings;
                    lottieAnimationView.k((settings2 == null ? DeviceConfigProto.DEFAULT_INSTANCE : settings2).label);
                    break;
                default:
                    LogBuilder withWarning = (LogBuilder) EducationContentHelper.logger.atWarning()
                        .withInjectedLogSite("com/google/android/apps/restore/onboarding/setupcompanion/landing/EducationContentHelper", "loadEducationMedia", 150, "EducationContentHelper.kt");
                    DeviceConfigProto deviceConfigProto7 = item.settings;
                    LogBuilder logBuilder3 = withWarning;
                    MediaType unsupportedType = MediaType.fromWireValue((deviceConfigProto7 == null ? DeviceConfigProto.DEFAULT_INSTANCE : deviceConfigProto7).mediaType);
                    logBuilder3.log("Unsupported media type: %s", unsupportedType == null ? MediaType.UNRECOGNIZED : unsupportedType);
                    // With no media to wait for, the container is faded in at once, so an
                    // unsupported type still shows its text and buttons.
                    EducationContentHelper.fadeIn(container);
                    break;
            }
        }
        if (this.secondaryFirst) {
            holder.primaryButton.setVisibility(View.GONE);
            holder.secondaryButton.setVisibility(View.VISIBLE);
        } else {
            holder.primaryButton.setVisibility(View.VISIBLE);
            holder.secondaryButton.setVisibility(View.GONE);
        }
        NavEntryState navEntryState = this.clickLogger;
        // A new listener is built on each bind so that it captures the item now bound. Both
        // visible states share the same traced listener.
        SwitchingClickListener switchingClickListener = new SwitchingClickListener((Object) item, (Object) this, 18, (byte[]) null);
        TracedClickListener tracedClickListener = new TracedClickListener(navEntryState, 109, "Explore button clicked", switchingClickListener, 0);
        holder.primaryButton.setOnClickListener(tracedClickListener);
        holder.secondaryButton.setOnClickListener(tracedClickListener);
    }
}
