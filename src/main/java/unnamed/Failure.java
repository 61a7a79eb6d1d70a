/*
 * Wraps a non-null Throwable as a serializable value whose equality, hash and text all come from
 * the wrapped throwable, so two Failures match only when their throwables are equal.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Failure implements Serializable {

  public final Throwable exception;

  public Failure(Throwable exception) {
    super();
    Intrinsics.checkNotNullParameter(exception, "exception");
    this.exception = exception;
  }

  @Override
  public final boolean equals(Object other) {
    return (other instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
  }

  @Override
  public final int hashCode() {
    return this.exception.hashCode();
  }

  @Override
  public final String toString() {
    return "Failure(" + this.exception + ")";
  }
}
