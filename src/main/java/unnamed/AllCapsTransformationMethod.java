/*
 * Upper-cases displayed text using the locale read from the resources configuration when the
 * object is built, so a later locale change only takes effect in a new instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod implements TransformationMethod {
    private final Locale locale;

    public AllCapsTransformationMethod(Context context) {
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        String upperCase;
        if (source != null) {
            upperCase = source.toString().toUpperCase(locale);
        } else {
            upperCase = null;
        }
        return upperCase;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
    }
}
