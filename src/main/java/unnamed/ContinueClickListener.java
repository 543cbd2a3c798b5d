/*
 * Routes a click on the continue button to the fragment's onContinueClicked, the same path the
 * timeout uses.
 */
package unnamed;

import android.view.View;

public final class ContinueClickListener implements View.OnClickListener
{
    public final CloudRestoreContinueFragment fragment;

    public ContinueClickListener(final CloudRestoreContinueFragment p_fragment)
    {
        fragment = p_fragment;
    }

    @Override // from View.OnClickListener
    public final void onClick(final View p_view)
    {
        fragment.onContinueClicked();
    }
}
