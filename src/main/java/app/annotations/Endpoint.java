/*
 * Runtime-visible annotation that requires a method string, with an optional path (empty by
 * default) and a hasBody flag (false by default).
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Endpoint {
    boolean hasBody() default false;

    String method();

    String path() default "";
}
