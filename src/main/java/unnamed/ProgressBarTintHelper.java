/*
 * Rewrites a ProgressBar's style drawables so that bitmaps tile as rounded shapes.
 * loadFromAttributes reads the indeterminate and progress drawables and hands them to tileify,
 * which recurses through wrappers and layers. Progress layers are clipped so their level controls
 * the visible width. The first bitmap met is kept in sampleBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * Helper to apply tints to ProgressBar.
 */
class ProgressBarTintHelper {

    /**
     * The order matters: loadFromAttributes reads index 0 as the indeterminate drawable and index
     * 1 as the progress drawable.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
    };

    /**
     * Set only while it is still null, so it keeps the first bitmap tileify meets across every
     * call on this helper.
     */
    public Bitmap sampleBitmap;
    private final ProgressBar progressBar;

    public ProgressBarTintHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * Converts bitmap drawables, also inside layers, into tiled shape drawables,
     * clipped horizontally if {@code clip} is set.
     */
    final Drawable tileify(Drawable drawable, boolean clip) {
        // The inner drawable is tileified and set back into the wrapper, which is returned.
        if (drawable instanceof WrappedDrawable) {
            WrappedDrawable wrapped = ((WrappedDrawable) drawable);
            Drawable inner = wrapped.getWrappedDrawable();
            if (inner != null) {
                inner = tileify(inner, clip);
                // The wrapper is changed in place, so the same object is returned with a tileified
                // inner drawable.
                wrapped.b(inner);
            }
            drawable = wrapped;
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable background = (LayerDrawable) drawable;
            int n = background.getNumberOfLayers();
            Drawable[] outDrawables = new Drawable[n];
            for (int i = 0; i < n; i++) {
                int id = background.getId(i);
                // Only the progress and secondaryProgress layers are clipped; for example the
                // background layer keeps clip false and stays full width.
                outDrawables[i] = tileify(background.getDrawable(i),
                        (id == android.R.id.progress || id == android.R.id.secondaryProgress));
            }
            LayerDrawable newBg = new LayerDrawable(outDrawables);
            drawable = newBg;
            // A LayerDrawable built from an array starts with default ids and geometry, so each
            // layer's id, gravity, size and insets are copied from the source.
            for (int i = 0; i < n; i++) {
                newBg.setId(i, background.getId(i));
                newBg.setLayerGravity(i, background.getLayerGravity(i));
                newBg.setLayerWidth(i, background.getLayerWidth(i));
                newBg.setLayerHeight(i, background.getLayerHeight(i));
                newBg.setLayerInsetLeft(i, background.getLayerInsetLeft(i));
                newBg.setLayerInsetRight(i, background.getLayerInsetRight(i));
                newBg.setLayerInsetTop(i, background.getLayerInsetTop(i));
                newBg.setLayerInsetBottom(i, background.getLayerInsetBottom(i));
                newBg.setLayerInsetStart(i, background.getLayerInsetStart(i));
                newBg.setLayerInsetEnd(i, background.getLayerInsetEnd(i));
            }

        } else if (drawable instanceof BitmapDrawable) {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            final Bitmap tileBitmap = bitmapDrawable.getBitmap();
            if (sampleBitmap == null) {
                sampleBitmap = tileBitmap;
            }

            // Eight radii of 5 round all four corners by 5 on both axes; the null inset and inner
            // radii give a plain filled shape.
            final ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(
                    new float[]{5, 5, 5, 5, 5, 5, 5, 5}, null, null));
            final Shader.TileMode tileMode = Shader.TileMode.REPEAT;
            // REPEAT tiles the bitmap along the width, and CLAMP stretches its edge pixels
            // vertically instead of repeating them.
            final BitmapShader bitmapShader = new BitmapShader(tileBitmap, tileMode,
                    Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            // The original color filter is carried over, so any tint already set on the bitmap
            // survives.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // A ClipDrawable with LEFT gravity reveals from the left in proportion to its level,
            // from 0 for none to 10000 for full width.
            drawable = (clip) ? new ClipDrawable(shapeDrawable, Gravity.LEFT,
                    ClipDrawable.HORIZONTAL) : shapeDrawable;
        }

        // Drawables of any other type come back unchanged.
        return drawable;
    }


    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The final 0 means no default style resource, so only attrs and the style attribute
        // supply values.
        final ResourceWrapper a = ResourceWrapper.obtainFromSetRange(
                progressBar.getContext(), attrs, ATTRS, defStyleAttr, 0);

        final Drawable indeterminateDrawable = a.getDrawableCompat(0);
        if (indeterminateDrawable != null) {
            progressBar.setIndeterminateDrawable(
                    unwrapAnimationDrawable(indeterminateDrawable));
        }

        final Drawable progressDrawable = a.getDrawableCompat(1);
        if (progressDrawable != null) {
            // clip is false at the top level; a LayerDrawable still clips its progress layers
            // through the per-layer ids.
            progressBar.setProgressDrawable(tileify(progressDrawable, false));
        }

        // The attribute wrapper is recycled only after both drawables have been read.
        a.recycle2();
    }

    /** Rebuilds an AnimationDrawable from tileified frames; other drawables are returned as is. */
    private Drawable unwrapAnimationDrawable(Drawable indeterminateDrawable) {
        if (indeterminateDrawable instanceof AnimationDrawable) {
            final AnimationDrawable orig = (AnimationDrawable) indeterminateDrawable;
            final int N = orig.getNumberOfFrames();
            final AnimationDrawable newDrawable = new AnimationDrawable();
            newDrawable.setOneShot(orig.isOneShot());

            // Frames are tileified with clip true, so each may become a ClipDrawable.
            for (int i = 0; i < N; i++) {
                Drawable frame = orig.getFrame(i);
                frame = tileify(frame, true);
                // Level 10000 is a ClipDrawable's full width; at the default level 0 a clipped
                // frame would show nothing.
                frame.setLevel(10000);
                newDrawable.addFrame(frame, orig.getDuration(i));
            }
            // The animation gets level 10000 too, so it shows its frames at full width.
            newDrawable.setLevel(10000);
            indeterminateDrawable = newDrawable;
        }
        return indeterminateDrawable;
    }
}
