package com.google.android.apps.restore.headstart.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.items.Item;
import com.google.android.setupdesign.items.ItemGroup;

import unnamed.ButtonStyle;
import unnamed.HeadStartButton;
import unnamed.ItemHierarchy;
import unnamed.ItemsMixin;
import unnamed.RestoreSetupUtils;
import unnamed.ItemAdapter;

/**
 * The photos card of the head-start backup result screen: an image over the row's title and
 * summary, and one button in the style the screen picks. The card is a row only while e is true;
 * whoever flips e tells the observers (insert or remove of its one row).
 */
public class HeadStartCardItem extends Item {
    private static final String IMAGE_TAG = "head_start_card_image";

    /** Whether the card is shown. */
    public boolean e = true;
    /** The card's image, 0 for none. */
    public int imageRes;
    /** Which of the card's buttons shows (each style has its own button view). */
    public ButtonStyle buttonStyle = ButtonStyle.TEXT;
    /** The button's text and callbacks, or null for no button. */
    public HeadStartButton button;

    public HeadStartCardItem() {
    }

    /** Inflated from the result screen's item list (xml/head_start_backup_result_items), its id and title read as an Item's. */
    public HeadStartCardItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int bJ() {
        return e ? 1 : 0;
    }

    @Override
    public View createView(Context context) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(context);
        image.setTag(IMAGE_TAG);
        card.addView(image);
        card.addView(super.createView(context));
        for (ButtonStyle style : ButtonStyle.values()) {
            Button buttonView = new Button(context);
            buttonView.setId(style.styleResId);
            card.addView(buttonView);
        }
        return card;
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        ImageView image = view.findViewWithTag(IMAGE_TAG);
        if (image != null) {
            if (imageRes != 0) {
                image.setImageResource(imageRes);
                image.setVisibility(View.VISIBLE);
            } else {
                image.setVisibility(View.GONE);
            }
        }
        for (ButtonStyle style : ButtonStyle.values()) {
            View found = view.findViewById(style.styleResId);
            if (!(found instanceof Button)) {
                continue;
            }
            Button buttonView = (Button) found;
            if (button != null && style == buttonStyle) {
                buttonView.setVisibility(View.VISIBLE);
                RestoreSetupUtils.bindButton(button, buttonView);
            } else {
                buttonView.setVisibility(View.GONE);
            }
        }
    }

    /** The page's card: the first HeadStartCardItem in the tree of the layout's item list. */
    // guess: the card is found by its class; no file gives its item id
    public static HeadStartCardItem getCardItem(GlifLayout layout) {
        HeadStartCardItem card = findIn(((ItemAdapter) layout.getMixin(ItemsMixin.class).getAdapter()).hierarchy);
        if (card == null) {
            throw new NullPointerException("No head-start card in the layout");
        }
        return card;
    }

    private static HeadStartCardItem findIn(ItemHierarchy node) {
        if (node instanceof HeadStartCardItem) {
            return (HeadStartCardItem) node;
        }
        if (node instanceof ItemGroup) {
            for (ItemHierarchy child : ((ItemGroup) node).b) {
                HeadStartCardItem card = findIn(child);
                if (card != null) {
                    return card;
                }
            }
        }
        return null;
    }
}
