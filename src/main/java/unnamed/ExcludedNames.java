/*
 * Runtime-retained annotation with an empty target list, so it can only be used as a member value
 * of other annotations. Both string arrays default to empty.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface ExcludedNames {

    String[] values() default {};

    String[] aliases() default {};
}
