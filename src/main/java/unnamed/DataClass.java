package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Names a data class whose fields are logged as metadata. */
@Retention(RetentionPolicy.RUNTIME)
public @interface DataClass {
    String name();
}
