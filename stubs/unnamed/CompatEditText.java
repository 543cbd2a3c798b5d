// Stand-in for androidx.appcompat.widget.AppCompatEditText, under the name the code gives it.
package unnamed;

import android.content.Context;
import android.widget.EditText;

public class CompatEditText extends EditText {
    public CompatEditText(Context context) {
        super(context);
    }
}
