package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Nested in {@code @OnboardingNode} (its {@code e}): what the node's screen shows ({@link NodeUiType}). */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface NodeUiSpec {
    NodeUiType b();

    boolean persistent() default false;
}
