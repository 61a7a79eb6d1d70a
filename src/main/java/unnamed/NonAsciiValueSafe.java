/*
 * Runtime-visible annotation carrying a required string and a flag defaulting to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NonAsciiValueSafe {
    boolean allowUnsafeNonAsciiValues() default false;
    String value();
}
