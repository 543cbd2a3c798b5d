/*
 * Shows the landing screen's LandingItem list in a list adapter whose diffing is configured by
 * diffConfig. getItemViewType picks one of four layouts from each item's checked and enabled
 * flags, and onCreateViewHolder inflates that layout. onBindViewHolder then fills in the image,
 * the text, click handling and a completion animation. animatedItems is shared across binds and
 * remembers each item type's last enabled flag, so a change from not enabled to enabled is
 * animated once. When the list size changes, onChanged sends a payload, and the three-argument
 * bind answers it by refreshing only the holder's position data.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.restore.onboarding.setupcompanion.common.AppIconsContainer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ActionableListsAdapter extends ItemListAdapter
{
    private static final Logger3 logger = Logger3.getLogger("com/google/android/apps/restore/onboarding/setupcompanion/landing/ActionableListsAdapter");
    public DataStore actionListener;

    private final LoggingHelper2 animator;

    private final ImageLoader imageLoader;

    private final boolean isExpandable;

    private final boolean showAppIcons;

    // Last seen completion state per item id, used to animate newly completed items
    private final Map animatedItems;

    /** The list differ's configuration: item identity from LandingItemDiffCallback, diffed on its own executor. */
    private static ModelFactory diffConfig()
    {
        LandingItemDiffCallback landingItemDiffCallback = new LandingItemDiffCallback();
        SharedExecutorProvider sharedExecutorProvider = new SharedExecutorProvider(landingItemDiffCallback);
        // The executor is set on the provider before createTask, so the configuration that is
        // returned carries it.
        sharedExecutorProvider.executor = new ExecutorAdapter(13);
        return sharedExecutorProvider.createTask();
    }

    /**
     * appIcons turns on the app-icon row for an AppSummaryItem in onBindViewHolder; isExpandable
     * is fixed to true here.
     */
    public ActionableListsAdapter(LoggingHelper2 loggingHelper2, ImageLoader imageLoader2, boolean appIcons)
    {
        // Java needs the superclass call first, so the differ configuration comes from a static
        // method rather than from instance state.
        super(diffConfig());

        animator = loggingHelper2;
        imageLoader = imageLoader2;
        isExpandable = true;
        showAppIcons = appIcons;
        animatedItems = new LinkedHashMap();
    }

    @Override
    public final int getItemViewType(int i)
    {
        LandingItem item = (LandingItem) getItem(i);
        // Checked wins over enabled: a checked item gets type 2 whatever its enabled flag, and an
        // enabled unchecked item gets 3. The last line gives 1 or 0 for any other case, so with
        // isExpandable true an item that is neither checked nor enabled gets 0.
        if (isExpandable)
        {
            if (item.isChecked())
            {
                return 2;
            }
            if (item.isEnabled())
            {
                return 3;
            }
        }
        return item.isEnabled() ? 1 : 0;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type)
    {
        // Each of the four types from getItemViewType has its own layout, and any other value
        // throws, so a new type must be added in both methods.
        ViewHolder2 holder;
        if (type != 0)
        {
            if (type != 1)
            {
                if (type != 2)
                {
                    if (type == 3)
                    {
                        holder = MigrationDataUtil.inflateViewHolder(viewGroup, 2131624217);
                    }
                    else
                    {
                        throw new IllegalArgumentException(HashUtil.withPrefix(type, "Unsupported view type: "));
                    }
                }
                else
                {
                    holder = MigrationDataUtil.inflateViewHolder(viewGroup, 2131624218);
                }
            }
            else
            {
                holder = MigrationDataUtil.inflateViewHolder(viewGroup, 2131624216);
            }
        }
        else
        {
            holder = MigrationDataUtil.inflateViewHolder(viewGroup, 2131624215);
        }
        return holder;
    }

    @Override
    public final void onChanged(List list, List list2)
    {
        // Both lists must be non-null, or getClass throws NullPointerException.
        list.getClass();
        list2.getClass();

        // Only a change in item count sends the payload, and it covers every position of the new
        // list so each holder re-runs ViewHolder2.bind with the new count; lists of equal size
        // send nothing from here.
        if (!(list.size() == list2.size()))
        {
            notifyRangeChanged(0, list2.size(), "SETUP_COMPANION_LANDING_UPDATE_ITEM_BACKGROUND");
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i)
    {
        viewHolder.getClass();
        // Holders that are not ViewHolder2 are left untouched.
        if (viewHolder instanceof ViewHolder2)
        {
            View view = viewHolder.itemView;
            // A layout may lack any of these views, so each use below is null-checked.
            ImageView imageView = (ImageView) view.findViewById(2131428071);
            TextView title = (TextView) view.findViewById(2131428072);
            TextView subtitle = (TextView) view.findViewById(2131428070);

            LandingItem item = (LandingItem) getItem(i);

            if (imageView != null)
            {
                String description = item.getDescription();
                Icon icon = item.getIcon();

                // The image source is chosen in order: first a non-empty description string loaded
                // through imageLoader, then an Icon, then the nonzero drawable resource from
                // getPriority. The first two clear the tint because a recycled view may still
                // carry the tint set by the third. An AppSummaryItem has no description and no
                // Icon, so it takes the resource path.
                if (description != null && description.length() != 0)
                {
                    imageLoader.load(description).into(imageView);
                    imageView.setImageTintList(null);
                    imageView.setImageTintMode(null);
                }
                else if (icon != null)
                {
                    imageView.setImageDrawable(icon.loadDrawable(imageView.getContext()));
                    imageView.setImageTintList(null);
                    imageView.setImageTintMode(null);
                }
                else if (item.getPriority() != 0)
                {
                    imageView.setImageResource(item.getPriority());
                    // The tint comes from a theme attribute resolved against the view's context,
                    // and the tint calls are skipped if it does not resolve.
                    ColorStateList tcomponentSelector = CollectionUtils.resolveColorStateList(imageView.getContext(), 2130968949);
                    if (tcomponentSelector != null)
                    {
                        imageView.setImageTintList(tcomponentSelector);
                        imageView.setImageTintMode(PorterDuff.Mode.SRC_IN);
                    }
                }
            }

            // On every bind the app icons are hidden and the image is shown, which resets what a
            // recycled view kept from an earlier item before the app-summary case below may swap
            // them.
            AppIconsContainer appIconsContainer = (AppIconsContainer) view.findViewById(2131428066);
            if (appIconsContainer != null)
            {
                appIconsContainer.setVisibility(View.GONE);
            }
            if (imageView != null)
            {
                imageView.setVisibility(View.VISIBLE);
            }

            // The app icon row replaces the image only for an AppSummaryItem whose
            // needAttentionApps list is non-empty and whose isOsMigration is false, and only when
            // the adapter was built with appIcons true.
            if (showAppIcons && item instanceof AppSummaryItem)
            {
                AppSummaryItem appSummaryItem = (AppSummaryItem) item;
                List iconsList = appSummaryItem.needAttentionApps;
                if (!iconsList.isEmpty() && !appSummaryItem.isOsMigration)
                {
                    if (appIconsContainer != null)
                    {
                        appIconsContainer.bindIcons(iconsList, imageLoader, false);
                        appIconsContainer.setVisibility(View.VISIBLE);
                    }
                    if (imageView != null)
                    {
                        imageView.setVisibility(View.GONE);
                    }
                }
            }

            // An enabled item shows getTitle. An item that is not enabled shows getActionLabel as
            // its title, plus getSubtitle. For an AppSummaryItem this means completedTitle once
            // completed, and title with description before that.
            if (item.isEnabled())
            {
                if (title != null)
                {
                    title.setText(item.getTitle());
                }
            }
            else
            {
                if (title != null)
                {
                    title.setText(item.getActionLabel());
                }
                if (subtitle != null)
                {
                    subtitle.setText(item.getSubtitle());
                }
            }

            LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(2131428067);

            // isAnimatable is true only when this item type was last stored as not enabled and the
            // item is enabled now. Example: binds with enabled false, true, true store false,
            // animate on the second bind and store true, so the third bind does not animate. A
            // type with no entry yet is never animated.
            Map map = animatedItems;
            boolean isAnimatable = false;
            if (map.containsKey(item.getItemType()))
            {
                Boolean animatedState = (Boolean) map.get(item.getItemType());
                if (StringUtils2.safeEquals(animatedState, false) && item.isEnabled())
                {
                    isAnimatable = true;
                }
            }

            if (isAnimatable)
            {
                ImageView priorityIcon = (ImageView) view.findViewById(2131428073);
                ImageView completionCheck = (ImageView) view.findViewById(2131428068);

                // The priority icon fades out over 300 ms after a 100 ms delay, and its end action
                // gets the icon and the Lottie view. The completion check starts from alpha 0 and
                // fades in over 300 ms after a 300 ms delay.
                if (priorityIcon != null)
                {
                    priorityIcon.setVisibility(View.VISIBLE);
                    priorityIcon.animate().alpha(0.0F).setDuration(300L).setStartDelay(100L).withEndAction(new IndexedRunnable((Object) priorityIcon, (Object) lottieAnimationView, 9, (short[]) null)).start();
                }

                if (completionCheck != null)
                {
                    completionCheck.setAlpha(0.0F);
                    completionCheck.setVisibility(View.VISIBLE);
                    completionCheck.animate().alpha(1.0F).setDuration(300L).setStartDelay(300L).start();
                }
            }
            else if (lottieAnimationView != null)
            {
                // With no animation, the Lottie view is hidden so a recycled view does not keep
                // one from an earlier bind.
                lottieAnimationView.setVisibility(View.GONE);
            }

            // The state is stored after the animation check, so that check saw the previous bind's
            // value; for a checked item the previous entry stays as it was.
            if (!item.isChecked())
            {
                map.put(item.getItemType(), item.isEnabled());
            }

            View containerView = view.findViewById(2131428069);
            logger.atInfo().withCaller("com/google/android/apps/restore/onboarding/setupcompanion/landing/ActionableListsAdapter", "onBindViewHolder", 229, "ActionableListsAdapter.kt").log("containerView: %s", containerView);
            // Only unchecked items get a click listener here, and the attach call also needs a
            // non-null itemId.
            if (containerView != null && !item.isChecked())
            {
                Number id = item.getItemType().itemId;
                if (id != null)
                {
                    animator.attach(containerView, ContactsIdMapper.forId(id.intValue()));
                }
                LandingItemClickListener clickListener = new LandingItemClickListener(this, item);
                containerView.setOnClickListener(clickListener);
            }

            ((ViewHolder2) viewHolder).bind(i, getItemCount());
        }
    }


    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i, List list)
    {
        viewHolder.getClass();
        list.getClass();
        // The background payload from onChanged only re-runs bind with the current position and
        // count. Any other payload list, including an empty one, falls through to a full bind.
        if (list.contains("SETUP_COMPANION_LANDING_UPDATE_ITEM_BACKGROUND"))
        {
            ViewHolder2 actionableViewHolder;
            if (viewHolder instanceof ViewHolder2)
            {
                actionableViewHolder = (ViewHolder2) viewHolder;
            }
            else
            {
                actionableViewHolder = null;
            }
            if (actionableViewHolder != null)
            {
                actionableViewHolder.bind(i, getItemCount());
            }
        }
        else
        {
            onBindViewHolder(viewHolder, i);
        }
    }
}
