/*
 * Runtime-visible annotation with a required string value and allowUnsafeNonAsciiValues, false by
 * default.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Header {
    boolean allowUnsafeNonAsciiValues() default false;

    String value();
}
