package unnamed;

import android.content.Context;
import android.view.SoundEffectConstants;
import android.widget.ImageView;

/**
 * The action bar's overflow button: a click shows the presenter's overflow menu, and a drag from it
 * is handed to that menu's popup.
 */
public final class OverflowMenuButton extends ImageView {
    final ActionMenuPresenter presenter;

    public OverflowMenuButton(ActionMenuPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        setClickable(true);
        setFocusable(true);
        setVisibility(VISIBLE);
        setEnabled(true);
        setOnTouchListener(new ViewTouchCallback(this, this));
    }

    @Override
    public boolean performClick() {
        if (super.performClick()) {
            return true;
        }
        playSoundEffect(SoundEffectConstants.CLICK);
        presenter.showOverflowMenu();
        return true;
    }
}
