/*
 * Pairs an animatable state with a mutable start size and gives value equality over both. Equality
 * compares the size with SizeUtils.isEqual. hashCode mixes the raw long with Long.hashCode.
 * toString renders the size through SizeUtils.asString.
 */
package unnamed;

public final class AnimData {

    public final AnimatableState anim;

    /**
     * Mutable, so changing it after the object is stored as a hash key changes its hash.
     */
    public long startSize;

    public AnimData(AnimatableState anim, long startSize) {
        this.anim = anim;
        this.startSize = startSize;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if ((object instanceof AnimData)) {
            AnimData other = (AnimData) object;

            if (!anim.equals(other.anim)) {
                return false;
            }

            return SizeUtils.isEqual(this.startSize, other.startSize);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.anim.hashCode();

        return (result * 31) + Long.hashCode(this.startSize);
    }

    @Override
    public final String toString() {
        return "AnimData(anim=" + this.anim + ", startSize=" + SizeUtils.asString(this.startSize) + ')';
    }
}
