/*
 * Runtime-retained annotation naming a class, with a nullSafe flag that is true unless set
 * otherwise.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassArgument {
    Class value();

    boolean nullSafe() default true;
}
