/*
 * Immutable pair of a generation number and a viewport hint, with value equality: two instances
 * are equal only when both the id and the hint match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GenerationalViewportHint {
  public final int generationId;
  public final ViewportHint hint;

  public GenerationalViewportHint(int generationId, ViewportHint hint) {
    Intrinsics.checkNotNullParameter(hint, "hint");
    this.generationId = generationId;
    this.hint = hint;
  }

  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GenerationalViewportHint)) {
      return false;
    }
    GenerationalViewportHint other = (GenerationalViewportHint) o;
    if (this.generationId != other.generationId) {
      return false;
    }
    return Intrinsics.areEqual(this.hint, other.hint);
  }

  public final int hashCode() {
    // Example: generationId 2 and a hint hash of 100 give 100 + 2 * 31 = 162.
    return this.hint.hashCode() + (Integer.hashCode(this.generationId) * 31);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("GenerationalViewportHint(generationId=");
    sb.append(this.generationId);
    sb.append(", hint=");
    sb.append(this.hint);
    sb.append(')');
    return sb.toString();
  }
}
