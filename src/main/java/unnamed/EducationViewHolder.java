/*
 * Binds the views of one education suggestion row and remembers which media URL the row last
 * loaded.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class EducationViewHolder extends RecyclerItemHolder {
    public final LinearLayout container;
    public final TextView bodyText;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView imageView;
    public final LottieAnimationView animationView;
    /**
     * Holds the media URL already loaded into this holder. It is null after a hidden bind, which
     * forces a reload when the holder is reused.
     */
    public String mediaUrl;

    /**
     * Each findViewById result goes through getClass() as a null check. The inflated layout must
     * therefore contain all six ids, or construction throws NullPointerException. Each view is
     * cast to the widget type its field declares.
     */
    public EducationViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.suggestion_container);
        findViewById.getClass();
        this.container = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.message);
        findViewById2.getClass();
        this.bodyText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.action_button);
        findViewById3.getClass();
        this.primaryButton = (Button) findViewById3;
        View findViewById4 = view.findViewById(R.id.secondary_action_button);
        findViewById4.getClass();
        this.secondaryButton = (Button) findViewById4;
        View findViewById5 = view.findViewById(R.id.gif);
        findViewById5.getClass();
        this.imageView = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.animation_view);
        findViewById6.getClass();
        this.animationView = (LottieAnimationView) findViewById6;
    }
}
