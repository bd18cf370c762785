package app.sync2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Carries a name that stays readable at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    /**
     * RUNTIME retention keeps value readable through reflection.
     */
    String value();
}
