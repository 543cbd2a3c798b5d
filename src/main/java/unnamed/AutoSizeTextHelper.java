/*
 * Holds auto-size settings for one TextView, starting from type 0, sizes of -1 and an empty preset
 * list, and offers a helper that normalizes preset sizes.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.widget.TextView;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class AutoSizeTextHelper {
    public int autoSizeTextType = 0;
    public float minTextSize = -1.0f;
    public float maxTextSize = -1.0f;
    public float autoSizeStepGranularity = -1.0f;
    public int[] autoSizePresetSizes = new int[0];
    public boolean isEnabled = false;
    public final TextView textView;
    public final Context context;

    public AutoSizeTextHelper(TextView textView) {
        this.textView = textView;
        this.context = textView.getContext();
    }

    // Sorts the sizes and drops non-positive and duplicate values.
    public static final int[] normalizeSizes(int[] sizes) {
        // An empty array is returned exactly as given.
        int sizesLength = sizes.length;
        if (sizesLength != 0) {
            // Sorts the caller's array in place, which also keeps the list ascending, so
            // binarySearch can test for duplicates.
            Arrays.sort(sizes);
            List sizeList = new ArrayList();
            for (int i = 0; i < sizesLength; i++) {
                int size = sizes[i];
                if (size > 0) {
                    Integer valueOf = Integer.valueOf(size);
                    if (Collections.binarySearch(sizeList, valueOf) < 0) {
                        sizeList.add(valueOf);
                    }
                }
            }
            // A new array is built only when something was dropped. For example, {5, 0, 5} gives
            // {5}, while {3, 1, 2} returns the same array, now sorted.
            if (sizesLength != sizeList.size()) {
                int[] result = new int[sizeList.size()];
                for (int i = 0; i < result.length; i++) {
                    result[i] = ((Integer) sizeList.get(i)).intValue();
                }
                return result;
            }
        }
        return sizes;
    }

    public final boolean isNotEditText() {
        // False for a CompatEditText, true for any other view.
        return !(this.textView instanceof CompatEditText);
    }

    static {
        new RectF();
        new ConcurrentHashMap();
    }
}
