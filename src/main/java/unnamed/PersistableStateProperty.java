/*
 * Backs a Kotlin delegated property. Reads return the current value or fail if it is null, writes
 * go through store under a ReentrantLock, and toPersistableBundle encodes the current value with
 * the converter. The value field is volatile, so getValue and toPersistableBundle see the latest
 * stored value without taking the lock.
 */
package unnamed;

import android.os.PersistableBundle;
import kotlin.reflect.KProperty;

import java.util.concurrent.locks.ReentrantLock;

/** Delegated property whose value is written under a lock and persisted to a {@link PersistableBundle}. */
public final class PersistableStateProperty implements PersistableState, PersistableConvertible {
    private final ValueCodec converter;
    public final BundleDecoder serializer;
    public final String key;
    private volatile Object value;
    private final ReentrantLock lock;

    public PersistableStateProperty(
            ValueCodec converter, BundleDecoder serializer, String key, Object initialValue) {
        this.converter = converter;
        this.serializer = serializer;
        this.key = key;
        this.value = initialValue;
        this.lock = new ReentrantLock();
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        // Throws NullPointerException when property is null, before the value is read.
        property.getClass();

        Object currentValue = this.value;
        if (currentValue == null) {
            String key = this.key;
            throw new IllegalStateException("PersistableState[" + key + "] is not marked as nullable and does not contain a value during access!");
        }
        return currentValue;
    }

    public final void store(Object newValue) {
        ReentrantLock lock = this.lock;
        try {
            lock.lock();
            this.value = newValue;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void setValue(KProperty property, Object newValue) {
        property.getClass();
        this.store(newValue);
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        Object currentValue = this.value;
        PersistableBundle result;
        if (currentValue != null) {
            result = this.converter.encode(currentValue);
            if (result != null) {
                return result;
            }
        }
        result = new PersistableBundle();
        String key = this.key;
        // Fallback when there is no value or the converter returns null: key "count" gives a
        // bundle that maps count to the string "null".
        result.putString(key, "null");
        return result;
    }
}
