package unnamed;

import static org.junit.Assert.assertEquals;

import com.airbnb.lottie.LottieAnimationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The copy-choice animation: going back from the second state reverses the transition, then plays the first. */
@RunWith(RobolectricTestRunner.class)
public class LottieTransitionControllerTest {
    @Test
    public void firstAnimationFromSecondStateReversesTheTransitionFirst() {
        LottieAnimationView view = new LottieAnimationView(RuntimeEnvironment.getApplication());
        AnimationSpec spec = new AnimationSpec(1, new IntRange2(0, 230), new IntRange2(231, 335), new IntRange2(336, 500));
        LottieTransitionController controller = new LottieTransitionController(RuntimeEnvironment.getApplication(), view, spec, false);
        view.d.b.end();
        assertEquals(500, view.a());

        controller.playFirstAnimation();
        // The transition runs backwards from its last frame.
        assertEquals(335, view.a());
        assertEquals(-1.0f, view.d.getSpeed(), 0f);

        // The end of that segment starts the queued first state, forwards from its first frame.
        new TransitionEndListener(controller).onAnimationEnd(view.d.b);
        assertEquals(0, view.a());
        assertEquals(1.0f, view.d.getSpeed(), 0f);

        // Already in the first state: nothing is queued, the view keeps its frame.
        controller.playFirstAnimation();
        assertEquals(0, view.a());
    }
}
