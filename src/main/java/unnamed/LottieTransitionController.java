/*
 * Plays a Lottie illustration as segments of an AnimationSpec's frame ranges, moving between a
 * first state and a second state through a transition range. The constructor loads the
 * composition, plays the state chosen by isExpress and hands a TransitionEndListener to the view.
 * playFirstAnimation and playSecondAnimation clear a queue of PlaybackSegments, refill it based on
 * the current frame and start its head; the listener plays the next segment each time an animation
 * ends. The queue and all three play methods use the controller's monitor.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

public final class LottieTransitionController {
  private static final Logger3 logger = Logger3.create("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/LottieAnimationTransitionController");
  private final LottieAnimationView animationView;
  private final AnimationSpec spec;
  /**
   * FIFO of PlaybackSegment; playNextSegment removes the head, and both play methods clear it
   * before refilling.
   */
  private final List pendingSegments;

  public LottieTransitionController(Context context, LottieAnimationView view, AnimationSpec spec, boolean isExpress) {
    this.animationView = view;
    this.spec = spec;
    pendingSegments = new ArrayList();

    view.f();

    Object composition = LottieCompositionLoader.loadSync(context, spec.animationResId).value;
    // A null result skips l(), so no composition is set on the view.
    if (composition != null) {
        view.l((LottieComposition) composition);
    }
    // The first segment is played directly instead of being queued; with the preset ranges,
    // express plays frames 0–230 and otherwise frames 336 up to Integer.MAX_VALUE.
    if (isExpress) {
        playSegment(spec.firstRange.min, spec.firstRange.max, 1.0f);
    } else {
        playSegment(spec.secondRange.min, spec.secondRange.max, 1.0f);
    }
    this.animationView.b(new TransitionEndListener(this));
  }

  private final void playSegment(int start, int end, float direction) {
    animationView.f();

    animationView.q(direction);
    FrameAnimator animator = animationView.d;
    animator.setFrame(start);
    // The start frame is kept, but the range is ordered with min/max, so a reverse segment such as
    // (300, 231, -1) plays within 231–300 starting at 300.
    animator.setFrameRange(Math.min(start, end), Math.max(start, end));
    animationView.g();
  }

  public final synchronized void playFirstAnimation() {
    ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/LottieAnimationTransitionController",
            "playFirstAnimation", 67, "LottieAnimationTransitionController.kt")).log("Starting the first animation");

    final List list = pendingSegments;
    final LottieAnimationView view = animationView;

    // Clearing drops segments left over from an earlier request, so the most recent call decides
    // what plays.
    list.clear();

    int currentFrame = view.a();
    // Already in the first range: only the direction is set and nothing is queued, so
    // playNextSegment below does nothing.
    if (spec.firstRange.contains(currentFrame)) {
        ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/LottieAnimationTransitionController",
                "playFirstAnimation", 79, "LottieAnimationTransitionController.kt")).log("Current animation was first.");

        view.q(1.0f);
    } else if (spec.transitionRange.contains(currentFrame)) {
        ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/LottieAnimationTransitionController",
                "playFirstAnimation", 88, "LottieAnimationTransitionController.kt")).log("Current animation was transition.");

        // With the preset ranges, frame 300 queues 300→231 at -1 and then 0–230 at +1.
        int currentEnd = spec.transitionRange.min;
        list.add(new PlaybackSegment(currentFrame, currentEnd, -1.0f));

        list.add(new PlaybackSegment(spec.firstRange.min, spec.firstRange.max, 1.0f));
    } else if (spec.secondRange.contains(currentFrame)) {
        ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/LottieAnimationTransitionController",
                "playFirstAnimation", 112, "LottieAnimationTransitionController.kt")).log("Current animation was second.");

        int transitionMin = spec.transitionRange.min;
        int transitionMax = spec.transitionRange.max;
        // From the second range, the whole transition is reversed from 335 to 231 whatever the
        // current frame is, and then the first range is played.
        list.add(new PlaybackSegment(transitionMax, transitionMin, -1.0f));

        int firstMax = spec.firstRange.max;
        int firstMin = spec.firstRange.min;
        list.add(new PlaybackSegment(firstMin, firstMax, 1.0f));
    }

    // A frame outside all three ranges queues nothing, so this call has no effect.
    playNextSegment();
}

  public final void playNextSegment() {
    synchronized (this) {
        final List list = pendingSegments;
        // An empty queue makes this a no-op, which is how the last segment's end stops the chain.
        if (!list.isEmpty()) {
            ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/LottieAnimationTransitionController",
                    "playNextSegment", 229, "LottieAnimationTransitionController.kt")).log("Dequeued change request.");
            PlaybackSegment segment = (PlaybackSegment) list.remove(0);
            playSegment(segment.start, segment.end, segment.speed);
        }
    }
}

  public final synchronized void playSecondAnimation() {
    ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/LottieAnimationTransitionController",
            "playSecondAnimation", 145, "LottieAnimationTransitionController.kt")).log("Starting the second animation");

    final List list = pendingSegments;
    final LottieAnimationView view = animationView;

    list.clear();

    int currentFrame = view.a();
    // With the preset ranges, frame 100 queues 231–335 at +1 and then 336 up to Integer.MAX_VALUE.
    if (spec.firstRange.contains(currentFrame)) {
        ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/LottieAnimationTransitionController",
                "playSecondAnimation", 157, "LottieAnimationTransitionController.kt")).log("Current animation was first.");

        int transitionMin = spec.transitionRange.min;
        int transitionMax = spec.transitionRange.max;
        list.add(new PlaybackSegment(transitionMin, transitionMax, 1.0f));

        int secondMin = spec.secondRange.min;
        int secondMax = spec.secondRange.max;
        list.add(new PlaybackSegment(secondMin, secondMax, 1.0f));
    } else if (spec.transitionRange.contains(currentFrame)) {
        ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/LottieAnimationTransitionController",
                "playSecondAnimation", 181, "LottieAnimationTransitionController.kt")).log("Current animation was transition.");

        // Frame 300 continues forward from 300 to 335 before the second range is played.
        int currentEnd = spec.transitionRange.max;
        list.add(new PlaybackSegment(currentFrame, currentEnd, 1.0f));

        int secondMin = spec.secondRange.min;
        int secondMax = spec.secondRange.max;
        list.add(new PlaybackSegment(secondMin, secondMax, 1.0f));
    } else if (spec.secondRange.contains(currentFrame)) {
        ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/LottieAnimationTransitionController",
                "playSecondAnimation", 205, "LottieAnimationTransitionController.kt")).log("Current animation was second.");

        // Already in the second range: only the direction is set and nothing is queued.
        view.q(1.0f);
    }

    playNextSegment();
}

}
