package unnamed;

import android.view.View;

/**
 * One listener class for two footer buttons of DeviceSelectionFragment; the action chosen at
 * construction picks which host method runs.
 */
public final class ClickListener implements View.OnClickListener
{
    /**
     * The one-argument constructor leaves this at 0, giving the primary action; any other value
     * gives the secondary action.
     */
    private int action;
    public final DeviceSelectionFragment owner;

    public ClickListener(final DeviceSelectionFragment p_owner)
    {
        owner = p_owner;
        target = null;
    }

    public ClickListener(final DeviceSelectionFragment p_owner, final int p_action)
    {
        action = p_action;
        owner = p_owner;
        target = null;
    }

    // guess: the lock-screen fragments' buttons (PatternEntryFragment 0 cancel, 1 cancel or clear;
    // PinEntryFragment 2 cancel, 3 continue) and a traced footer button (17) share this class.
    public final Object target;

    public ClickListener(final Object p_target, final int p_action)
    {
        action = p_action;
        owner = null;
        target = p_target;
    }

    private void onTargetClick(View p_view)
    {
        switch (action)
        {
            case 0:
            case 2:
                ((LockScreenFragment) target).activity.onCancelPressed();
                return;
            case 1:
                ((PatternEntryFragment) target).onSecondaryClick();
                return;
            case 3:
                ((PinEntryFragment) target).onPinEntered(((PinEntryFragment) target).pinField.getText());
                return;
            default:
                ((View.OnClickListener) target).onClick(p_view);
                return;
        }
    }

    @Override // from View.OnClickListener
    public final void onClick(View p_view)
    {
        if (target != null) {
            onTargetClick(p_view);
            return;
        }
        switch (action)
        {
            case 0:
                owner.getHost().onPrimaryAction();
                return;

            default:
                owner.getHost().onSecondaryAction();
                return;
        }
    }
}
