// Stand-in for the Google API client's @Key annotation: marks a JSON model field; value is its JSON name.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Key {
  /** The JSON name; the default means the field's own name. */
  String value() default "##default";
}
