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
    }

    public ClickListener(final DeviceSelectionFragment p_owner, final int p_action)
    {
        action = p_action;
        owner = p_owner;
    }

    @Override // from View.OnClickListener
    public final void onClick(View p_view)
    {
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
