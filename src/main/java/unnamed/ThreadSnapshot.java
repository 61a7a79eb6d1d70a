/*
 * Holds a thread's name, importance and frame list in final fields, and builds its string form,
 * equality and hash from all three.
 */
package unnamed;

import java.util.List;

public final class ThreadSnapshot extends ReportThread {
    public final String name;
    public final int importance;
    public final List frames;

    /**
     * The argument order puts importance first, unlike the field order.
     */
    public ThreadSnapshot(int importance, String name, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public final String toString() {
        return "Thread{name=" + name + ", importance=" + importance + ", frames=" + frames + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReportThread) {
            ThreadSnapshot that = (ThreadSnapshot) o;
            return name.equals(that.name) &&
                    importance == that.importance &&
                    frames.equals(that.frames);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, so objects
        // that are equal under equals get equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= importance;
        h *= 1000003;
        h ^= frames.hashCode();
        return h;
    }
}
