// Stand-in for androidx.appcompat.widget.AppCompatTextView (the app's renamed copy): a plain TextView.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppCompatTextView extends TextView {
  public AppCompatTextView(Context context) {
    super(context);
  }

  public AppCompatTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
