/*
 * Looks up, once at class load, reflective handles for Drawable.getOpticalInsets and the left,
 * top, right and bottom fields of android.graphics.Insets, and publishes them with an available
 * flag. Callers should check available before using the handles, since they are all null when it
 * is false.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Reflective access to Drawable#getOpticalInsets and the android.graphics.Insets fields; all stay null if any is missing.
final class InsetsReflection {
    public static Method opticalInsetsMethod;
    public static Field leftField;
    public static Field topField;
    public static Field rightField;
    public static Field bottomField;
    public static boolean available;

    static {
        boolean found = false;
        Method method = null;
        Field left = null;
        Field top = null;
        Field right = null;
        Field bottom = null;
        // Lookups write to locals only, and the static fields are set after all six succeed. A
        // failure at, say, the third field lookup leaves nothing partly filled.
        try {
            Class insetsClass = Class.forName("android.graphics.Insets");
            Method getOpticalInsets = Drawable.class.getMethod("getOpticalInsets");
            Field insetsLeft = insetsClass.getField("left");
            Field insetsTop = insetsClass.getField("top");
            Field insetsRight = insetsClass.getField("right");
            Field insetsBottom = insetsClass.getField("bottom");
            method = getOpticalInsets;
            left = insetsLeft;
            top = insetsTop;
            right = insetsRight;
            bottom = insetsBottom;
            found = true;
        } catch (NoSuchMethodException | ClassNotFoundException | NoSuchFieldException e) {
            // Optical insets are not available on this platform.
        }

        // found is true only when every lookup above completed.
        if (found) {
            opticalInsetsMethod = method;
            leftField = left;
            topField = top;
            rightField = right;
            bottomField = bottom;
            available = true;
        } else {
            opticalInsetsMethod = null;
            leftField = null;
            topField = null;
            rightField = null;
            bottomField = null;
            available = false;
        }
    }
}
