/*
 * Annotation visible at runtime, carrying required string values and a flag that defaults to
 * false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeNonAsciiAnnotation {
    boolean allowUnsafeNonAsciiValues() default false;

    String[] value();
}
