/*
 * Shows a spinner's choices as a modal popup list anchored to the spinner. showWithAlignment first
 * sizes and positions the popup with computeWidth, then shows it, switches the list to single
 * choice and checks the spinner's current selection. On the first show only, it registers a global
 * layout listener on the spinner's view tree and passes that listener to a dismiss handler.
 * computeWidth uses the spinner's tempRect as scratch space, so any value the spinner kept there
 * is overwritten.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

public final class DropdownPopup extends ListPopup implements SpinnerDropdown {
    public final CompatSpinner spinner;
    public ListAdapter adapter;
    public CharSequence prompt;
    public final Rect backgroundPadding = new Rect();
    /**
     * Value from setDropDownWidth; computeWidth adds it to the horizontal offset in left-to-right
     * layout and subtracts it in right-to-left layout.
     */
    private int dropDownWidth;

    public DropdownPopup(CompatSpinner spinner, Context context, AttributeSet attrs) {
        super(context, attrs, 2130970011);
        this.spinner = spinner;
        anchorView = spinner;
        makeModal();
        itemClickListener = new ItemClickHandler(this, 1);
    }

    // Lets helper listeners call the base popup's show().
    public static void showFromBase(DropdownPopup popup) {
        popup.superShow();
    }

    @Override
    public final CharSequence getPrompt() {
        return prompt;
    }

    @Override
    public final void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // The base popup gets the adapter for display, and this class keeps its own reference
        // because computeWidth measures item widths through it.
        this.adapter = adapter;
    }

    @Override
    public final void setDropDownWidth(int i) {
        dropDownWidth = i;
    }

    @Override
    public final void setPrompt(CharSequence prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void showWithAlignment(int textDirection, int textAlignment) {
        // Read before show() so the layout and dismiss listeners are added only when the popup was
        // closed, not again on each call while it is open.
        boolean wasShowing = isShowing();
        // Runs before show() so the base popup uses the new content width and horizontal offset.
        computeWidth();
        setInputMethodNotNeeded();
        super.show();
        ListView listView = this.dropDownList;
        // 1 is ListView.CHOICE_MODE_SINGLE, which lets setItemChecked mark the selected row.
        listView.setChoiceMode(1);
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        CompatSpinner spinnerView = this.spinner;
        int selectedItemPosition = spinnerView.getSelectedItemPosition();
        PopupListView list = this.dropDownList;
        // The selection is copied only if the popup actually opened and has a list.
        if (isShowing() && list != null) {
            list.selectionHidden = false;
            list.setSelection(selectedItemPosition);
            if (list.getChoiceMode() != 0) {
                list.setItemChecked(selectedItemPosition, true);
            }
        }
        if (wasShowing) {
            return;
        }
        ViewTreeObserver viewTreeObserver = spinnerView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            GlobalLayoutHandler layoutListener = new GlobalLayoutHandler(this, 3);
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
            setOnDismissListener(new DismissHandler(this, layoutListener));
        }
    }

    /**
     * Content width follows the spinner's dropDownWidthSpec: -2 measures the items, caps the
     * result at screen width minus background padding and keeps it at least the spinner's inner
     * width; -1 uses the inner width; any other value is taken as pixels. Example: spinner width
     * 300 with padding 16 and 16 gives an inner width of 268; with -2, screen 1080, background
     * padding 8 and 8 and measured items 500, the cap is 1064, so the width is max(500, 268) =
     * 500.
     */
    public final void computeWidth() {
        int paddingOffset;
        Drawable background = getBackground();
        CompatSpinner spinnerView = this.spinner;
        if (background != null) {
            background.getPadding(spinnerView.tempRect);
            // The popup background's own padding shifts the popup so the list lines up with the
            // spinner: by +right in right-to-left layout, or by -left otherwise.
            paddingOffset = ViewLayoutUtils.isRtl(spinnerView) ? spinnerView.tempRect.right : -spinnerView.tempRect.left;
        } else {
            // With no background the rect's sides are zeroed, so the width cap is the full screen
            // width and there is no shift.
            Rect rect = spinnerView.tempRect;
            rect.right = 0;
            rect.left = 0;
            paddingOffset = 0;
        }
        int paddingLeft = spinnerView.getPaddingLeft();
        int paddingRight = spinnerView.getPaddingRight();
        int width = spinnerView.getWidth();
        int widthSpec = spinnerView.dropDownWidthSpec;
        if (widthSpec == -2) {
            int contentWidth = spinnerView.measureContentWidth((SpinnerAdapter) this.adapter, getBackground());
            int widthPixels = spinnerView.getContext().getResources().getDisplayMetrics().widthPixels;
            Rect rect2 = spinnerView.tempRect;
            int maxWidth = (widthPixels - rect2.left) - rect2.right;
            if (contentWidth > maxWidth) {
                contentWidth = maxWidth;
            }
            setContentWidth(Math.max(contentWidth, (width - paddingLeft) - paddingRight));
        } else if (widthSpec == -1) {
            setContentWidth((width - paddingLeft) - paddingRight);
        } else {
            setContentWidth(widthSpec);
        }
        // Left-to-right example: paddingLeft 16, background left padding 8 (offset -8) and
        // dropDownWidth 0 give an offset of 8.
        this.horizontalOffset = ViewLayoutUtils.isRtl(spinnerView) ? (((paddingOffset + width) - paddingRight) - this.popupWidth) - this.dropDownWidth : paddingLeft + paddingOffset + this.dropDownWidth;
    }

    private void superShow() {
        super.show();
    }
}
