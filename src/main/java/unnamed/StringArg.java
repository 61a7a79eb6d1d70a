/*
 * Annotation with one string value, defaulting to empty, kept at run time so that reflection can
 * read it.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringArg {
    String value() default "";
}
