// Stand-in for androidx.appcompat.view.ActionMode (under the app's obfuscated-copy name): the members its callers use.
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/** A contextual action mode: its menu, title and custom view, and finish() to leave it. */
public abstract class ActionModeHandle {
    /** The title-optional hint last set; setTitleOptionalHint implementations store it here. */
    public boolean titleOptionalHint;

    public abstract Menu getMenu();

    public abstract void finish();

    public abstract void invalidate();

    public boolean isTitleOptional() {
        return false;
    }

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract View getCustomView();

    public abstract void setCustomView(View view);

    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitle(int resId);

    public void setTitleOptionalHint(boolean titleOptional) {
        this.titleOptionalHint = titleOptional;
    }
}
