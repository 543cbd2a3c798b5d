/*
 * Posted with a delay by CloudRestoreContinueFragment to continue on its own; it calls
 * onContinueClicked only when z() is non-null and not destroyed, and logs otherwise.
 */
package unnamed;

public final class ScreenTimeoutRunnable implements Runnable
{
    public final CloudRestoreContinueFragment fragment;

    public ScreenTimeoutRunnable(final CloudRestoreContinueFragment p_fragment)
    {
        fragment = p_fragment;
    }

    @Override // from Runnable
    public final void run()
    {
        boolean t_isDestroyed = false;
        CloudRestoreContinueFragment t_fragment = fragment;

        // Covers a run that fires after the activity has gone, for example if M's cleanup did not
        // happen before the delay ran out.
        if (t_fragment.getActivity() == null || t_fragment.getActivity().isDestroyed())
        {
            t_isDestroyed = true;
        }

        if (t_isDestroyed == false)
        {
            t_fragment = fragment;
            t_fragment.onContinueClicked();
        }
        else
        {
            CloudRestoreContinueFragment.LOG.info("Not executing screen timeout runnable - activity is destroyed");
        }
    }
}
