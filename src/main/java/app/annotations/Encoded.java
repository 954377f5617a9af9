/*
 * Runtime-visible annotation with a string value, empty by default, and an encoding name
 * defaulting to "binary".
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoded {
    String encoding() default "binary";

    String value() default "";
}
