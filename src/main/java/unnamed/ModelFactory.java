package unnamed;

import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * One class under several callers' names (the shrinker merged them):
 * <ul>
 *   <li>how a list differ compares lists: the executor that runs the comparison and the item
 *       matcher (SharedExecutorProvider builds it);
 *   <li>an entry of a type-keyed registry: a class and the value (factory or encoder) for it;
 *   <li>a view model's saved state: values by key, each readable as a state flow that follows
 *       later writes;
 *   <li>a text field's input helper, which hands key listeners and input connections on unchanged
 *       (no emoji processing here).
 * </ul>
 */
public final class ModelFactory {
    /** The executor (a java.util.concurrent.Executor) that the differ hands each comparison to. */
    public final Object executor;
    /** The ItemMatcher that compares old and new items. */
    public final Object itemMatcher;
    /** The registry entry's class and its value. */
    public final Object type;
    public final Object value;
    /** The saved values, as a PropertyService whose map holds them by key. */
    public final PropertyService properties;
    private final Map<String, MutableStateFlow<Object>> flows = new HashMap<>();
    /** The text field the input helper serves. */
    public final TextView textView;

    public ModelFactory(Object executor, Object itemMatcher, char[] unused) {
        this(executor, itemMatcher, null, null, null, null);
    }

    /** A registry entry: value serves type. */
    public ModelFactory(Class<?> type, Object value) {
        this(null, null, type, value, null, null);
    }

    /** Saved state holding initial's values. */
    public ModelFactory(Map<String, ?> initial) {
        this(null, null, null, null, new PropertyService(new LinkedHashMap<String, Object>(initial)), null);
    }

    /** The input helper of textView. */
    public ModelFactory(TextView textView) {
        this(null, null, null, null, null, textView);
    }

    private ModelFactory(Object executor, Object itemMatcher, Object type, Object value, PropertyService properties, TextView textView) {
        this.executor = executor;
        this.itemMatcher = itemMatcher;
        this.type = type;
        this.value = value;
        this.properties = properties;
        this.textView = textView;
    }

    // Saved state.

    @SuppressWarnings("unchecked")
    private Map<String, Object> values() {
        return (Map<String, Object>) properties.map;
    }

    public final synchronized Object get(String key) {
        return values().get(key);
    }

    /** The value under key as a state flow; initial is saved when key has no value yet. */
    public final synchronized MutableStateFlow<Object> getState(String key, Object initial) {
        MutableStateFlow<Object> flow = flows.get(key);
        if (flow == null) {
            Map<String, Object> values = values();
            if (!values.containsKey(key)) {
                values.put(key, initial);
            }
            flow = StateFlowKt.MutableStateFlow(values.get(key));
            flows.put(key, flow);
        }
        return flow;
    }

    /** Saves value under key; a state flow of key takes it too. */
    public final synchronized void putState(String key, Object value) {
        values().put(key, value);
        MutableStateFlow<Object> flow = flows.get(key);
        if (flow != null) {
            flow.setValue(value);
        }
    }

    // Input helper.

    public final void initFromAttributes(AttributeSet attrs, int defStyleAttr) {
    }

    public static boolean needsKeyListenerWrap(KeyListener keyListener) {
        return false;
    }

    public static KeyListener wrapKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    public final InputConnection wrapInputConnection(InputConnection inputConnection) {
        return inputConnection;
    }
}
