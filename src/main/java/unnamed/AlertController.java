/*
 * Holds the state of an alert dialog: title, message, icon, custom view, list and three buttons,
 * plus the window, host and handler they are shown through. The constructor reads layout resource
 * ids and a title flag from the theme once, then lets the dialog host initialize. setButton stores
 * each button's text with a handler Message that carries its click listener, and setTitle keeps
 * the title field, any created title view and the window title in step. The static helpers search
 * a view tree for text editors, center a button in its row and resolve a panel from a view or
 * ViewStub.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class AlertController {
    public CharSequence message;
    public Button neutralButton;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;
    public CharSequence title;
    public ImageView iconView;
    public final Window window;
    public final Handler handler;
    ListAdapter adapter;
    NestedScrollView scrollView;
    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Button positiveButton;
    public CharSequence positiveButtonText;
    public Message positiveButtonMessage;
    public final DialogHost dialog;
    public final Context context;
    public TextView messageView;
    public TextView titleView;
    public final boolean showTitle;
    public View customPanel;
    final int listItemLayoutId;
    public int iconId = 0;
    public Drawable icon = null;
    public View customView = null;
    public int customViewLayoutId;
    public boolean viewSpacingSpecified = false;
    public ListView listView = null;
    /**
     * Starts at -1, which is below every list position.
     */
    int checkedItemIndex = -1;
    public final View.OnClickListener buttonClickListener = new ClickHandler(this, 1);
    public final int buttonPanelLayoutId;
    public final int listLayoutId;
    final int multiChoiceLayoutId;
    final int singleChoiceLayoutId;

    public AlertController(Context context, DialogHost dialogHost, Window window) {
        this.context = context;
        this.dialog = dialogHost;
        this.window = window;
        this.handler = new DialogHandler(dialogHost);
        // Attributes are read by index from the styled set; an absent layout attribute yields 0
        // and showTitle defaults to true.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, ThemeAttributes.attrsGroupE, 2130968624, 0);
        this.buttonPanelLayoutId = obtainStyledAttributes.getResourceId(0, 0);
        this.listLayoutId = obtainStyledAttributes.getResourceId(2, 0);
        this.multiChoiceLayoutId = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.listItemLayoutId = obtainStyledAttributes.getResourceId(7, 0);
        this.singleChoiceLayoutId = obtainStyledAttributes.getResourceId(3, 0);
        this.showTitle = obtainStyledAttributes.getBoolean(6, true);
        obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // Recycled only after every read, since a TypedArray can't be used once recycled.
        obtainStyledAttributes.recycle();
        // Runs last, after every final field above is assigned.
        dialogHost.init();
    }

    /**
     * Depth-first search that returns true as soon as the view or any descendant reports itself a
     * text editor; children are scanned from the last index to the first, and a leaf that is not a
     * ViewGroup ends that branch with false.
     */
    static boolean containsTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        while (childCount > 0) {
            childCount--;
            if (containsTextEditor(viewGroup.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    public static final void centerButton(Button button) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        // 1 is Gravity.CENTER_HORIZONTAL; the cast above assumes the button sits in a LinearLayout
        // and throws ClassCastException otherwise.
        layoutParams.gravity = 1;
        layoutParams.weight = 0.5f;
        button.setLayoutParams(layoutParams);
    }

    /**
     * Uses view when it is non-null, else view2; a ViewStub is inflated and its inflated view
     * returned instead. When both are null the result is null, and a result that is not a
     * ViewGroup throws ClassCastException.
     */
    public static final ViewGroup ensureViewGroup(View view, View view2) {
        ViewGroup viewGroup;
        if (view == null) {
            viewGroup = (ViewGroup) (view2 instanceof ViewStub ? ((ViewStub) view2).inflate() : view2);
        } else {
            // The preferred view replaces the fallback, so detach the fallback first
            if (view2 != null) {
                ViewParent parent = view2.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view2);
                }
            }
            viewGroup = (ViewGroup) (view instanceof ViewStub ? ((ViewStub) view).inflate() : view);
        }
        return viewGroup;
    }

    public final void setButton(int i, CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        Message message;
        // With no listener the Message stays null, so the button carries no click message.
        if (onClickListener != null) {
            message = this.handler.obtainMessage(i, onClickListener);
        } else {
            message = null;
        }
        // -2 selects the negative button and -3 the neutral one; every other value sets the
        // positive text and message.
        if (i == -3) {
            this.neutralButtonText = charSequence;
            this.neutralButtonMessage = message;
        } else if (i != -2) {
            this.positiveButtonText = charSequence;
            this.positiveButtonMessage = message;
        } else {
            this.negativeButtonText = charSequence;
            this.negativeButtonMessage = message;
        }
    }

    public final void setTitle(CharSequence charSequence) {
        this.title = charSequence;
        // titleView may still be null, in which case only the field and the window title are
        // updated.
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(charSequence);
        }
        this.window.setTitle(charSequence);
    }
}
