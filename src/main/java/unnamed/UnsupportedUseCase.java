/*
 * UseCase that wraps a single UseCaseHandle. toString, hashCode and equals all come from that
 * handle, so two instances with equal handles are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedUseCase implements UseCase {
    public final UseCaseHandle unsupportedUseCase;

    public UnsupportedUseCase(UseCaseHandle unsupportedUseCase) {
        this.unsupportedUseCase = unsupportedUseCase;
    }

    @Override
    public final String toString() {
        return "UnsupportedUseCase(unsupportedUseCase=" + this.unsupportedUseCase + ')';
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the handle, so it needs a non-null handle, while equals compares
        // through areEqual.
        return this.unsupportedUseCase.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UnsupportedUseCase)) {
            return false;
        } else {
            UnsupportedUseCase that = (UnsupportedUseCase)other;
            return Intrinsics.areEqual(this.unsupportedUseCase, that.unsupportedUseCase);
        }
    }
}
