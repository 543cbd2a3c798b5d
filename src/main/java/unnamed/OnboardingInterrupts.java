package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Nested in {@code @OnboardingNode} (its {@code d}): a switch and the outcomes ({@link AcceptedInterruptReason}) that the node names. */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface OnboardingInterrupts {
    boolean enabled() default false;

    AcceptedInterruptReason[] b() default {};
}
