/*
 * Read-only view of one landing list entry: text, icon, state flags, priority and an optional
 * PendingIntent.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;

/**
 * Landing item interface
 */
public interface LandingItem {
    String getTitle();

    String getSubtitle();

    Icon getIcon();

    String getDescription();

    String getActionLabel();

    /**
     * The item type is the identity used by LandingItemDiffCallback and the value whose ordinal
     * LandingItemClickListener switches on.
     */
    SetupItemId getItemType();

    LandingItem withState(LandingState state);

    boolean isEnabled();

    boolean isVisible();

    boolean isChecked();

    int getPriority();

    PendingIntent getPendingIntent();
}
