package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The Clearcut logger factory builds through the extension when one is bound, else plainly. */
public class WidgetFactoryImplTest {
    private static final class Scope<T> extends SingletonProviders<T> implements AppScope<T> {
        Scope(T value) {
            super(value);
        }

        @Override
        public T get() {
            return value;
        }
    }

    @Test
    public void buildsWithTheBoundExtensionOrPlainly() {
        ClearcutLogger2 plain =
                new WidgetFactoryImpl(new Scope<>(Optional2.fromNullable(null))).create(null, "ANDROID_BACKUP", "a@b");
        assertEquals("ANDROID_BACKUP", plain.logSourceName);
        assertEquals("a@b", plain.accountName);
        assertNull(plain.extension);

        LoggerExtension extension = new LoggerExtension() {};
        WidgetFactory factory = new WidgetFactoryImpl(new Scope<>(Optional2.of(extension)));
        ClearcutLogger2 extended = factory.create(null, "ANDROID_MIGRATE", null);
        assertEquals("ANDROID_MIGRATE", extended.logSourceName);
        assertSame(extension, extended.extension);
        assertNull(extended.accountName);
        assertEquals("x@y", factory.create(null, "ANDROID_MIGRATE", "x@y").accountName);
    }
}
