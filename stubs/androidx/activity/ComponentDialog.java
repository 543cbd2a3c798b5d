// Stand-in for androidx.activity.ComponentDialog: the Dialog base that the app's bottom-sheet and half-sheet dialogs are.
package androidx.activity;

import android.app.Dialog;
import android.content.Context;

public class ComponentDialog extends Dialog {
    public ComponentDialog(Context context) {
        super(context);
    }

    public ComponentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
