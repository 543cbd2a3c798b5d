/*
 * A MultiAutoCompleteTextView that adds background and compound-drawable tinting, text-appearance
 * handling, and key-listener and input-connection wrapping by delegating to three helpers built in
 * the constructor. The constructor reads a popup background from attributes, then has each helper
 * load its own attributes with the same default style value. Each overridden setter calls the
 * superclass first and then forwards to the matching helper; the null checks are needed because
 * the superclass constructor can invoke these overrides before the helper fields are assigned.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.MultiAutoCompleteTextView;

public final class AutoCompleteView extends MultiAutoCompleteTextView
{
    /**
     * Holds a single attribute, so index 0 in the constructor always refers to popupBackground.
     */
    private static final int[] popupAttrs;
    private final ViewBackgroundTintHelper backgroundHelper;
    private final TextHelper textHelper;
    private final ModelFactory inputHelper;
    
    static {
        popupAttrs = new int[] { android.R.attr.popupBackground };
    }
    
    public AutoCompleteView(final Context context, final AttributeSet set) {
        super(context, set, 2130968652);
        ViewCompatHelper.attachContext(this, this.getContext());
        final ResourceWrapper obtainFromSetRange = ResourceWrapper.obtainFromSetRange(this.getContext(), set, AutoCompleteView.popupAttrs, 2130968652, 0);
        // Without the attribute, the drop-down background set by the superclass stays in place.
        if (obtainFromSetRange.hasValue2(0)) {
            this.setDropDownBackgroundDrawable(obtainFromSetRange.getDrawable(0));
        }
        obtainFromSetRange.recycle2();
        (this.backgroundHelper = new ViewBackgroundTintHelper(this)).loadFromAttributes(set, 2130968652);
        (this.textHelper = new TextHelper(this)).loadFromAttributes(set, 2130968652);
        this.textHelper.applyCompoundDrawablesTints();
        (this.inputHelper = new ModelFactory(this)).initFromAttributes(set, 2130968652);
        final KeyListener keyListener = this.getKeyListener();
        // Setting a key listener on a TextView can reset focusability, clickability and input
        // type, so those are captured first and restored only when the wrapper differs from the
        // current listener.
        if (ModelFactory.needsKeyListenerWrap(keyListener)) {
            final boolean focusable = super.isFocusable();
            final boolean clickable = super.isClickable();
            final boolean longClickable = super.isLongClickable();
            final int inputType = super.getInputType();
            final KeyListener wrapKeyListener = ModelFactory.wrapKeyListener(keyListener);
            if (wrapKeyListener != keyListener) {
                super.setKeyListener(wrapKeyListener);
                super.setRawInputType(inputType);
                super.setFocusable(focusable);
                super.setClickable(clickable);
                super.setLongClickable(longClickable);
            }
        }
    }
    
    /**
     * Reapplies both the background tint and the compound-drawable tints whenever the view's
     * drawable state changes.
     */
    @Override
    protected final void drawableStateChanged() {
        super.drawableStateChanged();
        final ViewBackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.applySupportBackgroundTint();
        }
        final TextHelper textHelper = this.textHelper;
        if (textHelper != null) {
            textHelper.applyCompoundDrawablesTints();
        }
    }
    
    /**
     * The editor info is adjusted by HashUtil.applyEditorInfo first, and the caller gets whatever
     * connection inputHelper wraps the base one into.
     */
    @Override
    public final InputConnection onCreateInputConnection(final EditorInfo editorInfo) {
        final InputConnection inputConnection = super.onCreateInputConnection(editorInfo);
        HashUtil.applyEditorInfo(inputConnection, editorInfo, this);
        return this.inputHelper.wrapInputConnection(inputConnection);
    }
    
    /**
     * A drawable set directly is reported to backgroundHelper through clearBackground, whereas
     * setBackgroundResource passes the resource id along.
     */
    @Override
    public final void setBackgroundDrawable(final Drawable backgroundDrawable) {
        super.setBackgroundDrawable(backgroundDrawable);
        final ViewBackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.clearBackground();
        }
    }
    
    @Override
    public final void setBackgroundResource(final int backgroundResource) {
        super.setBackgroundResource(backgroundResource);
        final ViewBackgroundTintHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.setBackgroundResource(backgroundResource);
        }
    }
    
    @Override
    public final void setCompoundDrawables(final Drawable compoundDrawables, final Drawable drawable, final Drawable drawable2, final Drawable drawable3) {
        super.setCompoundDrawables(compoundDrawables, drawable, drawable2, drawable3);
        final TextHelper textHelper = this.textHelper;
        if (textHelper != null) {
            textHelper.applyCompoundDrawablesTints();
        }
    }
    
    @Override
    public final void setCompoundDrawablesRelative(final Drawable compoundDrawablesRelative, final Drawable drawable, final Drawable drawable2, final Drawable drawable3) {
        super.setCompoundDrawablesRelative(compoundDrawablesRelative, drawable, drawable2, drawable3);
        final TextHelper textHelper = this.textHelper;
        if (textHelper != null) {
            textHelper.applyCompoundDrawablesTints();
        }
    }
    
    /**
     * Resolves the id with this view's context through HashUtil.loadDrawable and routes the result
     * through setDropDownBackgroundDrawable.
     */
    @Override
    public final void setDropDownBackgroundResource(final int n) {
        this.setDropDownBackgroundDrawable(HashUtil.loadDrawable(this.getContext(), n));
    }
    
    /**
     * Every listener set later also passes through ModelFactory.wrapKeyListener; unlike the
     * constructor, this path does not restore focus, click or input-type settings afterwards.
     */
    @Override
    public final void setKeyListener(final KeyListener keyListener) {
        super.setKeyListener(ModelFactory.wrapKeyListener(keyListener));
    }
    
    /**
     * textHelper learns of the new appearance only after the superclass has applied it.
     */
    @Override
    public final void setTextAppearance(final Context context, final int textAppearance) {
        super.setTextAppearance(context, textAppearance);
        final TextHelper textHelper = this.textHelper;
        if (textHelper != null) {
            textHelper.setTextAppearance(context, textAppearance);
        }
    }
}
