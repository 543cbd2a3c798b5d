package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Nested in {@code @OnboardingNode} (its {@code c}): the node's fallback mode. */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface FallbackPolicy {
    String mode();
}
