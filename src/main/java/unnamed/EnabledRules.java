/*
 * Runtime-retained annotation usable only inside other annotations; it lists SetupDocuments rules,
 * empty by default, with enabled defaulting to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface EnabledRules {

    SetupDocuments[] rules() default {};

    boolean enabled() default false;
}
