/*
 * Runtime-visible annotation with only an allowUnsafeNonAsciiValues flag, which defaults to false.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderMap {
    boolean allowUnsafeNonAsciiValues() default false;
}
