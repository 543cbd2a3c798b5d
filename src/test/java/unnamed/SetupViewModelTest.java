package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The setup view model's state: empty at first, then what a setup step yields, then reset. */
@RunWith(RobolectricTestRunner.class)
public class SetupViewModelTest {

  @Test
  public void publishesWhatAStepYieldsAndResets() throws InterruptedException {
    SetupViewModel model =
        new SetupViewModel(RuntimeEnvironment.getApplication(), Dispatchers.getUnconfined(), null, null, null);
    assertSame(EmptyState.INSTANCE, model.state.getValue());

    Function1<Object, Object> step = continuation -> "documents ready";
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SetupStateCoroutine(model, step, null));
    assertEquals("documents ready", model.state.getValue());

    model.resetState();
    assertSame(EmptyResult.INSTANCE, model.state.getValue());
  }
}
