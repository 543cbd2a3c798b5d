/*
 * Keeps auto-size settings for one TextView and its Context in public fields, and offers a static
 * helper that reduces a size array to its sorted distinct positive values; the constructor only
 * captures the view and its context.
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

final class AutoSizeHelper {

    public final TextView textView;
    public final Context context;
    public int autoSizeTextType = TextView.AUTO_SIZE_TEXT_TYPE_NONE;
    public float minTextSize = -1;
    public float maxTextSize = -1;
    public float stepSize = -1;
    public int[] autoSizeTextSizes = new int[]{};
    public boolean hasPresetSizes = false;

    static {
        new RectF();
        new ConcurrentHashMap<>();
    }

    public AutoSizeHelper(TextView textView) {
        this.textView = textView;
        // Calls getContext() at once, so a null view throws NullPointerException here.
        this.context = textView.getContext();
    }

    // Sorts the array in place and returns its distinct positive values.
    public static final int[] uniquePositiveSorted(int[] array) {
        // Trace: [3, 0, 2, 3] sorts to [0, 2, 3, 3], 0 is dropped and the second 3 is found, so
        // workingSet is [2, 3]; 4 differs from 2, so a new array [2, 3] is returned. When nothing
        // is dropped, the sorted input array itself comes back.
        int len = array.length;
        if (len != 0) {
            Arrays.sort(array);
            List<Integer> workingSet = new ArrayList<Integer>();
            for (int i = 0; i < len; i++) {
                int current = array[i];
                // Values enter workingSet in ascending order, so it stays sorted and binarySearch
                // on it gives correct answers.
                if (current > 0 && Collections.binarySearch(workingSet, current) < 0) {
                    workingSet.add(current);
                }
            }
            if (len == workingSet.size()) return array;
            int size = workingSet.size();
            int[] result = new int[size];
            for (int j = 0; j < size; j++) result[j] = workingSet.get(j);
            return result;
        }
        return array;
    }


    public final boolean isNotAppCompatWidget() {
        // True for any TextView that does not implement AppCompatWidget.
        return !(textView instanceof AppCompatWidget);
    }
}
