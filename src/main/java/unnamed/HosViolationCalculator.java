/*
 * Computes hours-of-service violations for one driver from a list of ELD events.
 * calculateViolations sorts and filters the events and turns each event returned by
 * filterDutyEvents into a DutyNode. Nodes are split at driver and zone events inside them and
 * linked into a doubly linked chain, which is then marked with day boundaries, long rest runs,
 * cycle resets and cycle switches. Either resolveBreaksForward or resolveBreaksBackward, picked by
 * the driver's split sleeper setting, then flags split sleeper pairs and shift ends. After that,
 * recordViolations computes shift and cycle balances and applyViolationDeltas computes per-day
 * balances, both in one TimeTracker. Every violation found is added to the owning node's records
 * and to the instance list violations, which calculateViolations creates before those two passes
 * run.
 */
package unnamed;

import android.util.SparseArray;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

/**
 * Keeps the violations of the latest calculateViolations run in an instance field, so the add
 * methods and the two tracker passes work only after that method has created the list; the static
 * helpers need no instance.
 */
public final class HosViolationCalculator extends HosCalculatorBase {

    /**
     * Maps each violation code stored in a record's count field to its display title; the add
     * methods look the title up by code, and a code without an entry gives a null title, as
     * SparseArray.get does for missing keys.
     */
    public static final SparseArray<String> VIOLATION_DESCRIPTIONS;

    /**
     * An off stretch of status 1 or 2 at least this long is booked against snapshotB and a shorter
     * one against snapshotC; isRestartEligible only subtracts stretches of at least this length.
     */
    public static final long BREAK_DURATION_MILLIS;

    /**
     * Filled by the add methods and by the distance check in applyViolationDeltas; replaced with a
     * new list on each calculateViolations call that gets as far as the node passes.
     */
    public ArrayList<Object> violations;

    /**
     * Walks forward from the given node and returns true when it reaches a status 3 node with
     * yardMoveComment directly after a status 4 node, before any stop condition. The walk stops
     * with false at the chain end, at a node flagged cycleEndMarker, splitHere or cycleCompleted,
     * or once consecutive status 1 or 2 time reaches SLEEPER_MIN_PERIOD. The total is checked at
     * the top of the loop, so a rest run that reaches the minimum ends the walk at the node after
     * it, even if that node matches.
     */
    public static boolean isSleeperBerthSplit(DutyNode paramDutyNode) {
        DutyNode node = paramDutyNode;
        long l = 0;
        while (true) {
            if (node == null || node.cycleEndMarker || node.splitHere || node.cycleCompleted || l >= EldEventUtils.SLEEPER_MIN_PERIOD) {
                return false;
            }
            if (node.yardMoveComment && 3 == node.status && node.hasPrevious() && 4 == ((DutyNode) node.previous).status) {
                return true;
            }
            // Any status other than 1 or 2 resets the run, so only unbroken rest counts: 2h of
            // status 2, then 1h of status 4, then 2h of status 1 leaves a total of 2h, not 4h.
            if (node.status == 2 || node.status == 1) {
                l += node.duration;
            } else {
                l = 0;
            }

            node = (DutyNode) node.next;
        }
    }

    /**
     * Handles one shift per call and then recurses into the next. It finds the first run of
     * shortStates totalling TEAM_SLEEPER_TOTAL and looks for a pair of sleeper periods before it
     * with findBreakWindow. It flags the pair, marks the long run as the shift end, and calls
     * itself on the node where the next search should start. Recursion ends when no start node is
     * left, so its depth grows with the number of shifts and split periods in the chain. Used when
     * the split sleeper clocks setting is off.
     */
    public static void resolveBreaksBackward(DutyNode paramDutyNode) {

        DutyNode dutyNode1;

        if (paramDutyNode == null)
            return;

        // The long rest run bounds the sleeper search, so sleeper periods after it are left to a
        // later call.
        NodeRange nodeRange = findQualifyingRunForward(paramDutyNode, TimeTracker.shortStates, EldEventUtils.TEAM_SLEEPER_TOTAL);

        ViolationWindow window = findBreakWindow(paramDutyNode, nodeRange);

        DutyNodeBase startNode = (DutyNode) window.startNode;
        // Only a first sleeper period was found, with no long rest after it. If no further status
        // 2 run of the minimum length follows, that lone period is flagged as the split start and
        // credited, and the recursion stops. If one does follow, the search resumes after the
        // period's last node without flagging anything.
        if (startNode != null && (DutyNode) window.endNode == null && nodeRange == null) {
            dutyNode1 = (DutyNode) ((DutyNode) window.breakNode).next;
            // The minimum depends on whether the run's first node carries a co-driver id, the same
            // rule findBreakWindow applies.
            long minPeriod = (startNode.coDriverId != null) ? EldEventUtils.TEAM_SLEEPER_MIN_PERIOD : EldEventUtils.SLEEPER_MIN_PERIOD;
            Set<Integer> sleeper = Collections.singleton(2);
            NodeRange range1 = findQualifyingRunForward(dutyNode1, sleeper, minPeriod);

            if (range1 == null) {
                DutyNode node = (DutyNode) window.startNode;
                node.splitHere = true;
                markCreditedNodes(node);
                dutyNode1 = null;
            }
        } else {
            dutyNode1 = null;
        }

        DutyNode first = (DutyNode) window.startNode;
        if (first != null) {
            DutyNodeBase endNode = (DutyNode) window.endNode;
            if (endNode != null) {
                // The second period was already claimed as the end of an earlier pair. The
                // backward search from the shift start finds the nearest earlier status 2 run; if
                // that run was the earlier split start, its flags and credit are cleared and the
                // split start moves to this window's first period instead.
                if (endNode.cycleCompleted) {
                    NodeRange range5 = findQualifyingRunBackward(paramDutyNode, Collections.singleton(2), EldEventUtils.SLEEPER_MIN_PERIOD);
                    if (range5 != null) {
                        DutyNodeBase node3 = (DutyNode) range5.first;
                        if (node3.splitHere) {
                            while (node3 != null && 2 == node3.status) {
                                node3.credited = false;
                                node3.splitHere = false;
                                node3 = (DutyNode) node3.next;
                            }

                            DutyNode node = (DutyNode) window.startNode;
                            node.splitHere = true;
                            markCreditedNodes(node);
                        }
                    }
                } else {
                    // A fresh pair: the first period becomes the split start and the second is
                    // marked completed. Both runs are credited, so recordViolations leaves them
                    // out of the baseC balance.
                    first.splitHere = true;
                    endNode.cycleCompleted = true;
                    markCreditedNodes(first);
                    markCreditedNodes((DutyNode) window.endNode);
                }

                // Resuming right after the first period lets the second period serve as the first
                // half of the next pair.
                dutyNode1 = (DutyNode) ((DutyNode) window.breakNode).next;
            }
        }

        // The first node of the long run ends the shift and the node after it starts the next one;
        // the search resumes after the run only when no earlier start was chosen.
        if (nodeRange != null) {
            ((DutyNode) nodeRange.first).cycleEndMarker = true;

            if (((DutyNode) nodeRange.second).hasNext()) {
                ((DutyNode) ((DutyNode) nodeRange.second).next).cycleStartMarker = true;
            }

            if (dutyNode1 == null) {
                dutyNode1 = (DutyNode) ((DutyNode) nodeRange.second).next;
            }
        }

        resolveBreaksBackward(dutyNode1);
    }

    /**
     * Same recursion as resolveBreaksBackward, used when the split sleeper clocks setting is on.
     * The second argument holds the node where the current shift began. A split is accepted only
     * when isBreakEligible, isDrivingWithinLimit and isOnDutyWithinLimit pass, measured from that
     * anchor. The anchor moves forward only when a pair is accepted or a long rest run is passed,
     * and it is dereferenced whenever a sleeper period is found.
     */
    public static void resolveBreaksForward(DutyNode paramDutyNode, DutyNode paramDutyNode1) {

        DutyNode anchorNode = paramDutyNode1;
        DutyNode dutyNode5;

        if (paramDutyNode == null)
            return;

        NodeRange nodeRange3 = findQualifyingRunForward(paramDutyNode, TimeTracker.shortStates, EldEventUtils.TEAM_SLEEPER_TOTAL);
        ViolationWindow window = findBreakWindow(paramDutyNode, nodeRange3);

        DutyNodeBase startNode = (DutyNode) window.startNode;
        if (startNode != null && (DutyNode) window.endNode == null) {
            dutyNode5 = (DutyNode) ((DutyNode) window.breakNode).next;
            long l = (startNode.coDriverId != null) ? EldEventUtils.TEAM_SLEEPER_MIN_PERIOD : EldEventUtils.SLEEPER_MIN_PERIOD;
            Set<Integer> set = Collections.singleton(2);
            NodeRange range1 = findQualifyingRunForward(dutyNode5, set, l);

            // A later sleeper run is ignored in two cases: it starts at or after the long rest
            // run, which belongs to the next shift, or it is the chain's last run and is not
            // already marked completed.
            if (nodeRange3 != null && range1 != null && ((DutyNode) range1.first).startTime >= ((DutyNode) nodeRange3.first).startTime
                    || range1 != null && !((DutyNode) range1.second).hasNext() && !((DutyNode) range1.first).cycleCompleted) {
                range1 = null;
            }

            if (range1 == null) {
                DutyNode limitNode;
                // limitNode is the last node the daily totals are checked against: the node before
                // the long run, or the chain's last node when no long run follows.
                if (nodeRange3 != null) {
                    limitNode = (DutyNode) ((DutyNode) nodeRange3.first).previous;
                } else {
                    for (limitNode = anchorNode; limitNode.hasNext(); limitNode = (DutyNode) limitNode.next)
                        ;
                }

                // A lone period is credited as a split start only if the shift from the anchor
                // still fits the window and the driving and on-duty totals up to limitNode stay
                // within the daily limits; otherwise its credit is cleared. Either way the
                // recursion stops here unless a long run follows.
                if (!(isBreakEligible(paramDutyNode1, window))
                        || !(isDrivingWithinLimit(paramDutyNode1, limitNode, EldEventUtils.DAILY_DRIVING_LIMIT))
                        || !(isOnDutyWithinLimit(paramDutyNode1, limitNode, EldEventUtils.DAILY_ON_DUTY_LIMIT))) {

                    for (DutyNodeBase node6 = (DutyNode) window.startNode; node6 != null && 2 == node6.status; node6 = (DutyNode) node6.next) {
                        node6.credited = false;
                    }

                } else {
                    DutyNode node = (DutyNode) window.startNode;
                    node.splitHere = true;
                    markCreditedNodes(node);
                }
                dutyNode5 = null;
            } else if (((DutyNode) range1.second).hasNext()) {

                for (DutyNodeBase node6 = (DutyNode) window.startNode; node6 != null && 2 == node6.status; node6 = (DutyNode) node6.next) {
                    node6.credited = false;
                }

            } else {
                // The later run ends the chain and is already completed, so the search does not
                // resume after this period.
                dutyNode5 = null;
            }
        } else {
            dutyNode5 = null;
        }

        if ((DutyNode) window.startNode != null && (DutyNode) window.endNode != null) {
            // The pair is rejected if the shift from the anchor would not fit or the totals exceed
            // the daily limits. Driving is measured up to the second period's first node and
            // on-duty up to the node before it.
            if (!isBreakEligible(paramDutyNode1, window)
                    || !isDrivingWithinLimit(paramDutyNode1, (DutyNode) window.endNode, EldEventUtils.DAILY_DRIVING_LIMIT)
                    || !isOnDutyWithinLimit(paramDutyNode1, (DutyNode) ((DutyNode) window.endNode).previous, EldEventUtils.DAILY_ON_DUTY_LIMIT)) {
                DutyNode node1 = (DutyNode) ((DutyNode) window.breakNode).next;
                long l = (((DutyNode) window.startNode).coDriverId != null) ? EldEventUtils.TEAM_SLEEPER_MIN_PERIOD : EldEventUtils.SLEEPER_MIN_PERIOD;
                DutyNodeBase node2 = (DutyNode) ((DutyNode) window.endNode).previous;
                Set<Integer> set = Collections.singleton(2);

                // looks for a qualifying sleeper run that starts before the second rest period
                DutyNode current = node1;
                // Unlike findQualifyingRunForward, this scan stops at the first node starting at
                // or after node2, the node just before the second period. A match also needs a
                // node after the run whose status is outside the set.
                long total = 0L;
                DutyNode runStart = null;
                NodeRange range2;
                while (true) {
                    if (current == null || current.startTime >= node2.startTime) {
                        range2 = null;
                        break;
                    }
                    if (set.contains(current.status)) {
                        if (total == 0L) {
                            runStart = current;
                        }
                        total += current.duration;
                    } else {
                        total = 0L;
                    }
                    if (total >= l && !set.contains(((DutyNode) current.next).status)) {
                        range2 = new NodeRange(3, runStart, current);
                        break;
                    }
                    current = (DutyNode) current.next;
                }
                // If such a run exists, the search restarts from the node after the first period
                // with the same anchor; otherwise the shift is left to the long-run handling
                // below.
                if (range2 != null) {
                    dutyNode5 = node1;
                }
            } else {
                // Accepted pair: it is flagged as in resolveBreaksBackward, then both the search
                // start and the anchor move to the node after the first period, so the next shift
                // is measured from there.
                DutyNodeBase endNode = (DutyNode) window.endNode;
                if (endNode.cycleCompleted) {
                    NodeRange range4 = findQualifyingRunBackward(paramDutyNode, Collections.singleton(2), EldEventUtils.SLEEPER_MIN_PERIOD);
                    if (range4 != null) {
                        DutyNodeBase node5 = (DutyNode) range4.first;

                        if (node5.splitHere) {
                            while (node5 != null && 2 == node5.status) {
                                node5.credited = false;
                                node5.splitHere = false;
                                node5 = (DutyNode) node5.next;
                            }

                            DutyNode node = (DutyNode) window.startNode;
                            node.splitHere = true;
                            markCreditedNodes(node);
                        }
                    }
                } else {
                    DutyNode node = (DutyNode) window.startNode;
                    node.splitHere = true;
                    endNode.cycleCompleted = true;
                    markCreditedNodes(node);
                    markCreditedNodes((DutyNode) window.endNode);
                }

                anchorNode = (DutyNode) ((DutyNode) window.breakNode).next;
                dutyNode5 = anchorNode;
            }

        }

        // As in resolveBreaksBackward, the long run closes the shift; when no other start was
        // chosen, both the search start and the anchor move to the node after it.
        if (nodeRange3 != null) {
            ((DutyNode) nodeRange3.first).cycleEndMarker = true;

            if (((DutyNode) nodeRange3.second).hasNext()) {
                ((DutyNode) ((DutyNode) nodeRange3.second).next).cycleStartMarker = true;
            }

            if (dutyNode5 == null) {
                anchorNode = (DutyNode) ((DutyNode) nodeRange3.second).next;
                dutyNode5 = anchorNode;
            }
        }

        // Both values may be null here, and a null search start ends the recursion.
        resolveBreaksForward(dutyNode5, anchorNode);
    }

    /**
     * Returns the first maximal run of consecutive nodes whose status is in the set and whose
     * total duration reaches the threshold, as a range from its first to its last node, or null if
     * none does. A run is reported only where it ends, so the range covers the whole run. Example
     * with set {1, 2} and a 10h threshold: statuses 2 (3h), 1 (4h), 2 (4h), 3 give totals 3h, 7h,
     * 11h. The next status 3 is outside the set, so the range spans the first three nodes.
     */
    public static NodeRange findQualifyingRunForward(DutyNode paramDutyNode, Set<Integer> paramSet, long paramLong) {
        long l = 0L;
        DutyNode runStart = null;
        for (; paramDutyNode != null; paramDutyNode = (DutyNode) paramDutyNode.next) {
            if (paramSet.contains(paramDutyNode.status)) {
                if (l == 0L) {
                    runStart = paramDutyNode;
                }
                l += paramDutyNode.duration;
            } else {
                l = 0L;
            }
            if (l >= paramLong && (!paramDutyNode.hasNext() || !paramSet.contains(((DutyNode) paramDutyNode.next).status))) {
                return new NodeRange(3, runStart, paramDutyNode);
            }
        }
        return null;
    }

    /**
     * Looks for a pair of sleeper periods from the given node up to the long run in the range. The
     * first phase takes the first status 2 run long enough on its own: the team minimum if the
     * run's first node has a co-driver id, else the solo minimum. It stores that run's first node,
     * last node and length. The second phase scans from after that run for a second status 2 run
     * that meets the pair rules together with the first. If none qualifies, endNode stays null; if
     * no first run qualifies, all nodes stay null and priorHours stays 0.
     */
    public static ViolationWindow findBreakWindow(DutyNode paramDutyNode, NodeRange paramNodeRange) {
        ViolationWindow window = new ViolationWindow();
        window.priorHours = 0L;
        DutyNode secondStart = null;
        long l = 0L;
        DutyNodeBase runStart = null;
        // This scan stops at the long run's first node, so the long run itself is never taken as
        // the first period.
        for (; paramDutyNode != null && (paramNodeRange == null || !((DutyNode) paramNodeRange.first).equals(paramDutyNode)); paramDutyNode = (DutyNode) paramDutyNode.next) {
            if (paramDutyNode.status == 2) {
                if (l == 0L) {
                    runStart = paramDutyNode;
                }
                l += paramDutyNode.duration;
                if (!paramDutyNode.hasNext() || ((DutyNode) paramDutyNode.next).status != 2) {
                    Long coDriverId = runStart.coDriverId;
                    if (coDriverId != null && l >= EldEventUtils.TEAM_SLEEPER_MIN_PERIOD || coDriverId == null && l >= EldEventUtils.SLEEPER_MIN_PERIOD) {
                        window.startNode = runStart;
                        window.breakNode = paramDutyNode;
                        window.priorHours = l;
                        break;
                    }
                }
            } else {
                l = 0L;
            }
        }
        DutyNodeBase startNode = (DutyNode) window.startNode;
        if (startNode != null) {
            long firstStart = startNode.startTime;
            DutyNodeBase breakNode = (DutyNode) window.breakNode;
            DutyNode node = (DutyNode) breakNode.next;
            long l3 = 0L;
            // This scan stops only at the node after the long run, so the long run can serve as
            // the second period.
            for (; node != null && (paramNodeRange == null || !((DutyNode) paramNodeRange.second).hasNext() || !((DutyNode) ((DutyNode) paramNodeRange.second).next).equals(node)); node = (DutyNode) node.next) {
                if (node.status == 2) {
                    if (l3 == 0L) {
                        secondStart = node;
                    }
                    l3 += node.duration;
                    // A run is judged only at its last node, and only if it does not cover the
                    // first period's start time.
                    if ((!node.hasNext() || ((DutyNode) node.next).status != 2) && (firstStart < secondStart.startTime || firstStart > node.endTime)) {
                        // Team rule: both periods must reach TEAM_SLEEPER_MIN_PERIOD and together
                        // reach TEAM_SLEEPER_TOTAL.
                        if (((DutyNode) window.startNode).coDriverId != null) {
                            long minPeriod = EldEventUtils.TEAM_SLEEPER_MIN_PERIOD;
                            if (l3 >= minPeriod) {
                                long prior = window.priorHours;
                                if (prior >= minPeriod && prior + l3 >= EldEventUtils.TEAM_SLEEPER_TOTAL) {
                                    window.endNode = secondStart;
                                    return window;
                                }
                            }
                        } else if (l3 >= EldEventUtils.SLEEPER_MIN_PERIOD) {
                            // Solo rule: the second period must reach SLEEPER_MIN_PERIOD and the
                            // pair must reach DAILY_OFF_DUTY. The pair needs only
                            // TEAM_SLEEPER_TOTAL when the second period's first node has
                            // personalUse.
                            long total = window.priorHours + l3;
                            if (total >= EldEventUtils.DAILY_OFF_DUTY || secondStart.personalUse && total >= EldEventUtils.TEAM_SLEEPER_TOTAL) {
                                window.endNode = secondStart;
                                return window;
                            }
                        }
                    }
                } else {
                    l3 = 0L;
                }
            }
        }
        return window;
    }

    /**
     * Mirror of findQualifyingRunForward that walks previous links from the given node, which is
     * itself counted. The first node met in a run becomes the range's second, latest, end, and the
     * node where the threshold is met at the run's start becomes its first, so the range still
     * runs from earliest to latest. Returns null if no run up to and including the start node
     * reaches the threshold.
     */
    public static NodeRange findQualifyingRunBackward(DutyNode paramDutyNode, Set<Integer> paramSet, long paramLong) {
        long l = 0L;
        DutyNode runStart = null;
        for (; paramDutyNode != null; paramDutyNode = (DutyNode) paramDutyNode.previous) {
            if (paramSet.contains(paramDutyNode.status)) {
                if (l == 0L) {
                    runStart = paramDutyNode;
                }
                l += paramDutyNode.duration;
            } else {
                l = 0L;
            }
            if (l >= paramLong && (!paramDutyNode.hasPrevious() || !paramSet.contains(((DutyNode) paramDutyNode.previous).status))) {
                return new NodeRange(3, paramDutyNode, runStart);
            }
        }
        return null;
    }

    /**
     * Decides whether a split sleeper period lets the shift that began at the anchor node fit
     * SHIFT_WINDOW_LIMIT, with the first period's length (priorHours) not counted. With a full
     * pair it compares the second period's start against the window. With only a first period it
     * checks the nodes after the extended window end. Returns false when there is no first period
     * at all.
     */
    public static boolean isBreakEligible(DutyNode paramDutyNode, ViolationWindow paramViolationWindow) {

        DutyNodeBase startNode = (DutyNode) paramViolationWindow.startNode;
        // A first period starting at or after the window end is too late to split this shift.
        if (startNode != null && startNode.startTime >= paramDutyNode.startTime + EldEventUtils.SHIFT_WINDOW_LIMIT)
            return false;

        // l1 is the window end pushed back by the first period's length: an anchor at T and a 3h
        // first period give T + SHIFT_WINDOW_LIMIT + 3h.
        long l1 = paramDutyNode.startTime + EldEventUtils.SHIFT_WINDOW_LIMIT + paramViolationWindow.priorHours;
        if (startNode != null && (DutyNode) paramViolationWindow.endNode != null) {
            long l2 = EldEventUtils.SHIFT_WINDOW_LIMIT;
            // With a pair, the time from the anchor to the second period's start, less the first
            // period, must fit the window. An anchor at T, a 3h first period and a second period
            // starting at T + SHIFT_WINDOW_LIMIT + 2h give SHIFT_WINDOW_LIMIT - 1h, which passes.
            return ((DutyNode) paramViolationWindow.endNode).startTime - paramDutyNode.startTime - paramViolationWindow.priorHours <= l2;
        }

        if (startNode == null)
            return false;

        // Advances to the last node whose successor still ends by l1, so the next node, if any,
        // ends after l1.
        while (paramDutyNode.hasNext()) {
            if (!(((DutyNode) paramDutyNode.next).endTime <= l1)) {
                break;
            }
            paramDutyNode = (DutyNode) paramDutyNode.next;
        }
        // Reached only when a node follows; when none does, the logged time ends inside the
        // extended window and the result is true.
        if (paramDutyNode.hasNext() && (paramDutyNode.hasNext() || paramDutyNode.endTime > l1)) {

            // Any status 3 node ending after l1, from here to the chain's end, rejects the split.
            for (DutyNodeBase node = paramDutyNode; node != null; node = (DutyNode) node.next)
                if (node.endTime > l1 && 3 == node.status)
                    return false;

            // Otherwise the result is true only when the following node starts a status 2 run that
            // begins by l1 and continues to the chain's end.
            DutyNodeBase node1 = (DutyNode) paramDutyNode.next;
            Set<Integer> set = new HashSet<>(Collections.singletonList(2));
            NodeRange range;

            if (node1.endTime > l1 && set.contains(node1.status)) {
                range = new NodeRange(3, node1, null);

                DutyNodeBase node3;
                for (node3 = node1; node3.hasNext() && 2 == ((DutyNode) node3.next).status; node3 = (DutyNode) node3.next)
                    ;

                range.second = node3;
            } else {
                range = null;
            }

            return !node1.hasNext() && node1.endTime <= l1
                    || range != null && ((DutyNode) range.first).startTime <= l1 && !((DutyNode) range.second).hasNext();
        }

        return true;
    }

    /**
     * Returns the start of the day period containing paramLong, where periods begin at hour
     * paramInt2 in the given zone, moved back paramInt whole days. Times before that hour belong
     * to the previous date's period. Example with hour 6: 03:00 on the 10th steps back to the 9th,
     * so paramInt 0 gives 06:00 on the 9th and paramInt 6 gives 06:00 on the 3rd.
     */
    public static long startOfCycleDay(int paramInt, TimeZone paramTimeZone, int paramInt2, long paramLong) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(paramTimeZone);
        calendar.setTimeInMillis(paramLong);

        if (calendar.get(Calendar.HOUR_OF_DAY) < paramInt2) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }

        calendar.add(Calendar.HOUR, -1 * 24 * paramInt);
        calendar.set(Calendar.HOUR_OF_DAY, paramInt2);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * Returns the next time the hour of day equals paramInt, strictly after the start of
     * paramLong's hour, with minutes and smaller fields zeroed; it uses and changes the given
     * calendar. Example with hour 6: 05:40 truncates to 05:00 and steps to 06:00 the same day.
     * 06:00 or 06:15 truncate to 06:00, which matches, so one hour is added first and the loop
     * runs on to 06:00 the next day.
     */
    public static long nextHourOfDay(Calendar paramCalendar, long paramLong, int paramInt) {

        paramCalendar.setTimeInMillis(paramLong);
        paramCalendar.set(Calendar.MINUTE, 0);
        paramCalendar.set(Calendar.SECOND, 0);
        paramCalendar.set(Calendar.MILLISECOND, 0);

        if (paramCalendar.get(Calendar.HOUR_OF_DAY) == paramInt) {
            paramCalendar.add(Calendar.HOUR, 1);
        }

        for (; paramCalendar.get(Calendar.HOUR_OF_DAY) != paramInt; ) {
            paramCalendar.add(Calendar.HOUR, 1);
        }

        return paramCalendar.getTimeInMillis();
    }

    /**
     * Sums status 3 and status 4 time from the first node through every node starting at or before
     * the second node's start. It fails only on a status 3 node at which the total exceeds the
     * limit, so status 4 time alone can push the total over without failing. With a 14h limit, 10h
     * of status 3 then 5h of status 4 passes, but a further 1h status 3 node in range fails.
     */
    public static boolean isOnDutyWithinLimit(DutyNode paramDutyNode1, DutyNode paramDutyNode2, long paramLong) {
        long l = 0;
        DutyNode dutyNode = paramDutyNode1;
        for (; dutyNode != null; dutyNode = (DutyNode) dutyNode.next) {
            if (dutyNode.startTime > paramDutyNode2.startTime)
                break;

            int code = dutyNode.status;
            if (3 == code || 4 == code)
                l += dutyNode.duration;

            if (l > paramLong && code == 3)
                return false;
        }

        return true;
    }

    /**
     * Sums status 3 time from the first node up to the second node and passes when the total is at
     * most the limit. The second node, and any node starting at the same time, is included only
     * when the second node is itself status 3.
     */
    public static boolean isDrivingWithinLimit(DutyNode paramDutyNode1, DutyNode paramDutyNode2, long paramLong) {

        long l = 0;
        DutyNode dutyNode = paramDutyNode1;
        for(; dutyNode != null; dutyNode = (DutyNode) dutyNode.next) {
            if (dutyNode.startTime >= paramDutyNode2.startTime
                    && (3 != paramDutyNode2.status || dutyNode.startTime > paramDutyNode2.startTime))
                break;

            if (3 == dutyNode.status)
                l += dutyNode.duration;
        }

        return l <= paramLong;
    }

    /**
     * Sets credited on the given node and every directly following status 2 node; a null or
     * non-status-2 start does nothing. Credited nodes are left out of baseC in recordViolations
     * and skipped in addRollingViolation's backward walk.
     */
    public static void markCreditedNodes(DutyNode paramDutyNode) {

        while (paramDutyNode != null && 2 == paramDutyNode.status) {
            paramDutyNode.credited = true;
            paramDutyNode = (DutyNode) paramDutyNode.next;
        }
    }

    /**
     * True when isRestartEligible holds for the given node and personalUseMarked is set on it or
     * on a later node. The scan runs up to and including the next node, other than the start, that
     * holds day boundaries. That node is checked before the break, so the scan covers the rest of
     * the current day plus the node crossing into the next.
     */
    public static boolean isPersonalUseSegment(TimeTracker paramTimeTracker, DutyNode paramDutyNode) {

        boolean bool = isRestartEligible(paramTimeTracker, paramDutyNode);
        DutyNode dutyNode;
        for (dutyNode = paramDutyNode; dutyNode != null; dutyNode = (DutyNode) dutyNode.next) {
            if (dutyNode.personalUseMarked && bool)
                return true;

            if (!dutyNode.breakTimes.isEmpty() && paramDutyNode != dutyNode)
                break;
        }

        return false;
    }

    /**
     * Decides whether the day starting at the given node leaves enough rest. The requirement l1
     * starts at DAILY_OFF_DUTY, and each off stretch of status 1 or 2 of at least
     * BREAK_DURATION_MILLIS is subtracted until the walk reaches the next node holding a day
     * boundary. Returns true when no later node crosses a boundary, since the day is still open,
     * or when the remaining requirement is at most SLEEPER_MIN_PERIOD. Stretches of 20 min and 2h
     * reduce the requirement by 2h only.
     */
    public static boolean isRestartEligible(TimeTracker paramTimeTracker, DutyNode paramDutyNode) {

        long l1 = EldEventUtils.DAILY_OFF_DUTY;
        long l2 = BREAK_DURATION_MILLIS;

        long l3;
        // For a node without boundaries, the time between its day's start and the node counts as
        // an opening off stretch if it reaches the minimum; the node's own duration is not
        // counted. For a node holding boundaries, the opening stretch is its part after the last
        // boundary, counted only when the node is status 1 or 2.
        if (paramDutyNode.breakTimes.isEmpty()) {
            long dayStart = startOfCycleDay(0, paramTimeTracker.timeZone, paramTimeTracker.mode, paramDutyNode.startTime);
            if (paramDutyNode.startTime != dayStart) {
                l3 = paramDutyNode.startTime - dayStart;
                if (l3 < l2)
                    l3 = 0L;
            } else {
                l3 = 0L;
            }
        } else {
            l3 = paramDutyNode.endTime - (Long) ListUtil.getFromEnd(1, paramDutyNode.breakTimes);
            if (paramDutyNode.status != 1 && paramDutyNode.status != 2)
                l3 = 0L;
        }

        boolean bool1 = true;
        DutyNode dutyNode = (DutyNode) paramDutyNode.next;
        while (dutyNode != null) {
            if (dutyNode.breakTimes.size() == 0) {
                if (dutyNode.status != 1 && dutyNode.status != 2) {
                    if (l3 >= l2)
                        l1 -= l3;
                    l3 = 0L;
                } else {
                    l3 += dutyNode.duration;
                }

                dutyNode = (DutyNode) dutyNode.next;
                continue;
            }

            // A node crossing the next boundary contributes only its part before the first
            // boundary, then the last stretch is closed and the walk ends.
            long l6 = ((Long) dutyNode.breakTimes.get(0)).longValue() - dutyNode.startTime;

            if (dutyNode.status == 1 || dutyNode.status == 2)
                l3 += l6;

            if (l3 >= l2)
                l1 -= l3;
            bool1 = false;
            break;
        }

        return bool1 || l1 <= EldEventUtils.SLEEPER_MIN_PERIOD;
    }

    /**
     * Drops queued nodes from the head once they fall out of the cycle window ending at paramLong,
     * and gives their time back to targetTime. With started set, the window begins at the day
     * period start state - 1 days back; otherwise it begins exactly state calendar days before
     * paramLong. The queue is oldest first, so the scan stops at the first node starting after the
     * cutoff. Returns at once if the given node has the same eventId as the newest queued node.
     */
    public static void trimCycleWindow(LinkedList<DutyNodeBase> paramLinkedList, TimeTracker paramTimeTracker, Long paramLong, DutyNode paramDutyNode) {
        boolean bool = paramLinkedList.isEmpty();
        DutyNodeBase node1 = bool ? null : (DutyNodeBase) paramLinkedList.getLast();
        DutyNodeBase node2 = null;

        if (paramDutyNode != null && node1 != null && Objects.equals(paramDutyNode.eventId, node1.eventId))
            return;

        long l;
        if (!paramTimeTracker.started) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(paramTimeTracker.timeZone);
            calendar.setTimeInMillis(paramLong);
            calendar.add(Calendar.DAY_OF_MONTH, -paramTimeTracker.state);
            l = calendar.getTimeInMillis();
        } else {
            l = startOfCycleDay(paramTimeTracker.state - 1, paramTimeTracker.timeZone, paramTimeTracker.mode, paramLong);
        }
        Long cutoff = l;

        while (paramLinkedList.size() > 0) {
            DutyNodeBase first = (DutyNodeBase) paramLinkedList.getFirst();
            // With started off, a node sharing the eventId of the node just dropped is dropped
            // whole as well.
            if (!paramTimeTracker.started && node2 != null && Objects.equals(first.eventId, node2.eventId)) {
                paramTimeTracker.targetTime += first.duration;
                paramLinkedList.remove();

            } else if (cutoff.compareTo(Long.valueOf(first.endTime)) >= 0) {
                // A node that ended by the cutoff returns its whole duration, or only its
                // creditedMillis when an earlier call already returned its first part.
                if (first.creditedMillis > 0L) {
                    paramTimeTracker.targetTime += first.creditedMillis;
                } else {
                    paramTimeTracker.targetTime += first.duration;
                }

                paramLinkedList.remove();

            } else if (cutoff.compareTo(Long.valueOf(first.startTime)) < 0) {
                break;

            } else if (paramTimeTracker.started) {
                // With started on, a node straddling the cutoff returns only the part before the
                // cutoff, measured from its start or from the earlier cut, and remembers the new
                // cut. Example: a node from 08:00 to 12:00 with cutoff 10:00 returns 2h and keeps
                // creditedMillis 2h. A later cutoff of 11:00 returns 1h more, and once the cutoff
                // passes 12:00 the node is dropped with its remaining 1h.
                if (first.creditedMillis > 0L) {
                    paramTimeTracker.targetTime = paramTimeTracker.targetTime + l - first.creditStartMillis;
                } else {
                    paramTimeTracker.targetTime = paramTimeTracker.targetTime + l - first.startTime;
                }
                first.creditStartMillis = l;

                first.creditedMillis = first.endTime - l;
                break;
            } else {
                // With started off, a straddling node is dropped whole and returns its full
                // duration.
                paramTimeTracker.targetTime += first.duration;
                paramLinkedList.remove();
            }

            node2 = first;
        }
    }

    /**
     * Adds a cycle limit violation using code 7 in state 14, else 34 when reversed, else 6. It is
     * called before the node's time is taken from targetTime, and endMillis holds the overrun
     * amount rather than a time. If the balance was already negative, the whole node is the
     * overrun. Otherwise the violation starts when the balance ran out: with 1h left and a 3h
     * node, endMillis is 2h and the start is 1h after the node's start.
     */
    public final ViolationRecord addCycleLimitViolation(TimeTracker paramTimeTracker, DutyNode paramDutyNode) {

        ViolationRecord violationRecord = new ViolationRecord();
        violationRecord.count = (paramTimeTracker.state == 14) ? 7 : ((paramTimeTracker.reversed) ? 34 : 6);
        violationRecord.title = VIOLATION_DESCRIPTIONS.get(violationRecord.count);

        if (paramTimeTracker.targetTime < 0L) {
            violationRecord.endMillis = paramDutyNode.duration;
            violationRecord.startMillis = paramDutyNode.startTime;
        } else {
            violationRecord.endMillis = -(paramTimeTracker.targetTime - paramDutyNode.duration);
            violationRecord.startMillis = paramDutyNode.endTime - violationRecord.endMillis;
        }

        paramDutyNode.records.add(violationRecord);
        paramTimeTracker.phase++;
        this.violations.add(violationRecord);

        return violationRecord;
    }

    /**
     * Adds a violation of the given code at the point where the negative balance paramLong was
     * used up within the node: the node's end plus the balance, but never before the node's start.
     * A node from 10:00 to 12:00 gives 11:30 for -30 min and 10:00 for -3h.
     */
    public final ViolationEntry addShiftViolation(TimeTracker paramTimeTracker, DutyNode paramDutyNode, long paramLong, int paramInt) {

        ViolationEntry violationEntry = new ViolationEntry();
        violationEntry.count = paramInt;
        violationEntry.title = VIOLATION_DESCRIPTIONS.get(violationEntry.count);
        violationEntry.startMillis = Math.max(paramDutyNode.endTime + paramLong, paramDutyNode.startTime);

        paramDutyNode.records.add(violationEntry);
        paramTimeTracker.phase++;
        this.violations.add(violationEntry);

        return violationEntry;
    }

    /**
     * Same as addShiftViolation, but the balance is counted back from paramLong1, a day boundary
     * or node end, instead of from the node's end.
     */
    public final ViolationEntry addTimedViolation(TimeTracker paramTimeTracker, DutyNode paramDutyNode, long paramLong1, long paramLong2, int paramInt) {

        ViolationEntry violationEntry = new ViolationEntry();
        violationEntry.count = paramInt;
        violationEntry.title = VIOLATION_DESCRIPTIONS.get(violationEntry.count);
        violationEntry.startMillis = Math.max(paramLong1 + paramLong2, paramDutyNode.startTime);

        paramDutyNode.records.add(violationEntry);
        paramTimeTracker.phase++;
        this.violations.add(violationEntry);

        return violationEntry;
    }

    /**
     * Adds a rolling violation for a balance that went negative at a completed split, placing its
     * start by walking backward from the given node. The status set picked by code decides which
     * earlier time counts against the deficit. Returns null when the balance is not negative, when
     * the walk runs past the chain's start, or when counted time repays the deficit before a
     * placing node is met.
     */
    public final ViolationRecord addRollingViolation(TimeTracker paramTimeTracker, DutyNode paramDutyNode, long paramLong, int paramInt) {

        ViolationRecord violationRecord = new ViolationRecord();
        violationRecord.count = paramInt;
        violationRecord.title = VIOLATION_DESCRIPTIONS.get(violationRecord.count);

        Set<Integer> set = new HashSet<>();
        // Codes 1 and 32 count status 3 only, 2 and 31 count longStates, and 3, 30 and 35 count
        // allStates; any other code leaves the set empty, so no earlier time is counted.
        switch (paramInt) {

            case 1:
                set.add(3);
                break;
            case 2:
                set.addAll(TimeTracker.longStates);
                break;
            case 3:
            case 35:
                set.addAll(TimeTracker.allStates);
                break;
            case 32:
                set.add(3);
                break;
            case 31:
                set.addAll(TimeTracker.longStates);
                break;
            case 30:
                set.addAll(TimeTracker.allStates);
                break;
            default:
                break;
        }

        // l is the deficit still open, raised toward zero by counted time as the walk moves back.
        long l = paramLong;
        outer:
        for (; paramDutyNode != null; paramDutyNode = (DutyNode) paramDutyNode.previous) {
            if (l >= 0L)
                return null;

            // At a status 3 node that covers the whole deficit, the violation starts where the
            // deficit began: a 2h node ending at 12:00 with a 30 min deficit gives 11:30.
            if (3 == paramDutyNode.status) {
                long duration = paramDutyNode.duration;
                if (duration >= -1L * l) {
                    violationRecord.startMillis = paramDutyNode.endTime + l;
                    break;
                }
                // Otherwise the walk looks further back, skipping credited nodes and adding
                // counted time, until it meets another status 3 node or the deficit is repaid. If
                // the deficit is repaid or the chain's start is reached, the violation starts at
                // this node's start; on a status 3 node the walk moves on to the previous node.
                long remaining = duration + l;
                DutyNodeBase previous = (DutyNode) paramDutyNode.previous;
                while (true) {
                    if (previous != null) {
                        if (previous.credited) {
                            previous = (DutyNode) previous.previous;
                            continue;
                        }
                        if (remaining < 0L) {
                            int code = previous.status;
                            if (code == 3) {
                                break;
                            }
                            if (set.contains(code)) {
                                remaining += previous.duration;
                            }
                            previous = (DutyNode) previous.previous;
                            continue;
                        }
                    }
                    violationRecord.startMillis = paramDutyNode.startTime;
                    break outer;
                }
            }

            // Each uncredited counted node passed repays part of the deficit: a 3h deficit that
            // crosses 2h and then 1h of counted time returns null at the next step.
            if (set.contains(paramDutyNode.status) && !paramDutyNode.credited)
                l += paramDutyNode.duration;
        }

        if (paramDutyNode == null) {
            return null;
        }

        // If the node already holds a record equal to this one, the start moves 1 ms later.
        if (paramDutyNode.records.contains(violationRecord))
            violationRecord.startMillis += 1L;

        paramDutyNode.records.add(violationRecord);
        paramTimeTracker.phase++;
        this.violations.add(violationRecord);

        return violationRecord;
    }

    /**
     * Sorts the caller's list in place, builds the node chain and marks day boundaries, rest runs,
     * resets and cycle switches. It then resolves split sleeper pairs and runs recordViolations
     * followed by applyViolationDeltas, which both depend on those flags. cycleDays is the default
     * cycle and is replaced by the latest cycle event before the first status event. Returns null
     * when no status events remain, otherwise the violations with the tracker and driver id.
     */
    public final EventLogResult calculateViolations(SettingsVal.Driver driver, ArrayList events, TimeZone timeZone, int cycleDays) {
        // The current time ends the last node and bounds every event selection from above.
        long time = new Date().getTime();
        Collections.sort(events, new SortComparator(8));
        ArrayList preparedEvents = EldEventUtils.copyCompleteEvents(events);
        ArrayList allEvents = new ArrayList<>(preparedEvents);
        ArrayList filteredEvents = new ArrayList<>();
        int size = allEvents.size();
        for (int i = 0; i < size; i++) {
            Object o = allEvents.get(i);
            EldEvent event = (EldEvent) o;
            // Drops type 3 events with code 0 from the duty list. The unfiltered
            // list still feeds the cycle, exemption and zone selections.
            if (!(Integer.valueOf(3).equals(event.getEventType()) && Integer.valueOf(0).equals(event.getEventCode()))) {
                filteredEvents.add(o);
            }
        }
        ArrayList dutyEvents = new ArrayList<>(filteredEvents);
        List driverEvents = Collections.EMPTY_LIST;
        // When regain hours at midnight is "Y", in any case, the cycle window and window start
        // follow day periods; otherwise they roll from the given time.
        boolean started = driver.getRegainHoursAtMidnight() != null && driver.getRegainHoursAtMidnight().equalsIgnoreCase("Y");
        int startHour;
        // Hour of day at which each 24-hour period starts; 0 when unset.
        if (driver.getPeriod24HourStartingTime() != null) {
            startHour = driver.getPeriod24HourStartingTime();
        } else {
            startHour = 0;
        }
        // Chooses resolveBreaksForward over resolveBreaksBackward and turns on the delta updates
        // in recordViolations.
        boolean ready = driver.isShowSplitSleeperBerthClocks();
        List cycleEvents;
        List exemptionEvents;
        double distanceLimit;
        List zoneEvents;
        if (dutyEvents.isEmpty()) {
            distanceLimit = 0.0;
            zoneEvents = null;
            cycleEvents = null;
            exemptionEvents = null;
            driverEvents = null;
        } else {
            // The earliest duty event time is the lower bound of every selection below.
            long firstTime = ((EldEvent) Collections.min(dutyEvents, new SortComparator(8))).getTimestamp();
            SettingsVal.Truck truck = new SettingsVal.Truck();
            // When the Truck object reports empty, it takes the truck id, number and VIN of the
            // last duty event in list order that has a truck id.
            if (truck.isEmpty() && !dutyEvents.isEmpty()) {
                for (int i = dutyEvents.size() - 1; i >= 0; i--) {
                    EldEvent event = (EldEvent) dutyEvents.get(i);
                    if (event != null && event.getTruckId() != null) {
                        truck.setTruckId(event.getTruckId());
                        truck.setTruckNumber(event.getTruckNumber());
                        truck.setVin(event.getTruckVin());
                        break;
                    }
                }
            }
            long limit;
            // the truck's limit is converted to miles and capped at the default
            if (!truck.isPersonalUseAllowed() || (limit = truck.getPersonalUseLimit(Country.CAN)) <= 0L
                    || !((distanceLimit = limit * 0.6213711922) < 46.602825)) {
                // The default applies when personal use is off, the limit is not positive, or the
                // converted value is not below it; a limit of 50 converts to about 31.07 and is
                // kept.
                distanceLimit = 46.602825;
            }
            // Selections run only when the first duty event has both a code and a type; otherwise
            // the cycle, exemption and zone lists stay null and are replaced by empty lists later.
            if (((EldEvent) dutyEvents.get(0)).getEventCode() != null && ((EldEvent) dutyEvents.get(0)).getEventType() != null) {
                long driverId1 = driver.getDriverId();
                // Cycle events are type 21 with codes 1 or 2, exemption events type 20 with codes
                // 0 to 2, and zone events type 22 with codes 1 or 2. Each selection is for this
                // driver, with firstTime and now passed as bounds, and each reads the unfiltered
                // list.
                cycleEvents = EventFilters.selectEvents(allEvents, driverId1, Collections.singleton(21),
                        new HashSet<>(Arrays.asList(new Integer[]{1, 2})), firstTime, time);
                long driverId2 = driver.getDriverId();
                exemptionEvents = EventFilters.selectEvents(allEvents, driverId2, Collections.singleton(20),
                        new HashSet<>(Arrays.asList(new Integer[]{0, 1, 2})), firstTime, time);
                long driverId3 = driver.getDriverId();
                zoneEvents = EventFilters.selectEvents(allEvents, driverId3, Collections.singleton(22),
                        new HashSet<>(Arrays.asList(new Integer[]{1, 2})), firstTime, time);
                Long driverId = driver.getDriverId();
                Set<Integer> types = Collections.singleton(2);
                // driverEvents are this driver's events with record status 1 and type 2, from
                // firstTime up to but not including now, sorted. They split nodes that begin with
                // a type 3 code 1 event.
                ArrayList activeEvents = new ArrayList<>();
                int size1 = allEvents.size();
                for (int i = 0; i < size1; i++) {
                    Object o = allEvents.get(i);
                    EldEvent event = (EldEvent) o;
                    if (event.getDriverId() != null && event.matchesDriverId(driverId) && 1 == event.getRecordStatus().intValue()) {
                        activeEvents.add(o);
                    }
                }
                ArrayList matchedEvents = new ArrayList<>();
                int size2 = activeEvents.size();
                for (int i = 0; i < size2; i++) {
                    EldEvent event = (EldEvent) activeEvents.get(i);
                    for (Integer type : types) {
                        if (event.getEventType() != null
                                && (event.getEventType().equals(type) && event.getTimestamp() >= firstTime && event.getTimestamp() < time)) {
                            matchedEvents.add(event);
                        }
                    }
                }
                Collections.sort(matchedEvents, new SortComparator(8));
                driverEvents = matchedEvents;
            } else {
                zoneEvents = null;
                cycleEvents = null;
                exemptionEvents = null;
            }
        }
        ArrayList statusEvents = EldEvent.filterDutyEvents(dutyEvents);
        List cycleList;
        if (cycleEvents != null) {
            cycleList = cycleEvents;
        } else {
            cycleList = Collections.EMPTY_LIST;
        }
        // The latest cycle event before the first status event sets the starting cycle: code 1
        // gives 7 days and any other code 14. With no such event, the caller's value stays.
        if (!statusEvents.isEmpty() && (cycleList == null ? false : !cycleList.isEmpty())) {
            long firstStatusTime = ((EldEvent) Collections.min(statusEvents, new SortComparator(8))).getTimestamp();
            ArrayList earlierCycleEvents = new ArrayList<>();
            for (EldEvent event : (List<EldEvent>) cycleList) {
                if (event.getEventType().equals(21) && event.getTimestamp() < firstStatusTime) {
                    earlierCycleEvents.add(event);
                }
            }
            if (!earlierCycleEvents.isEmpty()) {
                if (((EldEvent) Collections.max(earlierCycleEvents, new SortComparator(8))).getEventCode().intValue() == 1) {
                    cycleDays = 7;
                } else {
                    cycleDays = 14;
                }
            }
        }
        // The defaults are set before updateTargetTime, captureSnapshot and resetBases run;
        // anchorTime, time zone, start hour, started and ratio are filled in only after them.
        TimeTracker tracker = new TimeTracker();
        tracker.anchorTime = 0L;
        tracker.mode = 0;
        tracker.phase = 0;
        tracker.ratio = 46.602825;
        tracker.started = false;
        tracker.reversed = false;
        tracker.paused = false;
        tracker.dirty = false;
        tracker.locked = false;
        tracker.ready = false;
        tracker.historyB = new ArrayList<>();
        tracker.historyC = new ArrayList<>();
        tracker.historyA = new ArrayList<>();
        tracker.targetTime = -1L;
        tracker.baseA = -1L;
        tracker.baseB = -1L;
        tracker.baseC = -1L;
        tracker.deltaA = 0L;
        tracker.deltaB = -1L;
        tracker.deltaC = 0L;
        tracker.snapshotA = -1L;
        tracker.snapshotD = -1L;
        tracker.snapshotB = -1L;
        tracker.snapshotC = -1L;
        tracker.offsetC = -1L;
        tracker.offsetA = 0L;
        tracker.offsetB = -1L;
        tracker.snapshotE = -1L;
        tracker.scale = -1.0;
        tracker.state = cycleDays;
        tracker.updateTargetTime();
        tracker.captureSnapshot();
        if (tracker.reversed) {
            tracker.offsetB = EldEventUtils.ALT_CYCLE_TWO_LIMIT;
        } else {
            tracker.offsetB = EldEventUtils.CYCLE_TWO_LIMIT;
        }
        tracker.snapshotE = EldEventUtils.OFF_DUTY_DAY_WINDOW;
        tracker.resetBases();
        tracker.anchorTime = time;
        tracker.timeZone = timeZone;
        tracker.mode = startHour;
        tracker.started = started;
        tracker.ratio = distanceLimit;
        ArrayList nodes;
        // With no status events the chain stays empty and the method returns null below.
        if (statusEvents.isEmpty()) {
            nodes = new ArrayList<>(1);
        } else {
            if (zoneEvents == null) {
                zoneEvents = Collections.EMPTY_LIST;
            }
            if (cycleEvents == null) {
                cycleEvents = Collections.EMPTY_LIST;
            }
            if (driverEvents == null) {
                driverEvents = Collections.EMPTY_LIST;
            }
            List exemptionList;
            if (exemptionEvents != null) {
                exemptionList = exemptionEvents;
            } else {
                exemptionList = Collections.EMPTY_LIST;
            }
            // synthetic event holding the cycle that applies before the first status event
            EldEvent cycleEvent;
            // cycleEvent holds the cycle in effect before the current node and is advanced after
            // each node; it is null when cycleDays is neither 7 nor 14.
            if (7 == cycleDays) {
                cycleEvent = new EldEvent();
                cycleEvent.setEventType(21);
                cycleEvent.setEventCode(1);
            } else if (14 == cycleDays) {
                cycleEvent = new EldEvent();
                cycleEvent.setEventType(21);
                cycleEvent.setEventCode(2);
            } else {
                cycleEvent = null;
            }
            nodes = new ArrayList<>();
            DutyNodeBase previous = null;
            int index = 0;
            while (index < statusEvents.size()) {
                // Each status event becomes a node that runs until the next status event, or until
                // now for the last one.
                EldEvent current = (EldEvent) statusEvents.get(index);
                EldEvent following;
                if (index < statusEvents.size() - 1) {
                    following = (EldEvent) statusEvents.get(index + 1);
                } else {
                    following = null;
                }
                long startTime = current.getTimestamp();
                long endTime;
                if (following != null) {
                    endTime = following.getTimestamp();
                } else {
                    endTime = time;
                }
                DutyNode node = new DutyNode();
                node.startTime = startTime;
                node.endTime = endTime;
                node.duration = endTime - startTime;
                node.eventId = current.getEventId();
                node.truckId = current.getTruckId();
                node.coDriverId = current.getCoDriverId();
                // Status is the event code, except that a type 3 code 2 event gets status 4.
                node.status = current.getEventType().intValue() == 3 && current.getEventCode().intValue() == 2 ? 4 : current.getEventCode().intValue();
                if (!current.isDutyStatusCode12()) {
                    current.getEventType().intValue();
                }
                // Odometer values come from the miles strings of this event and the next, 0.0 when
                // missing; applyViolationDeltas subtracts their difference from scale.
                node.startMiles = current.getTotalVehicleMiles() != null ? Double.parseDouble(current.getTotalVehicleMiles()) : 0.0;
                node.endMiles = following != null && following.getTotalVehicleMiles() != null ? Double.parseDouble(following.getTotalVehicleMiles()) : 0.0;
                node.drivingStart = current.getEventType().intValue() == 3 && current.getEventCode().intValue() == 1;
                node.yardMoveComment = EventFilters.hasComment(current.getComment());
                EldEvent zoneEvent;
                // The zone in effect is the latest zone event at or before the node's end, and it
                // sets personalUse.
                if (zoneEvents != null && !zoneEvents.isEmpty()) {
                    ArrayList candidates = new ArrayList<>();
                    for (EldEvent event : (List<EldEvent>) zoneEvents) {
                        if (event.getTimestamp() != null && event.getTimestamp() <= endTime) {
                            candidates.add(event);
                        }
                    }
                    if (!candidates.isEmpty()) {
                        zoneEvent = (EldEvent) Collections.max(candidates, new SortComparator(8));
                    } else {
                        zoneEvent = null;
                    }
                } else {
                    zoneEvent = null;
                }
                node.personalUse = EventFilters.isPersonalUse(zoneEvent);
                EldEvent exemptionEvent;
                // The latest exemption event inside the node sets personalUseMarked when it is
                // type 20 code 1.
                if (exemptionList != null && !exemptionList.isEmpty()) {
                    ArrayList candidates = new ArrayList<>();
                    for (EldEvent event : (List<EldEvent>) exemptionList) {
                        if (event.getTimestamp() != null && event.getTimestamp() >= startTime && event.getTimestamp() < endTime) {
                            candidates.add(event);
                        }
                    }
                    if (!candidates.isEmpty()) {
                        exemptionEvent = (EldEvent) Collections.max(candidates, new SortComparator(8));
                    } else {
                        exemptionEvent = null;
                    }
                } else {
                    exemptionEvent = null;
                }
                Boolean exempt;
                if (exemptionEvent != null && exemptionEvent.getEventType() != null && exemptionEvent.getEventCode() != null) {
                    exempt = exemptionEvent.getEventType().equals(20) && exemptionEvent.getEventCode().equals(1);
                } else {
                    exempt = Boolean.FALSE;
                }
                if (exempt) {
                    node.personalUseMarked = true;
                }
                EldEvent nodeCycleEvent;
                if (cycleEvents != null && !cycleEvents.isEmpty()) {
                    ArrayList candidates = new ArrayList<>();
                    for (EldEvent event : (List<EldEvent>) cycleEvents) {
                        if (event.getTimestamp() != null && event.getTimestamp() >= startTime && event.getTimestamp() < endTime) {
                            candidates.add(event);
                        }
                    }
                    if (!candidates.isEmpty()) {
                        nodeCycleEvent = (EldEvent) Collections.max(candidates, new SortComparator(8));
                    } else {
                        nodeCycleEvent = null;
                    }
                } else {
                    nodeCycleEvent = null;
                }
                // A node is flagged adjustedStatus when its latest cycle event passes isCycleEvent
                // and either no cycle is in effect yet or the codes differ; that event then
                // becomes the cycle in effect. Otherwise the previous cycle carries on, so a
                // repeat of the same cycle is not flagged.
                if (cycleEvent == null && EventFilters.isCycleEvent(nodeCycleEvent) ? Boolean.TRUE
                        : EventFilters.isCycleEvent(cycleEvent).booleanValue() && EventFilters.isCycleEvent(nodeCycleEvent).booleanValue() && cycleEvent != null
                        ? Boolean.valueOf(!Objects.equals(cycleEvent.getEventCode(), nodeCycleEvent.getEventCode())) : Boolean.FALSE) {
                    node.adjustedStatus = true;
                } else {
                    nodeCycleEvent = cycleEvent;
                }
                // split the node at the events that fall inside it
                if (node.drivingStart || node.status == 3) {
                    // A node starting with a type 3 code 1 event is split at driverEvents strictly
                    // inside it, and a status 3 node at zone events strictly inside it. Each piece
                    // between consecutive split events is built by buildSegment and linked in. The
                    // final call passes a null toEvent, and that last piece is linked by the
                    // common code below.
                    ArrayList splitEvents = new ArrayList<>();
                    if (node.drivingStart) {
                        splitEvents = new ArrayList<>();
                        for (EldEvent event : (List<EldEvent>) driverEvents) {
                            if (event.getTimestamp() > startTime && event.getTimestamp() < endTime) {
                                splitEvents.add(event);
                            }
                        }
                    }
                    if (node.status == 3) {
                        for (EldEvent event : (List<EldEvent>) zoneEvents) {
                            if (event.getTimestamp() > startTime && event.getTimestamp() < endTime) {
                                splitEvents.add(event);
                            }
                        }
                    }
                    Pair pair;
                    if (splitEvents.isEmpty()) {
                        pair = new Pair(previous, node);
                    } else {
                        ListIterator iterator = splitEvents.listIterator();
                        EldEvent fromEvent = null;
                        EldEvent toEvent = null;
                        while (iterator.hasNext()) {
                            toEvent = (EldEvent) iterator.next();
                            DutyNodeBase part = EldEventUtils.buildSegment(node, fromEvent, toEvent, zoneEvents);
                            if (previous != null) {
                                previous.next = part;
                            }
                            part.previous = previous;
                            nodes.add(part);
                            boolean hasNext = iterator.hasNext();
                            previous = part;
                            fromEvent = toEvent;
                            if (!hasNext) {
                                toEvent = null;
                            }
                        }
                        DutyNode lastPart = EldEventUtils.buildSegment(node, fromEvent, toEvent, zoneEvents);
                        pair = new Pair(previous, lastPart);
                    }
                    previous = (DutyNode) pair.getFirst();
                    node = (DutyNode) pair.getSecond();
                }
                if (previous != null) {
                    previous.next = node;
                }
                node.previous = previous;
                nodes.add(node);
                index++;
                previous = node;
                cycleEvent = nodeCycleEvent;
            }
        }
        tracker.historyD = nodes;
        tracker.ready = ready;
        if (nodes.isEmpty()) {
            return null;
        }
        // The list is created only when nodes exist, so every add method runs after this point.
        this.violations = new ArrayList<>();
        ArrayList historyD = tracker.historyD;
        // The last node is marked finalInWindow so recordViolations closes the cycle window there.
        ArrayList resetTimes = tracker.historyA;
        ((DutyNode) historyD.get(historyD.size() - 1)).finalInWindow = true;
        int currentCycle = tracker.state;
        long windowStart;
        // With started on, windowStart is the day period start currentCycle + 7 days before now.
        // The 1 ms step makes a now exactly on the start hour count as the previous day: with hour
        // 0 and cycle 7, now at 00:00 on the 20th gives 00:00 on the 5th. Otherwise the window
        // starts at the first node.
        if (tracker.started) {
            int hour = tracker.mode;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(tracker.timeZone);
            calendar.setTimeInMillis(tracker.anchorTime);
            if (calendar.get(Calendar.HOUR_OF_DAY) < hour) {
                calendar.add(Calendar.DAY_OF_MONTH, -1);
            }
            calendar.add(Calendar.MILLISECOND, -1);
            calendar.add(Calendar.HOUR, (currentCycle + 7) * -24);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            windowStart = calendar.getTimeInMillis();
        } else {
            windowStart = ((DutyNode) historyD.get(0)).startTime;
        }
        int nodeCount = historyD.size();
        DutyNode runStart = null;
        DutyNodeBase runEnd = null;
        DutyNode resetNode = null;
        boolean canSwitchCycle = true;
        long restTotal = 0L;
        boolean windowStarted = false;
        int position = 0;
        // One pass over the chain sets the node flags the later passes read: day boundaries, long
        // rest runs, cycle resets, cycle switches and the start of the cycle window.
        while (position < nodeCount) {
            DutyNode node = (DutyNode) historyD.get(position);
            position++;
            int hour = tracker.mode;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(tracker.timeZone);
            long boundary = nextHourOfDay(calendar, node.startTime, hour);
            ArrayList<Long> breakTimes = node.breakTimes;
            // record every day boundary inside the node
            if (node.endTime >= boundary) {
                // A node ending exactly on a boundary records it too, and a node spanning several
                // days records each one.
                breakTimes.add(Long.valueOf(boundary));
                for (long next = nextHourOfDay(calendar, boundary, hour); node.endTime >= next; next = nextHourOfDay(calendar, next, hour)) {
                    breakTimes.add(Long.valueOf(next));
                }
            }
            // Tracks the current run of shortStates nodes: its total, first node and last node.
            if (TimeTracker.shortStates.contains(node.status)) {
                if (restTotal == 0L) {
                    runStart = node;
                }
                restTotal += node.duration;
                // Once a run reaches the reset length for the current cycle, a cycle switch stays
                // allowed until the next status 3 node.
                canSwitchCycle = canSwitchCycle
                        || currentCycle == 7 && restTotal >= EldEventUtils.CYCLE_ONE_RESET
                        || currentCycle == 14 && restTotal >= EldEventUtils.CYCLE_TWO_RESET;
                runEnd = node;
            }
            // A run ends when the next node is in longStates or the chain ends.
            if (!node.hasNext() || TimeTracker.longStates.contains(((DutyNode) node.next).status)) {
                // A run of at least DAY_OFF_DUTY, or any run at the chain's start, marks its last
                // node exceedsCycleLimit and all its nodes inLongRest.
                if (restTotal >= EldEventUtils.DAY_OFF_DUTY || restTotal > 0L && !runStart.hasPrevious()) {
                    runEnd.exceedsCycleLimit = true;
                    for (DutyNode restNode = runStart; restNode != null && TimeTracker.shortStates.contains(restNode.status); restNode = (DutyNode) restNode.next) {
                        restNode.inLongRest = true;
                    }
                }
                // A run reaching the cycle reset restarts the cycle. The node before it closes the
                // window if a window is open and the run does not hold the node that opened it,
                // and the node after it reopens the window. Flags inside the run are cleared and
                // the reset time is recorded in historyA.
                if (currentCycle == 7 && restTotal >= EldEventUtils.CYCLE_ONE_RESET || currentCycle == 14 && restTotal >= EldEventUtils.CYCLE_TWO_RESET) {
                    runEnd.extendsLimit = true;
                    List restRun = historyD.subList(historyD.indexOf(runStart), historyD.indexOf(runEnd) + 1);
                    if (runStart.hasPrevious() && windowStarted && !restRun.contains(resetNode)) {
                        ((DutyNode) runStart.previous).finalInWindow = true;
                    }
                    if (runEnd.hasNext()) {
                        ((DutyNode) runEnd.next).cycleRollover = true;
                    }
                    Iterator iterator = historyD.subList(historyD.indexOf(runStart), historyD.indexOf(runEnd) + 1).iterator();
                    while (iterator.hasNext()) {
                        DutyNodeBase restNode = (DutyNode) iterator.next();
                        restNode.cycleRollover = false;
                        restNode.finalInWindow = false;
                    }
                    if (currentCycle == 7) {
                        resetTimes.add(Long.valueOf(runStart.startTime + EldEventUtils.CYCLE_ONE_RESET));
                    } else {
                        resetTimes.add(Long.valueOf(runStart.startTime + EldEventUtils.CYCLE_TWO_RESET));
                    }
                    // resetNode remembers where the current window opened.
                    resetNode = (DutyNode) node.next;
                    windowStarted = true;
                }
                restTotal = 0L;
            }
            if (node.status == 3) {
                canSwitchCycle = false;
            }
            // A cycle switch is kept only while allowed; otherwise its flag is cleared so
            // recordViolations ignores it.
            if (node.adjustedStatus) {
                if (canSwitchCycle) {
                    if (currentCycle == 7) {
                        currentCycle = 14;
                    } else {
                        currentCycle = 7;
                    }
                } else {
                    node.adjustedStatus = false;
                }
            }
            // The first node reaching windowStart opens the cycle window, unless a reset already
            // opened it.
            if ((node.startTime >= windowStart || node.endTime > windowStart) && !windowStarted) {
                node.cycleRollover = true;
                resetNode = node;
                windowStarted = true;
            }
        }
        // The split search starts at the first node with status 3 or 4, which also opens the first
        // shift; with no such node, no pairs are resolved.
        DutyNode firstOnDuty = (DutyNode) tracker.historyD.get(0);
        for (; firstOnDuty != null; firstOnDuty = (DutyNode) firstOnDuty.next) {
            int code = firstOnDuty.status;
            if (code == 3 || code == 4) {
                break;
            }
        }
        if (firstOnDuty != null) {
            firstOnDuty.cycleStartMarker = true;
            if (tracker.ready) {
                resolveBreaksForward(firstOnDuty, firstOnDuty);
            } else {
                resolveBreaksBackward(firstOnDuty);
            }
        }
        // recordViolations runs first, then applyViolationDeltas uses the same tracker.
        recordViolations(tracker);
        applyViolationDeltas(tracker);
        ArrayList result = this.violations;
        long driverId = driver.getDriverId();
        return new EventLogResult(result, tracker, driverId);
    }

    /**
     * Computes per-day balances in one walk, splitting nodes at the day boundaries in breakTimes.
     * Status 3 time reduces snapshotA, and status 3 and 4 time reduce snapshotD and snapshotC. Off
     * stretches reduce snapshotB or snapshotC by length, all time reduces offsetC, and time
     * outside long rest reduces snapshotE. At each boundary, open records get final amounts and
     * captureSnapshot runs. A personalUseMarked node sets dirty, which switches codes and adds a
     * day's allowance until the second boundary after it.
     */
    public final void applyViolationDeltas(TimeTracker paramTimeTracker) {

        List historyD = paramTimeTracker.historyD;
        Long prevDutyId = ((DutyNode) historyD.get(0)).truckId;
        DutyNode node = (DutyNode) historyD.get(0);
        DutyNode firstDutyNode = (DutyNode) historyD.get(0);

        // Start of the day period holding the first node.
        long d = startOfCycleDay(0, paramTimeTracker.timeZone, paramTimeTracker.mode, node.startTime);

        // the part of the first day before the first node
        if (node.startTime != d) {
            // That part is treated as an off stretch: 30 min or more goes to snapshotB and less to
            // snapshotC, and it also reduces snapshotE and offsetC.
            long delta = node.startTime - d;

            if (delta >= BREAK_DURATION_MILLIS) {
                paramTimeTracker.snapshotB -= delta;
            } else {
                paramTimeTracker.snapshotC -= delta;
            }
            paramTimeTracker.snapshotE -= delta;
            paramTimeTracker.offsetC -= delta;
        }

        boolean personalUseApplied = false;
        boolean cyclePersonalUseApplied = false;
        ViolationRecord cycleRec = null;
        ViolationRecord offRec1 = null;
        long p = 0L;
        ViolationRecord dailyRec = null;
        ViolationRecord breakRec = null;
        ViolationEntry entryRec = null;
        ViolationRecord dayRec = null;

        for (; node != null; node = (DutyNode) node.next) {
            ArrayList<Long> breakTimes = node.breakTimes;

            // The first personalUseMarked node while not dirty adds one day's driving, off-duty
            // and on-duty allowance, plus DAY_OFF_DUTY to offsetC. This happens only if the day
            // starting at firstDutyNode passes isRestartEligible.
            if (node.personalUseMarked
                    && !paramTimeTracker.dirty
                    && !cyclePersonalUseApplied
                    && isRestartEligible(paramTimeTracker, firstDutyNode)) {

                paramTimeTracker.snapshotA += EldEventUtils.DAILY_DRIVING_LIMIT;
                paramTimeTracker.snapshotB += EldEventUtils.DAILY_OFF_DUTY;
                paramTimeTracker.snapshotC += EldEventUtils.DAILY_ON_DUTY_LIMIT;
                paramTimeTracker.offsetC += EldEventUtils.DAY_OFF_DUTY;

                paramTimeTracker.dirty = true;
            }

            // A status 3 node with yardMoveComment directly after status 4 takes
            // SLEEPER_MIN_PERIOD from snapshotB once per day; isSleeperBerthSplit looks for the
            // same pattern.
            if (!personalUseApplied
                    && node.yardMoveComment
                    && 3 == node.status
                    && node.hasPrevious()
                    && 4 == ((DutyNode) node.previous).status) {

                paramTimeTracker.snapshotB -= EldEventUtils.SLEEPER_MIN_PERIOD;

                personalUseApplied = true;
            }

            // While dirty, codes 37 and 38 replace 22 and 4.
            int dailyViolation = paramTimeTracker.dirty ? 37 : 22;
            int cycleViolation = paramTimeTracker.dirty ? 38 : 4;

            // A node without boundaries lies inside the current day and is booked whole.
            if (0 == breakTimes.size()) {

                long duration = node.duration;
                paramTimeTracker.offsetC -= duration;

                if (4 == node.status) {
                    paramTimeTracker.snapshotD -= duration;
                    paramTimeTracker.snapshotC -= duration;
                }

                if (3 == node.status) {
                    long remaining = paramTimeTracker.snapshotA -= duration;
                    paramTimeTracker.snapshotD -= duration;
                    paramTimeTracker.snapshotC -= duration;

                    // The snapshotA violation is raised once per day and never on personalUse
                    // nodes; outside dirty it is also skipped when isPersonalUseSegment holds from
                    // the day's first node.
                    if (cycleRec == null && remaining < 0L && !node.personalUse
                            && (paramTimeTracker.dirty || !isPersonalUseSegment(paramTimeTracker, firstDutyNode))) {
                        cycleRec = addTimedViolation(paramTimeTracker, node, node.endTime, paramTimeTracker.snapshotA, dailyViolation);
                    }

                    // The snapshotD violation, code 23, is never raised while dirty.
                    if (dailyRec == null) {
                        long onDuty = paramTimeTracker.snapshotD;
                        if (onDuty < 0L && !node.personalUse && !paramTimeTracker.dirty) {
                            dailyRec = addTimedViolation(paramTimeTracker, node, node.endTime, onDuty, 23);
                        }
                    }
                }

                // p holds the current off stretch, and a node other than status 1 or 2 closes it:
                // 30 min or more is booked to snapshotB and less to snapshotC. For example, 20 min
                // off followed by status 4 takes 20 min from snapshotC.
                if (node.status != 1 && node.status != 2) {

                    if (p >= BREAK_DURATION_MILLIS) {
                        paramTimeTracker.snapshotB -= p;
                    } else {
                        paramTimeTracker.snapshotC -= p;
                    }

                    // After the first deferred boundary, a closed stretch of at least
                    // TEAM_SLEEPER_TOTAL plus offsetA sets locked, which stops the code 39 checks.
                    if (cyclePersonalUseApplied && p >= EldEventUtils.TEAM_SLEEPER_TOTAL + paramTimeTracker.offsetA) {
                        paramTimeTracker.locked = true;
                    }

                    p = 0L;
                } else {
                    p += node.duration;
                }

                // The snapshotC violation uses the code chosen above and the same personal-use
                // exclusions as the snapshotA one.
                if (offRec1 == null && paramTimeTracker.snapshotC < 0L && !node.personalUse
                        && (paramTimeTracker.dirty || !isPersonalUseSegment(paramTimeTracker, firstDutyNode))) {
                    offRec1 = addTimedViolation(paramTimeTracker, node, node.endTime, paramTimeTracker.snapshotC, cycleViolation);
                }

                // While dirty and not locked, code 39 is raised once offsetC falls below
                // TEAM_SLEEPER_TOTAL plus offsetA, its start placed by the shortfall.
                if (paramTimeTracker.dirty && !paramTimeTracker.locked && entryRec == null) {
                    long remaining = paramTimeTracker.offsetC;
                    long required = EldEventUtils.TEAM_SLEEPER_TOTAL + paramTimeTracker.offsetA;
                    if (remaining < required) {
                        entryRec = addTimedViolation(paramTimeTracker, node, node.endTime, remaining - required, 39);
                    }
                }

                // For nodes that start with a type 3 code 1 event on the same truck as the
                // previous node, the distance comes off scale; a falling odometer is ignored.
                if (node.drivingStart && Objects.equals(node.truckId, prevDutyId)) {
                    double odometerEnd = node.endMiles;
                    double odometerStart = node.startMiles;
                    if (odometerEnd > odometerStart) {
                        paramTimeTracker.scale -= odometerEnd - odometerStart;
                    }
                }

                // A negative scale raises code 21 once per day, placed 10 ms before the node's
                // end.
                if (breakRec == null && paramTimeTracker.scale < 0.0) {
                    breakRec = new ViolationRecord();
                    breakRec.count = 21;
                    breakRec.title = VIOLATION_DESCRIPTIONS.get(21);
                    Math.round(paramTimeTracker.scale * 100.0);
                    breakRec.startMillis = node.endTime - 10L;

                    node.records.add(breakRec);
                    paramTimeTracker.phase++;
                    violations.add(breakRec);
                }

                // Time inside a long rest run does not count against snapshotE.
                if (!node.inLongRest)
                    paramTimeTracker.snapshotE -= node.duration;

            }
            else {
                // For a node holding boundaries, each piece up to a boundary is booked to the day
                // it ends in, then that day is closed.
                int i = 0;
                while (i < breakTimes.size()) {

                    long timestamp = breakTimes.get(i);
                    // The first piece runs from the node's start and later pieces from the
                    // previous boundary.
                    long duration = timestamp - ((i == 0) ? node.startTime : breakTimes.get(i - 1).longValue());
                    paramTimeTracker.offsetC -= duration;

                    if (4 == node.status) {
                        paramTimeTracker.snapshotD -= duration;
                        paramTimeTracker.snapshotC -= duration;
                    }

                    if (3 == node.status) {
                        long remaining = paramTimeTracker.snapshotA - duration;
                        paramTimeTracker.snapshotA = remaining;
                        paramTimeTracker.snapshotD -= duration;
                        paramTimeTracker.snapshotC -= duration;

                        if (cycleRec == null && remaining < 0L && !node.personalUse) {
                            cycleRec = addTimedViolation(paramTimeTracker, node, timestamp, remaining, dailyViolation);
                        }

                        if (dailyRec == null) {
                            long onDuty = paramTimeTracker.snapshotD;
                            if (onDuty < 0L && !node.personalUse && !paramTimeTracker.dirty) {
                                dailyRec = addTimedViolation(paramTimeTracker, node, timestamp, onDuty, 23);
                            }
                        }
                    }

                    // The off stretch is cut at the boundary. p, including off time carried from
                    // earlier nodes, is booked to this day whatever the node's status, then reset
                    // below.
                    if (1 == node.status || 2 == node.status) {
                        p += duration;
                    }
                    if (p >= BREAK_DURATION_MILLIS) {
                        paramTimeTracker.snapshotB -= p;
                    } else {
                        paramTimeTracker.snapshotC -= p;
                    }

                    // While dirty and before the first deferred boundary, any amount by which
                    // snapshotB exceeds DAILY_OFF_DUTY becomes offsetA, which raises the code 39
                    // threshold.
                    if (paramTimeTracker.dirty && !cyclePersonalUseApplied) {
                        long l2 = paramTimeTracker.snapshotB - EldEventUtils.DAILY_OFF_DUTY;
                        if (l2 > 0L)
                            paramTimeTracker.offsetA = l2;
                    }

                    if (offRec1 == null) {
                        long offDuty = paramTimeTracker.snapshotC;
                        if (offDuty < 0L && !node.personalUse)
                            offRec1 = addTimedViolation(paramTimeTracker, node, timestamp, offDuty, cycleViolation);
                    }

                    if (paramTimeTracker.dirty && !paramTimeTracker.locked && entryRec == null) {
                        long remaining = paramTimeTracker.offsetC;
                        long required = EldEventUtils.TEAM_SLEEPER_TOTAL + paramTimeTracker.offsetA;
                        if (remaining < required)
                            addTimedViolation(paramTimeTracker, node, timestamp, remaining - required, 39);
                    }

                    // When snapshotE reaches zero or below, code 5 is raised with endMillis set to
                    // DAY_OFF_DUTY, and snapshotE is topped up by the same amount so a later
                    // shortfall can raise it again.
                    if (!node.inLongRest) {
                        long left = paramTimeTracker.snapshotE - duration;
                        paramTimeTracker.snapshotE = left;
                        if (left <= 0L) {
                            dayRec = addTimedViolation(paramTimeTracker, node, timestamp, left, 5);
                            long period = dayRec.endMillis = EldEventUtils.DAY_OFF_DUTY;
                            paramTimeTracker.snapshotE += period;
                        }
                    }

                    // Before the day closes, open records take their final amounts: the negated
                    // balance for snapshotA and snapshotD, and snapshotB as it stands.
                    if (cycleRec != null) {
                        cycleRec.endMillis = paramTimeTracker.snapshotA * -1L;
                    }

                    if (dailyRec != null) {
                        dailyRec.endMillis = paramTimeTracker.snapshotD * -1L;
                    }

                    if (offRec1 != null) {
                        offRec1.endMillis = paramTimeTracker.snapshotB;
                    }

                    if (breakRec != null) {
                        Math.round(paramTimeTracker.scale * 100.0);
                    }

                    // The first boundary while dirty only marks the deferral as applied; the
                    // second ends it, clears offsetA and calls captureSnapshot. Without a
                    // deferral, captureSnapshot runs at every boundary.
                    if (paramTimeTracker.dirty) {
                        if (!cyclePersonalUseApplied) {
                            cyclePersonalUseApplied = true;
                        } else {
                            paramTimeTracker.offsetA = 0L;
                            paramTimeTracker.dirty = false;
                            paramTimeTracker.captureSnapshot();
                            cyclePersonalUseApplied = false;
                        }
                    } else {
                        paramTimeTracker.captureSnapshot();
                    }

                    dailyViolation = paramTimeTracker.dirty ? 37 : 22;
                    cycleViolation = paramTimeTracker.dirty ? 38 : 4;

                    // All per-day references are cleared so the next day can raise its own
                    // violations.
                    i++;
                    cycleRec = null;
                    offRec1 = null;
                    p = 0L;
                    dailyRec = null;
                    breakRec = null;
                    entryRec = null;
                    personalUseApplied = false;
                }

                // The piece after the last boundary belongs to the new day, and this variable
                // holds a duration rather than a time. The loop above always clears the record
                // references, so the checks here need no null guard.
                long timestamp = node.endTime - (Long) ListUtil.getFromEnd(1, breakTimes);
                paramTimeTracker.offsetC -= timestamp;

                if (4 == node.status) {
                    paramTimeTracker.snapshotD -= timestamp;
                    paramTimeTracker.snapshotC -= timestamp;
                }

                if (3 == node.status) {
                    long remaining = paramTimeTracker.snapshotA - timestamp;
                    paramTimeTracker.snapshotA = remaining;
                    paramTimeTracker.snapshotD -= timestamp;
                    paramTimeTracker.snapshotC -= timestamp;

                    if (remaining < 0L && !node.personalUse)
                        cycleRec = addTimedViolation(paramTimeTracker, node, node.endTime, remaining, dailyViolation);

                    long onDuty = paramTimeTracker.snapshotD;
                    if (onDuty < 0L && !node.personalUse && !paramTimeTracker.dirty)
                        dailyRec = addTimedViolation(paramTimeTracker, node, node.endTime, onDuty, 23);
                }

                // Off time in the tail is carried into p when more nodes follow, and booked at
                // once for the chain's last node.
                if (node.status == 1 || node.status == 2) {
                    if (node.hasNext()) {
                        p += timestamp;
                    } else if (timestamp >= BREAK_DURATION_MILLIS) {
                        paramTimeTracker.snapshotB -= timestamp;
                    } else {
                        paramTimeTracker.snapshotC -= timestamp;
                    }
                }

                long offDuty = paramTimeTracker.snapshotC;
                if (offDuty < 0L && !node.personalUse)
                    offRec1 = addTimedViolation(paramTimeTracker, node, node.endTime, offDuty, cycleViolation);

                if (!node.inLongRest)
                    paramTimeTracker.snapshotE -= timestamp;

                // The day that began at a boundary inside this node is counted from this node by
                // isRestartEligible and isPersonalUseSegment.
                firstDutyNode = node;
            }

            // A code 5 record is closed with the amount still missing, at the end of a long rest
            // run or at the window end.
            if (dayRec != null && (node.exceedsCycleLimit || node.finalInWindow)) {
                dayRec.endMillis = (paramTimeTracker.snapshotE - EldEventUtils.DAY_OFF_DUTY) * -1L;
                dayRec = null;
            }

            // After a long rest, snapshotE restarts at OFF_DUTY_DAY_WINDOW; when more nodes
            // follow, the part of the current day already elapsed is taken off.
            if (node.exceedsCycleLimit) {
                paramTimeTracker.snapshotE = EldEventUtils.OFF_DUTY_DAY_WINDOW;
                if (node.hasNext())
                    paramTimeTracker.snapshotE = paramTimeTracker.snapshotE - (node.endTime - startOfCycleDay(0, paramTimeTracker.timeZone, paramTimeTracker.mode, node.endTime));
            }

            prevDutyId = node.truckId;

        }
    }

    /**
     * Computes shift and cycle balances in one pass. baseA loses status 3 time, baseB status 3 and
     * 4 time, and baseC all time except credited sleeper and the long run's first node. targetTime
     * and offsetB lose status 3 and 4 time inside the cycle window. cycleRollover and
     * finalInWindow open and close that window, cycleStartMarker and cycleEndMarker bound each
     * shift, and cycleCompleted marks a split's second half. exceedsCycleLimit and extendsLimit
     * reset the cycle balances.
     */
    public final void recordViolations(TimeTracker paramTimeTracker) {
        LinkedList<DutyNodeBase> linkedList1 = new LinkedList<>();
        LinkedList<DutyNodeBase> linkedList2 = new LinkedList<>();

        DutyNode node = (DutyNode) paramTimeTracker.historyD.get(0);

        // bool1 means inside the cycle window, bool2 inside a shift, bool3 that the once-per-shift
        // split grant was added, and bool4 that it was taken back.
        boolean bool1 = false;
        boolean bool2 = false;
        boolean bool3 = false;
        boolean bool4 = false;

        // violationRecord is the open cycle limit violation; the other four are the open records
        // for baseB, offsetB, baseC and baseA.
        ViolationRecord violationRecord = null;

        ViolationRecord cycleRec1 = null, cycleRec2 = null, cycleRec3 = null, dayRec = null;

        for (; node != null; node = (DutyNode) node.next) {

            ArrayList<Object> arrayList = node.records;
            // reversed follows the current node. Entering a run of personalUse nodes adds the
            // extended allowances to the bases, offsetB and, in a 7-day cycle, targetTime; leaving
            // the run takes them back.
            paramTimeTracker.reversed = node.personalUse;
            if (paramTimeTracker.reversed) {
                if (!node.hasPrevious() || !((DutyNode) node.previous).personalUse) {
                    paramTimeTracker.baseA += EldEventUtils.SLEEPER_MIN_PERIOD;
                    paramTimeTracker.baseB += EldEventUtils.TEAM_SLEEPER_MIN_PERIOD;
                    paramTimeTracker.baseC += EldEventUtils.TEAM_SLEEPER_MIN_PERIOD;
                    paramTimeTracker.targetTime += (paramTimeTracker.state == 7) ? EldEventUtils.DAILY_OFF_DUTY : 0L;
                    paramTimeTracker.offsetB += EldEventUtils.DAILY_OFF_DUTY;
                }
            } else if (node.hasPrevious() && ((DutyNode) node.previous).personalUse) {
                paramTimeTracker.baseA -= EldEventUtils.SLEEPER_MIN_PERIOD;
                paramTimeTracker.baseB -= EldEventUtils.TEAM_SLEEPER_MIN_PERIOD;
                paramTimeTracker.baseC -= EldEventUtils.TEAM_SLEEPER_MIN_PERIOD;
                paramTimeTracker.targetTime -= (paramTimeTracker.state == 7) ? EldEventUtils.DAILY_OFF_DUTY : 0L;
                paramTimeTracker.offsetB -= EldEventUtils.DAILY_OFF_DUTY;
            }

            // While reversed, the codes switch to the extended-limit titles, and paused picks code
            // 35 for the window.
            int cycleCode5 = (paramTimeTracker.reversed) ? 36 : 8;
            int cycleCode6 = (paramTimeTracker.reversed) ? 32 : 1;
            int cycleCode7 = (paramTimeTracker.reversed) ? 31 : 2;
            int cycleCode8 = paramTimeTracker.paused ? 35 : (paramTimeTracker.reversed ? 30 : 3);

            // The window is trimmed to the node's start before the node's time is added.
            trimCycleWindow(linkedList1, paramTimeTracker, node.startTime, node);

            // An open cycle violation is forgotten once targetTime is no longer negative.
            if (violationRecord != null && paramTimeTracker.targetTime >= 0L) {
                violationRecord = null;
            }
            // A cycle switch moves targetTime by the switch delta: up when going to state 14 and
            // down when going to 7.
            if (node.adjustedStatus) {
                if (paramTimeTracker.state == 7) {
                    paramTimeTracker.state = 14;
                    paramTimeTracker.targetTime += paramTimeTracker.reversed ? EldEventUtils.ALT_CYCLE_SWITCH_DELTA : EldEventUtils.CYCLE_SWITCH_DELTA;
                } else if (paramTimeTracker.state == 14) {
                    paramTimeTracker.state = 7;
                    paramTimeTracker.targetTime -= paramTimeTracker.reversed ? EldEventUtils.ALT_CYCLE_SWITCH_DELTA : EldEventUtils.CYCLE_SWITCH_DELTA;
                }
            }

            // Opening the cycle window empties the queues and forgets the open shift records.
            if (node.cycleRollover) {
                linkedList1.clear();
                linkedList2.clear();
                bool1 = true;
                dayRec = null;
                cycleRec1 = null;
                cycleRec3 = null;
            }

            if (bool1) {
                // The cycle violation is placed before the node's time is taken off. Each pass
                // trims the window up to the violation's start, which can return time and push the
                // start later. If the node then fits, the violation is dropped; otherwise it is
                // re-added at the new start, until the start stops moving.
                if (node.status == 3 && paramTimeTracker.targetTime - node.duration < 0L && violationRecord == null) {
                    violationRecord = addCycleLimitViolation(paramTimeTracker, node);
                    long l = 0L;
                    // move the violation back until the cycle window no longer covers it
                    while (violationRecord != null) {
                        long l1 = l;
                        trimCycleWindow(linkedList1, paramTimeTracker, Long.valueOf(violationRecord.startMillis), null);
                        if (paramTimeTracker.targetTime - node.duration >= 0L) {
                            arrayList.remove(violationRecord);
                            paramTimeTracker.phase--;
                            violations.remove(violationRecord);
                            l = l1;
                            violationRecord = null;
                            continue;
                        }

                        arrayList.remove(violationRecord);
                        paramTimeTracker.phase--;
                        violations.remove(violationRecord);
                        violationRecord = addCycleLimitViolation(paramTimeTracker, node);
                        l = violationRecord.startMillis;
                        if (l1 == l)
                            break;
                    }
                }

                // Status 3 and 4 time leaves the cycle balances and is queued for later trimming;
                // the second queue collects only in state 14.
                if (node.status == 3 || node.status == 4) {
                    long duration = node.duration;
                    paramTimeTracker.targetTime -= duration;
                    paramTimeTracker.offsetB -= duration;
                    linkedList1.add(node);
                    if (paramTimeTracker.state == 14) {
                        linkedList2.add(node);
                    }
                }

                // Cycle 2 check on a status 3 node in state 14. Queued time ending before the day
                // period 6 days back is given back to offsetB; a node holding boundaries gives
                // back only its part after the last boundary, and a straddling node its part
                // before that start. Code 8 or 36 is raised once if offsetB is still negative.
                if (node.status == 3 && paramTimeTracker.state == 14 && cycleRec2 == null && paramTimeTracker.offsetB < 0L) {
                    long l1 = node.endTime;
                    long l2 = startOfCycleDay(6, paramTimeTracker.timeZone, paramTimeTracker.mode, l1);
                    Long long_ = Long.valueOf(l2);
                    while (linkedList2.size() > 0) {
                        DutyNodeBase dutyNode1 = linkedList2.getFirst();
                        long l = dutyNode1.endTime;
                        ArrayList<Long> arrayList1 = dutyNode1.breakTimes;
                        if (long_.compareTo(Long.valueOf(l)) >= 0) {
                            if (arrayList1.size() > 0) {
                                paramTimeTracker.offsetB = dutyNode1.endTime - (Long) ListUtil.getFromEnd(1, arrayList1) + paramTimeTracker.offsetB;
                            } else {
                                paramTimeTracker.offsetB += dutyNode1.duration;
                            }

                            linkedList2.remove();
                            continue;
                        }
                        if (long_.compareTo(Long.valueOf(dutyNode1.startTime)) >= 0)
                            paramTimeTracker.offsetB = l2 - dutyNode1.startTime + paramTimeTracker.offsetB;
                        break;
                    }
                    if (paramTimeTracker.offsetB < 0L)
                        cycleRec2 = addShiftViolation(paramTimeTracker, node, paramTimeTracker.offsetB, cycleCode5);
                }
            }

            // A shift opens at cycleStartMarker and stays open until a cycleEndMarker.
            if (!bool2 && node.cycleStartMarker)
                bool2 = true;
            if (bool2) {
                // updateDeltas runs on the node after a split start when ready is off, and on a
                // split start that is not itself completed when ready is on.
                if (node.hasPrevious() && ((DutyNode) node.previous).splitHere && !paramTimeTracker.ready)
                    paramTimeTracker.updateDeltas();

                if (node.splitHere && !node.cycleCompleted && paramTimeTracker.ready)
                    paramTimeTracker.updateDeltas();

                // At a split's second half, the open shift records get their final amounts and the
                // pending deltas are added to the bases. Each base is capped at its limit, the
                // extended one when reversed. Any base still negative raises a rolling violation
                // placed by addRollingViolation.
                if (node.cycleCompleted) {
                    if (cycleRec3 != null) {
                        cycleRec3.endMillis = paramTimeTracker.baseC * -1L;
                        cycleRec3 = null;
                    }
                    if (dayRec != null) {
                        dayRec.endMillis = paramTimeTracker.baseA * -1L;
                        dayRec = null;
                    }
                    if (cycleRec1 != null) {
                        cycleRec1.endMillis = paramTimeTracker.baseB * -1L;
                        cycleRec1 = null;
                    }

                    paramTimeTracker.baseA += paramTimeTracker.deltaA;
                    paramTimeTracker.baseB += paramTimeTracker.deltaB;
                    paramTimeTracker.baseC = Math.min(paramTimeTracker.baseC += paramTimeTracker.deltaC,
                            paramTimeTracker.reversed ? EldEventUtils.ALT_SHIFT_LIMIT : EldEventUtils.SHIFT_WINDOW_LIMIT);
                    paramTimeTracker.baseB = Math.min(paramTimeTracker.baseB,
                            paramTimeTracker.reversed ? EldEventUtils.ALT_SHIFT_LIMIT : EldEventUtils.DAILY_ON_DUTY_LIMIT);
                    paramTimeTracker.baseA = Math.min(paramTimeTracker.baseA,
                            paramTimeTracker.reversed ? EldEventUtils.ALT_DRIVING_LIMIT : EldEventUtils.DAILY_DRIVING_LIMIT);

                    paramTimeTracker.deltaA = 0L;
                    paramTimeTracker.deltaB = 0L;
                    paramTimeTracker.deltaC = 0L;

                    if (paramTimeTracker.ready) {
                        paramTimeTracker.updateDeltas();
                    }

                    if (paramTimeTracker.baseC < 0L)
                        cycleRec3 = addRollingViolation(paramTimeTracker, node, paramTimeTracker.baseC, cycleCode8);
                    if (paramTimeTracker.baseA < 0L)
                        dayRec = addRollingViolation(paramTimeTracker, node, paramTimeTracker.baseA, cycleCode6);
                    if (paramTimeTracker.baseB < 0L)
                        cycleRec1 = addRollingViolation(paramTimeTracker, node, paramTimeTracker.baseB, cycleCode7);
                }

                // At the first off node after the split grant, unless isSleeperBerthSplit finds
                // the pattern again, SLEEPER_MIN_PERIOD is taken back from baseA. When not
                // reversed, it is also taken from baseB and targetTime. A positive balance below
                // that amount drops to 0, and a balance already 0 or negative is left as it is.
                if (node.status == 1 || node.status == 2)
                    if (bool3 && !bool4 && !isSleeperBerthSplit(node)) {
                        if (paramTimeTracker.baseA > EldEventUtils.SLEEPER_MIN_PERIOD) {
                            paramTimeTracker.baseA -= EldEventUtils.SLEEPER_MIN_PERIOD;
                        } else if (paramTimeTracker.baseA > 0L) {
                            paramTimeTracker.baseA = 0L;
                        }

                        if (!paramTimeTracker.reversed) {

                            if (paramTimeTracker.baseB > EldEventUtils.SLEEPER_MIN_PERIOD) {
                                paramTimeTracker.baseB -= EldEventUtils.SLEEPER_MIN_PERIOD;
                            } else if (paramTimeTracker.baseB > 0L) {
                                paramTimeTracker.baseB = 0L;
                            }

                            if (paramTimeTracker.targetTime > EldEventUtils.SLEEPER_MIN_PERIOD) {
                                paramTimeTracker.targetTime -= EldEventUtils.SLEEPER_MIN_PERIOD;
                            } else if (paramTimeTracker.targetTime > 0L) {
                                paramTimeTracker.targetTime = 0L;
                            }
                        }
                        bool4 = true;
                    }

                // Credited sleeper and the long run's first node do not use up baseC.
                if (!node.credited && !node.cycleEndMarker)
                    paramTimeTracker.baseC -= node.duration;

                if (node.status == 3)
                    paramTimeTracker.baseA -= node.duration;

                if (node.status == 3 || node.status == 4)
                    paramTimeTracker.baseB -= node.duration;

                // When baseB or baseA first goes negative and isSleeperBerthSplit finds the status
                // 3 after 4 pattern ahead, SLEEPER_MIN_PERIOD is granted once per shift. It goes
                // to baseA and, when not reversed, to baseB and targetTime.
                if ((cycleRec1 == null && paramTimeTracker.baseB < 0L || dayRec == null && paramTimeTracker.baseA < 0L)
                        && !bool3 && isSleeperBerthSplit(node)) {

                    paramTimeTracker.baseA += EldEventUtils.SLEEPER_MIN_PERIOD;

                    if (!paramTimeTracker.reversed) {

                        paramTimeTracker.baseB += EldEventUtils.SLEEPER_MIN_PERIOD;
                        paramTimeTracker.targetTime += EldEventUtils.SLEEPER_MIN_PERIOD;
                    }

                    bool3 = true;
                }

                // Shift violations are raised on status 3 nodes only, each once while open; code 2
                // or 31 is not raised while paused.
                if (node.status == 3) {
                    if (paramTimeTracker.baseA < 0L && dayRec == null)
                        dayRec = addShiftViolation(paramTimeTracker, node, paramTimeTracker.baseA, cycleCode6);

                    if (paramTimeTracker.baseB < 0L && cycleRec1 == null && !paramTimeTracker.paused)
                        cycleRec1 = addShiftViolation(paramTimeTracker, node, paramTimeTracker.baseB, cycleCode7);

                    if (paramTimeTracker.baseC < 0L && cycleRec3 == null)
                        cycleRec3 = addShiftViolation(paramTimeTracker, node, paramTimeTracker.baseC, cycleCode8);
                }
            }

            // The end of a shift or of the chain closes every open shift record with its negated
            // balance.
            boolean cycleEnd = node.cycleEndMarker;
            if (cycleEnd || node.next == null) {

                if (dayRec != null) {
                    dayRec.endMillis = paramTimeTracker.baseA * -1L;
                    dayRec = null;
                }
                if (cycleRec1 != null) {
                    cycleRec1.endMillis = paramTimeTracker.baseB * -1L;
                    cycleRec1 = null;
                }
                if (cycleRec3 != null) {
                    cycleRec3.endMillis = paramTimeTracker.baseC * -1L;
                    cycleRec3 = null;
                }
            }

            // After the long run the bases reset, the pending deltas are cleared when ready, and
            // the shift and split flags clear.
            if (cycleEnd) {
                paramTimeTracker.resetBases();
                if (paramTimeTracker.ready) {
                    paramTimeTracker.deltaA = 0L;
                    paramTimeTracker.deltaB = 0L;
                    paramTimeTracker.deltaC = 0L;
                }
                bool2 = false;
                bool3 = false;
                bool4 = false;
            }

            // A long rest closes the cycle 2 record and restores offsetB to its limit.
            if (node.exceedsCycleLimit) {

                if (cycleRec2 != null) {
                    cycleRec2.endMillis = paramTimeTracker.offsetB * -1L;
                    cycleRec2 = null;
                }

                if (paramTimeTracker.reversed) {
                    paramTimeTracker.offsetB = EldEventUtils.ALT_CYCLE_TWO_LIMIT;
                } else {
                    paramTimeTracker.offsetB = EldEventUtils.CYCLE_TWO_LIMIT;
                }
            }

            // Closing the cycle window closes the cycle violation. The node's end plus the cycle's
            // reset length is stored in historyB for state 7 or historyC otherwise.
            if (node.finalInWindow) {

                if (violationRecord != null) {
                    violationRecord.endMillis = paramTimeTracker.targetTime * -1L;
                    violationRecord = null;
                }

                if (paramTimeTracker.state == 7) {
                    paramTimeTracker.historyB.add(Long.valueOf(node.endTime + EldEventUtils.CYCLE_ONE_RESET));
                } else {
                    paramTimeTracker.historyC.add(Long.valueOf(node.endTime + EldEventUtils.CYCLE_TWO_RESET));
                }

                bool1 = false;
            }

            // A cycle reset refreshes targetTime and empties both trim queues.
            if (node.extendsLimit) {
                paramTimeTracker.updateTargetTime();
                linkedList1.clear();
                linkedList2.clear();

                if (paramTimeTracker.ready) {
                    paramTimeTracker.deltaA = 0L;
                    paramTimeTracker.deltaB = 0L;
                    paramTimeTracker.deltaC = 0L;
                }
            }
        }

        // drop the pending shift deltas when the last shift already has a shift violation
        if (paramTimeTracker.ready && paramTimeTracker.phase > 0) {
            // The walk goes back from the last node to the latest splitHere, cycleEndMarker or
            // extendsLimit node, and the deltas are zeroed if any node on the way holds a code 1,
            // 2 or 3 record.
            List<Integer> list = Arrays.asList(new Integer[]{
                    Integer.valueOf(1), Integer.valueOf(3), Integer.valueOf(2)
            });

            Set<Integer> set = new HashSet<>(list);

            List historyD = paramTimeTracker.historyD;
            node = (DutyNode) historyD.get(historyD.size() - 1);
            while (node.hasPrevious() && !node.extendsLimit && !node.cycleEndMarker && !node.splitHere) {
                Set<Integer> set1 = new HashSet<>();
                for (Object object : node.records) {
                    ViolationRecord record = (ViolationRecord) object;
                    set1.add(Integer.valueOf(record.count));
                }
                boolean bool = false;
                if (!set.isEmpty())
                    for (Integer integer : set1) {
                        if (set.contains(integer)) {
                            bool = true;
                            break;
                        }
                    }
                if (set1.isEmpty() || !bool) {
                    node = (DutyNode) node.previous;
                    continue;
                }
                paramTimeTracker.deltaA = 0L;
                paramTimeTracker.deltaB = 0L;
                paramTimeTracker.deltaC = 0L;
                break;
            }
        }

        // A final trim to the anchor time leaves targetTime matching the window as it stands now.
        trimCycleWindow(linkedList1, paramTimeTracker, Long.valueOf(paramTimeTracker.anchorTime), null);
    }

    static {
        // Titles keyed by violation code; codes 9 to 20 and 24 to 27 are not raised anywhere in
        // this class.
        SparseArray<String> sparseArray = new SparseArray<>();

        sparseArray.put(1, "13-Hour Driving Shift Violation");
        sparseArray.put(2, "14-Hour On-Duty Shift Violation");
        sparseArray.put(3, "16-Hour Shift Window Violation");
        sparseArray.put(22, "13-Hour Daily Driving Violation");
        sparseArray.put(23, "14-Hour Daily On-Duty Violation");
        sparseArray.put(4, "10-Hour Daily Off-Duty Violation");
        sparseArray.put(37, "26-Hour Daily Driving Violation");
        sparseArray.put(38, "20-Hour Daily Off-Duty Violation");
        sparseArray.put(39, "Missing Consecutive 8-Hour Off-Duty With Off-Duty Time Deferred Violation");
        sparseArray.put(32, "15-Hour Driving Shift Violation");
        sparseArray.put(31, "18-Hour On-Duty Shift Violation");
        sparseArray.put(30, "20-Hour Shift Window Violation");
        sparseArray.put(35, "18-Hour Shift Window Violation");
        sparseArray.put(6, "Cycle Limit Reached (70-Hour Cycle Type)");
        sparseArray.put(34, "Cycle Limit Reached (80-Hour Cycle Type)");
        sparseArray.put(7, "Cycle Limit Reached (120-Hour Cycle Type)");
        sparseArray.put(5, "Missing 24-Hour Off-Duty time in the past 14 days");
        sparseArray.put(8, "Cycle 2, 70 Hours On-Duty Without Taking 24 Hours Off-Duty Violation");
        sparseArray.put(36, "Cycle 2, 80 Hours On-Duty Without Taking 24 Hours Off-Duty Violation");
        sparseArray.put(21, "Canadian Personal Use Limit Violation");
        sparseArray.put(9, "Missing day summary");
        sparseArray.put(10, "Missing inspection report");
        sparseArray.put(11, "Missing events certify");
        sparseArray.put(12, "Very Long Driving Event");
        sparseArray.put(13, "Very Long On-Duty Event");
        sparseArray.put(14, "Incorrect Location Description");
        sparseArray.put(15, "Over Speed");
        sparseArray.put(16, "Odometer Error");
        sparseArray.put(17, "Not Signed Day Summary");
        sparseArray.put(18, "Not Signed Inspection Report");
        sparseArray.put(19, "Personal Use Maximum Duration Violation");
        sparseArray.put(20, "Personal Use Maximum Distance Violation");
        sparseArray.put(24, "Missing Border Crossing Event");
        sparseArray.put(25, "Odometer Difference Between Events");
        sparseArray.put(26, "Current Driving Event To Long");
        sparseArray.put(27, "Current On-Duty Event To Long");

        VIOLATION_DESCRIPTIONS = sparseArray;

        Map<Object, Object> map = new HashMap<>();
        map.put(Integer.valueOf(1), Long.valueOf(TimeUnit.HOURS.toMillis(8L)));

        BREAK_DURATION_MILLIS = TimeUnit.MINUTES.toMillis(30L);
    }
}
