/*
 * Runtime-visible annotation holding just an encoded flag, false unless set.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PathMap {
    boolean encoded() default false;
}
