/*
 * One-shot layout listener registered after the footer buttons are bound. It copies the secondary
 * button's background, tint, text colors and elevation onto the primary button, then scrolls the
 * recycler view to its bottom.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.google.android.setupdesign.GlifRecyclerLayout;

public final class FooterButtonStyleListener
        implements View.OnLayoutChangeListener {
    final ButtonBar buttons;
    final GlifRecyclerLayout layout;

    public FooterButtonStyleListener(ButtonBar buttons, GlifRecyclerLayout layout) {
        this.buttons = buttons;
        this.layout = layout;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.getClass();
        // Removing itself first makes the restyling and scroll run only once per registration.
        view.removeOnLayoutChangeListener(this);
        ButtonBar buttonBar = this.buttons;
        Button primaryButton = buttonBar.getPrimaryButtonView();
        Button bottomButton = buttonBar.getSecondaryButtonView();
        if (primaryButton != null && bottomButton != null) {
            Drawable newBackground = null;
            Drawable background = bottomButton.getBackground();
            // A new drawable from the constant state keeps the two buttons from sharing one
            // background instance; with no constant state, the primary button's background is set
            // to null.
            if (background != null) {
                Drawable.ConstantState constantState = background.getConstantState();
                if (constantState != null) {
                    newBackground = constantState.newDrawable();
                }
            }
            primaryButton.setBackground(newBackground);
            primaryButton.setBackgroundTintList(bottomButton.getBackgroundTintList());
            primaryButton.setTextColor(bottomButton.getTextColors());
            primaryButton.setElevation(bottomButton.getElevation());
        }
        RecyclerView view2 = this.layout.R();
        // The remaining distance to the bottom is range minus visible extent minus current offset;
        // for example, 1200 - 800 - 300 = 100 pixels to scroll. Zero or less means the list is
        // already at its end, so no scroll is started.
        int amountToScroll = view2.computeVerticalScrollRange() - view2.computeVerticalScrollExtent() - view2.computeVerticalScrollOffset();
        if (amountToScroll > 0) {
            view2.al(0, amountToScroll, false);
        }
    }
}
