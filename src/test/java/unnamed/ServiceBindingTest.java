package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/** ServiceBindingKt.bindService suspending until the bound service connects, and OsMigrationFeatureGate. */
@RunWith(RobolectricTestRunner.class)
public class ServiceBindingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Intent intent = new Intent("unnamed.TEST_BIND").setPackage("unnamed.test");
    private Object resumedWith;

    private final Continuation<Object> caller = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            resumedWith = result;
        }
    };

    @Test
    public void resumesWithTheConnectionAndTheMappedBinder() {
        Binder binder = new Binder();
        ShadowApplication shadowApp = Shadows.shadowOf(app);
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName("unnamed.test", "Svc"), binder);
        Object first = ServiceBindingKt.bindService(app, intent, IBinderConverter.INSTANCE, caller);
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), first);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Pair2 pair = (Pair2) resumedWith;
        assertTrue(pair.first instanceof BoundServiceConnection);
        assertSame(binder, pair.second);
        assertEquals(1, shadowApp.getBoundServiceConnections().size());
    }

    @Test
    public void failsWhenTheServiceCannotBeBound() {
        // bindService returning false completes the call at once: the suspend function throws.
        Shadows.shadowOf(app).declareActionUnbindable("unnamed.TEST_BIND");
        assertThrows(ServiceBindingException.class,
                () -> ServiceBindingKt.bindService(app, intent, IBinderConverter.INSTANCE, caller));
        assertNull(resumedWith);
    }
}
