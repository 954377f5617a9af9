/*
 * Runtime-visible annotation taking a required string array plus allowUnsafeNonAsciiValues, false
 * by default.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Headers {
    boolean allowUnsafeNonAsciiValues() default false;

    String[] value();
}
