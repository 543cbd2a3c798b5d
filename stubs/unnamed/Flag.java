// Stand-in for Phenotype, Google's flag service (Play services' store of the values that the app's flags take).
// Here a flag's setting is the Android system property named after its key (up to 91 characters) or, for a longer
// value such as a list of SHA-256 certificate fingerprints, the Java system property of that name
// (-Dkey=value on the start command, System.setProperty in a test).
package unnamed;

import android.content.Context;
import android.os.SystemProperties;
import android.util.Base64;

/**
 * One flag: its default is given in code, and a setting of the flag's key (see above), when set
 * and readable as the flag's type, overrides it. The value is read on each call.
 */
public class Flag<T> {
    public final String key;
    public final T defaultValue;
    private final String encodedDefault;
    private final ValueParser parser;

    public Flag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.encodedDefault = null;
        this.parser = null;
    }

    /** A message flag: its default and its setting are the message's bytes in Base64. */
    public Flag(String key, ValueParser parser, String encodedDefault) {
        this.key = key;
        this.defaultValue = null;
        this.encodedDefault = encodedDefault;
        this.parser = parser;
    }

    public T getValue() {
        String setting = SystemProperties.get(key, "");
        if (setting.isEmpty()) {
            setting = System.getProperty(key, "");
        }
        if (!setting.isEmpty()) {
            try {
                return convert(setting);
            } catch (IllegalArgumentException e) {
                // A setting that does not read as the flag's type leaves the default in force.
            }
        }
        return parser != null ? convert(encodedDefault) : defaultValue;
    }

    public T get() {
        return getValue();
    }

    /** {@link #get} under the short name that some callers use. */
    public T g() {
        return getValue();
    }

    /** {@link #get} under another short name that some callers use. */
    public T b() {
        return getValue();
    }

    /** The value as text, for list-valued flags. */
    public String stringValue() {
        return String.valueOf(getValue());
    }

    public T get(Context context) {
        return getValue();
    }

    public T evaluate(Context context) {
        return getValue();
    }

    @SuppressWarnings("unchecked")
    private T convert(String text) {
        if (parser != null) {
            return (T) parser.parse(Base64.decode(text, Base64.NO_PADDING | Base64.NO_WRAP));
        }
        Object value;
        if (defaultValue instanceof Boolean) {
            if (text.equalsIgnoreCase("true") || text.equals("1")) {
                value = true;
            } else if (text.equalsIgnoreCase("false") || text.equals("0")) {
                value = false;
            } else {
                throw new IllegalArgumentException(text);
            }
        } else if (defaultValue instanceof Long) {
            value = Long.parseLong(text.trim());
        } else if (defaultValue instanceof Integer) {
            value = Integer.parseInt(text.trim());
        } else if (defaultValue instanceof Double) {
            value = Double.parseDouble(text.trim());
        } else {
            value = text;
        }
        return (T) value;
    }

    @Override
    public String toString() {
        return key + "=" + getValue();
    }
}
