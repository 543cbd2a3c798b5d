/*
 * A setup list item that adds an optional trailing icon and an optional trailing button to the
 * base Item row. Both are read from XML attributes in the constructor and applied to the view each
 * time onBindView runs.
 */
package com.google.android.apps.pixelmigrate.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.android.setupdesign.items.Item;

import unnamed.Styleables;

public class TrailingIconItem extends Item implements View.OnClickListener {
    private static final int TRAILING_ICON_ITEM_VIEW = 2131624424;
    public boolean trailingButtonEnabled = false;
    public Drawable trailingIcon = null;

    public TrailingIconItem(Context context, AttributeSet attr) {
        super(context, attr);

        // Index 1 of the styleable holds the icon and index 0 holds the button switch, which
        // defaults to false. The array is recycled once both values are read.
        TypedArray trailingIconStyleArray = context.obtainStyledAttributes(attr, Styleables.TRAILING_ICON_ITEM);
        this.trailingIcon = trailingIconStyleArray.getDrawable(1);
        this.trailingButtonEnabled = trailingIconStyleArray.getBoolean(0, false);
        trailingIconStyleArray.recycle();
    }

    @Override
    protected final int getDefaultLayoutResource() {
        return TRAILING_ICON_ITEM_VIEW;
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);

        ImageView trailingImageView = (ImageView) view.findViewById(2131428511);
        View trailingButton = view.findViewById(2131428336);

        // A null icon hides the icon's container, not just the image view, so the row keeps no
        // empty space for it.
        if (trailingIcon == null) {
            view.findViewById(2131428394).setVisibility(View.GONE);
        } else {
            trailingImageView.setImageDrawable(trailingIcon);
            view.findViewById(2131428394).setVisibility(View.VISIBLE);
        }

        if (trailingButtonEnabled) {
            trailingButton.setVisibility(View.VISIBLE);
            trailingButton.setOnClickListener(this);
        } else {
            trailingButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View view) {
    }

    /**
     * Keeps the field defaults: no icon, so its container is hidden at bind time, and no trailing
     * button.
     */
    public TrailingIconItem() {}
}
