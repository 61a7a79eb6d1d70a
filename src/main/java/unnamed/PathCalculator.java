/*
 * Walks a graph of nodes grouped into runs to find the smallest and largest positions reachable
 * from a node. Dependent targets in other runs are followed with their margins, and each run is
 * crossed between its start and end by its wrapped size. Helper runs end the walk and return the
 * position unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class PathCalculator {
    public ArrayList nodes;
    public NodeRun startNode;

    /**
     * Example: an end node at 100 with wrap size 30 and start margin 5 places the start at 70. The
     * result is then at most 70 − 5 = 65, or smaller if a target path gives less.
     */
    public static long computeMinPosition(GraphNode node, long j) {
        NodeRun run = node.run;
        ArrayList arrayList = node.targets;
        if (run instanceof HelperRun) {
            return j;
        }
        int size = arrayList.size();
        long j2 = j;
        for (int i = 0; i < size; i++) {
            Chainable chainable = (Chainable) arrayList.get(i);
            if (chainable instanceof GraphNode) {
                GraphNode target = (GraphNode) chainable;
                if (target.run != run) {
                    // Targets in the same run are skipped, and each other target is placed at this
                    // position plus its own margin.
                    j2 = Math.min(j2, computeMinPosition(target, target.margin + j));
                }
            }
        }
        if (node == run.end) {
            long j3 = j - run.wrapSize();
            GraphNode runStart = run.start;
            return Math.min(Math.min(j2, computeMinPosition(runStart, j3)), j3 - runStart.margin);
        }
        return j2;
    }

    /**
     * Works like computeMinPosition but moves forward. From a run's start node it jumps to the end
     * at j plus the wrap size, and the result is at least that minus the end's margin; for
     * example, start at 0, wrap 30 and end margin 5 give at least 25.
     */
    public static long computeMaxPosition(GraphNode node, long j) {
        NodeRun run = node.run;
        ArrayList arrayList = node.targets;
        if (run instanceof HelperRun) {
            return j;
        }
        int size = arrayList.size();
        long j2 = j;
        for (int i = 0; i < size; i++) {
            Chainable chainable = (Chainable) arrayList.get(i);
            if (chainable instanceof GraphNode) {
                GraphNode target = (GraphNode) chainable;
                if (target.run != run) {
                    j2 = Math.max(j2, computeMaxPosition(target, target.margin + j));
                }
            }
        }
        GraphNode runStart = run.start;
        if (node == runStart) {
            long j3 = run.wrapSize() + j;
            GraphNode runEnd = run.end;
            return Math.max(Math.max(j2, computeMaxPosition(runEnd, j3)), j3 - runEnd.margin);
        }
        return j2;
    }
}
