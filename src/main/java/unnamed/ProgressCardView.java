package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A card that shows a step's progress (ConnectionEventHandler binds a ProgressCardState to its
 * holder). Views without content are hidden.
 */
public class ProgressCardView extends FrameLayout {
    public static final CardLogger LOGGER = new CardLogger();

    /** The bound views; null until the card's layout is attached. */
    public ProgressCardHolder holder;

    public ProgressCardView(Context context) {
        super(context);
    }

    public ProgressCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows image tinted with color (0 leaves it untinted), scaled to fill when scale is set; no image hides the view. */
    public static void setImage(ImageView view, Bitmap image, int color, boolean scale) {
        if (image == null) {
            view.setImageDrawable(null);
            view.setVisibility(View.GONE);
            return;
        }
        view.setImageBitmap(image);
        view.setScaleType(scale ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.CENTER_INSIDE);
        if (color != 0) {
            view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        } else {
            view.clearColorFilter();
        }
        view.setVisibility(View.VISIBLE);
    }

    /** Shows text; empty text hides the view. */
    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /** Writes the card's failures to the system log. */
    public static final class CardLogger {
        private static final String TAG = "ProgressCardView";

        public void logError(String message, Throwable cause) {
            Log.e(TAG, message, cause);
        }
    }
}
