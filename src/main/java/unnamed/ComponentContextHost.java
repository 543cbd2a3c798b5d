package unnamed;

import java.util.Locale;

/** A fragment whose views are shown in the locale it gives. */
public interface ComponentContextHost {
    Locale getLocale();
}
