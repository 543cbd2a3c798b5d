package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a precalculation node: whether it runs, whether setup needs its result, and the events that start it. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Precalculation {
    boolean enabled() default false;

    boolean required() default false;

    PrecalculationTrigger[] triggers() default {};
}
