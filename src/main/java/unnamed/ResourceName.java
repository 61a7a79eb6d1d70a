package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets the value and encoded flag be read by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ResourceName {
  String value();

  /** Whether the value is already encoded. */
  boolean encoded() default false;
}
