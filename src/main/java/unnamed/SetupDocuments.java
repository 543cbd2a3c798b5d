package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A setup-documents rule, as EnabledRules lists them (usable only inside other annotations).
 */
// guess: EnabledRules' rules() is its only use; no file shows its members
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface SetupDocuments {
}
