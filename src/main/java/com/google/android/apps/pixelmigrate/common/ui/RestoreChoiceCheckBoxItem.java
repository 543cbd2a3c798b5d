/*
 * Checkbox row for restore choices whose expanded, info-button and interactive flags come from XML
 * attributes and can later change through setters. Each setter calls j() only when the value
 * really changes. Binding in c moves click handling from the root view to an inner row container
 * and hides the checkbox itself from accessibility. It then gives accessibility focus to the row
 * or to the whole item, and shows the chevron, accessibility label and info button according to
 * the flags. Info-button clicks are forwarded through callback to its RestoreChoiceHost target.
 */
package com.google.android.apps.pixelmigrate.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import com.google.android.setupdesign.items.CheckBoxItem;

import unnamed.AccessibilityChecks;
import unnamed.ChoiceCheckBoxAccessibilityDelegate;
import unnamed.IndexedClickListener;
import unnamed.InfoClickCallback;
import unnamed.RestoreChoiceHost;
import unnamed.Styleables;
import unnamed.ViewAccessibility;

public class RestoreChoiceCheckBoxItem extends CheckBoxItem implements View.OnClickListener {
    public boolean hasInfoButton = false;
    private boolean expanded = false;
    private boolean interactive = true;
    public InfoClickCallback callback = null;
    // guess: the icon tint the restore choice rows set (both row kinds assign it through this type).
    public int iconTint;

    public RestoreChoiceCheckBoxItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute indexes: 0 is interactive (default true), 1 is expanded (default false), 2 is
        // hasInfoButton (default false); the TypedArray must be recycled once read.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.RESTORE_CHOICE_CHECK_BOX_ITEM);
        expanded = a.getBoolean(1, false);
        hasInfoButton = a.getBoolean(2, false);
        interactive = a.getBoolean(0, true);
        a.recycle();
    }

    @Override
    protected final int a() {
        return 2131624301;
    }

    @Override
    public void c(View view) {
        super.c(view);
        // The root view is made unclickable so taps are handled only by the row container's
        // IndexedClickListener.
        view.setOnClickListener(null);
        view.setClickable(false);
        View rowContainer = view.findViewById(2131427466);
        CheckBox checkBox = (CheckBox) view.findViewById(2131428076);
        rowContainer.setOnClickListener(new IndexedClickListener(this, 14));
        // The checkbox is hidden from accessibility services so the view given a delegate below
        // speaks for the row instead.
        checkBox.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // Accessibility focus goes to the row while interactive, otherwise to the whole item.
        if (interactive) {
            configureAccessibility(rowContainer, true);
        } else {
            rowContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            configureAccessibility(view, false);
        }
        View chevron = view.findViewById(2131428072);
        View a11yLabel = view.findViewById(2131428073);
        View infoButton = view.findViewById(2131428094);
        // Example: expanded with accessibility off shows the chevron and hides the label; not
        // expanded hides both.
        chevron.setVisibility(!expanded ? View.GONE : View.VISIBLE);
        a11yLabel.setVisibility(expanded && AccessibilityChecks.isAccessibilityEnabled(view.getContext()) ? View.VISIBLE : View.GONE);
        if (hasInfoButton) {
            infoButton.setVisibility(View.VISIBLE);
            // The item is the info button's own listener, and onClick acts only on that button's
            // id.
            infoButton.setOnClickListener(this);
        } else {
            infoButton.setVisibility(View.GONE);
        }
    }

    /**
     * isEnabledState passes the interactive flag as it was at bind time, so the delegate matches
     * the view it was attached to.
     */
    private final void configureAccessibility(View view, boolean isEnabledState) {
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        ViewAccessibility.setDelegate(view, new ChoiceCheckBoxAccessibilityDelegate(this, isEnabledState));
    }

    public final void setExpanded(boolean isExpanded) {
        if (expanded != isExpanded) {
            expanded = isExpanded;
            j();
        }
    }

    /** Whether the row still takes clicks (its accessibility delegate reads this). */
    public final boolean isInteractive() {
        return interactive;
    }

    /**
     * One-way: nothing in this type sets interactive back to true apart from the XML attribute
     * read at construction.
     */
    public final void disableInteraction() {
        if (interactive) {
            interactive = false;
            j();
        }
    }

    @Override
    public final void onClick(View v) {
        // Clicks are ignored until a callback is assigned, and ids other than the info button do
        // nothing.
        if (callback == null) return;
        if (v.getId() == 2131428094) {
            ((RestoreChoiceHost) callback.target).onInfoClicked();
        }
    }

    // guess: selectable and highlighted are plain row flags (callers: RestoreChoiceItem rows); a
    // change rebinds the row like setExpanded does.
    public boolean selectable = true;
    public boolean highlighted = false;

    public final void setSelectable(boolean isSelectable) {
        if (selectable != isSelectable) {
            selectable = isSelectable;
            j();
        }
    }

    public final void setHighlighted(boolean isHighlighted) {
        if (highlighted != isHighlighted) {
            highlighted = isHighlighted;
            j();
        }
    }

    public RestoreChoiceCheckBoxItem() {}
}
