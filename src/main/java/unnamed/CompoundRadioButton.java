/*
 * Makes a RadioButton re-run tinting whenever its button, background or compound drawables, or its
 * drawable state, change. The constructor creates three final helpers and loads each from the same
 * attrs and defStyleAttr, then loads a fourth helper that is created lazily. Each setter first
 * calls super and then lets the matching helper react. The null guards exist because the
 * superclass constructor can call these overrides before the helper fields are assigned.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * A {@link android.widget.RadioButton} that applies tint to its button, background and
 * compound drawables.
 */
public class CompoundRadioButton extends RadioButton {

    /**
     * Re-applied after every setButtonDrawable call once it has been assigned.
     */
    private final CompoundButtonTintHelper backgroundHelper;
    /**
     * Reacts to setBackgroundDrawable, setBackgroundResource and drawable state changes.
     */
    private final ViewBackgroundTintHelper compoundHelper;
    private final TextHelper textHelper;
    /**
     * Not final, so it can be created on first use: setAllCaps and setFilters may run from the
     * superclass constructor, before any field here is assigned.
     */
    private AppearanceHelper tintHelper;

    public CompoundRadioButton(Context context) {
        this(context, null);
    }

    public CompoundRadioButton(Context context, AttributeSet attrs) {
        // Default style attribute.
        this(context, attrs, 2130969902);
    }

    public CompoundRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ViewCompatHelper.attachContext(this, getContext());

        backgroundHelper = new CompoundButtonTintHelper(this);
        // The helpers load in the constructor order, after super has already applied the default
        // style.
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);

        compoundHelper = new ViewBackgroundTintHelper(this);
        compoundHelper.loadFromAttributes(attrs, defStyleAttr);

        textHelper = new TextHelper(this);
        textHelper.loadFromAttributes(attrs, defStyleAttr);

        final AppearanceHelper tintManager = getAppearanceHelper();
        tintManager.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public final void setButtonDrawable(int resid) {
        // Resolves the id via HashUtil.loadDrawable and funnels into the Drawable overload, so the
        // tint step lives in one place.
        setButtonDrawable(HashUtil.loadDrawable(getContext(), resid));
    }

    @Override
    public final void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        // This is still null while the superclass constructor runs, because fields are assigned
        // only after super returns; the other overrides use the same guard.
        if (backgroundHelper != null) {
            backgroundHelper.toggleApply();
        }
    }

    @Override
    public final void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);

        if (compoundHelper != null) {
            compoundHelper.clearBackground();
        }
    }

    @Override
    public final void setBackgroundResource(int backgroundResId) {
        super.setBackgroundResource(backgroundResId);

        if (compoundHelper != null) {
            compoundHelper.setBackgroundResource(backgroundResId);
        }
    }

    @Override
    public final void setCompoundDrawables(Drawable left, Drawable top,
                                     Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        if (textHelper != null) {
            textHelper.applyTint();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable start, Drawable top,
                                             Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        if (textHelper != null) {
            textHelper.applyTint();
        }
    }

    @Override
    protected final void drawableStateChanged() {
        super.drawableStateChanged();

        if (compoundHelper != null) {
            // The background is re-tinted first and the compound drawables second, both after
            // super has updated the state.
            compoundHelper.applySupportBackgroundTint();
        }
        if (textHelper != null) {
            textHelper.applyTint();
        }
    }

    @Override
    public final void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        // The result is discarded; the call only makes sure the helper exists.
        getAppearanceHelper();
        // Reads the shared instance, which initializes its class.
        TextTransformSupport support = TextTransformSupport.INSTANCE;
    }

    @Override
    public final void setFilters(InputFilter[] filters) {
        getAppearanceHelper();
        // Reads the shared instance, which initializes its class.
        TextTransformSupport support = TextTransformSupport.INSTANCE;
        // The helper is obtained before the filters reach super.
        super.setFilters(filters);
    }

    private AppearanceHelper getAppearanceHelper() {
        // This is created on the first call from any path, including calls made during superclass
        // construction.
        if (tintHelper == null) {
            tintHelper = new AppearanceHelper(this);
        }
        return tintHelper;
    }
}
