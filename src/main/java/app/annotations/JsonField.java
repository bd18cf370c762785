package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonField {

    String value();

    /**
     * Extra names besides value; an empty array when none are listed.
     */
    String[] alternate() default {};
}
