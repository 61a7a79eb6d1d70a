/*
 * Receives values from Kotlin flows for the insert-event screen and turns each one into a UI
 * change on the InsertEventActivity it was given, with collectorId choosing how the value is read.
 * Id 0 sets the toolbar subtitle, id 1 rebuilds the duty-status chart from an EldLogSnapshot, id 2
 * replaces the form's tab fragments, id 3 finishes the screen or shows a warning, and any other id
 * shows the dialog for a ValidationWarning and then clears it. Every branch runs to completion and
 * returns Unit.INSTANCE without suspending.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import eld.jalvomex.activityforms.insertevent.InsertEventActivity;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.chartline.ChartLinesTable;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.ViewModelKt;

/**
 * A raw FlowCollector: emit takes Object and casts it by collectorId, so an instance must only
 * collect a flow whose values match its id, or the cast fails with ClassCastException.
 */
public final class InsertEventCollector implements FlowCollector {
    /**
     * Set once at construction and read on every emit; 0 to 3 pick fixed branches, and every other
     * value falls to the ValidationWarning branch.
     */
    public final int collectorId;
    /**
     * Source of every view, string, fragment manager and view model used here; emit touches its
     * views directly, so values must arrive on the Android main thread.
     */
    public final InsertEventActivity activity;

    public InsertEventCollector(kotlinx.coroutines.CoroutineScope source, InsertEventActivity activity, int collectorId) {
        this.collectorId = collectorId;
        this.activity = activity;
    }

    // Redraws the log chart from the collected chart state.
    private final Object emitChartState(Continuation continuation, Object value) {
        // A null snapshot leaves the chart as it was, and the cast means the flow for id 1 must
        // carry EldLogSnapshot values.
        EldLogSnapshot chartState = (EldLogSnapshot) value;
        if (chartState != null) {
            // The chart view is read from the activity's binding on each emission, so the redraw
            // always targets the layout bound right now.
            ChartLinesTable chartLinesTable = (ChartLinesTable) activity.getBinding().chartLayout.lineChart;
            List drivingEvents = chartState.drivingEvents;
            List shippingEvents = chartState.shippingEvents;
            List formEvents = chartState.formEvents;
            EldEvent activeEvent = chartState.activeEvent;
            BorderCrossingEvent borderCrossing = chartState.borderCrossing;
            // selectionTimestamp picks the day shown: every range filter below and the closing
            // point of the status line use it.
            long selectionTimestamp = chartState.selectionTimestamp;
            // Boxed constants are compared with equals; Integer.equals on an autoboxed int
            // compares values and returns false for a null Integer argument, so a code outside the
            // known set matches no branch and draws nothing.
            Integer four = 4;
            // Starts empty so setTimeValues near the end receives an empty list when there are no
            // driving events.
            ArrayList segments = new ArrayList<>();
            // With a null or empty driving list nothing is reset or drawn here; only the timeline
            // step after this block runs.
            if (drivingEvents != null && !drivingEvents.isEmpty()) {
                EldEvent.sortByTimestamp(drivingEvents, true);
                // reset chart to initial state
                chartLinesTable.mSelectedEvent = null;
                // Selection state is cleared before the redraw, so no selected event, entry or
                // marker from the previous snapshot survives into the new chart.
                chartLinesTable.mSelectionEnabled = false;
                chartLinesTable.mSelectedEntry = null;
                chartLinesTable.mMarker.selection = null;
                chartLinesTable.invalidate();
                chartLinesTable.notifyDataSetChanged();
                LogUtils logUtils = chartLinesTable.mLogUtils;
                logUtils.resetChart(chartLinesTable);
                // The active-status line is built only when the snapshot holds an event being
                // edited; without one, drawing goes straight on to the border crossing step.
                if (activeEvent != null) {
                    // Works on a copy so the snapshot's own list keeps its stored events. The
                    // first event whose id matches is removed and the active event appended, so
                    // the edited state replaces the stored one; when no id matches, the active
                    // event is simply added. Example: ids [4, 7, 9] with active id 7 give [4, 9,
                    // active].
                    LinkedList linkedList = new LinkedList<>(drivingEvents);
                    int size = linkedList.size();
                    for (int index = 0; index < size; index++) {
                        if (((EldEvent) linkedList.get(index)).hasId(activeEvent.getId())) {
                            linkedList.remove(index);
                            break;
                        }
                    }
                    linkedList.add(activeEvent);
                    // Narrows the list to the selected day's range, then sorts again, which moves
                    // the appended active event back into timestamp order.
                    ArrayList buildPoints = chartLinesTable.filterEventsForRange(linkedList, selectionTimestamp);
                    EldEvent.sortByTimestamp(buildPoints, true);
                    Integer three = 3;
                    Integer zero = 0;
                    Integer two = 2;
                    Integer one = 1;
                    // An empty range draws no status line at all; otherwise the first event seeds
                    // the code and type of the segment being collected.
                    if (buildPoints.size() != 0) {
                        // When updateDstState returns true for the selected day, setupStatusChart
                        // runs again in the current chartMode before any status set is added.
                        if (logUtils.updateDstState(selectionTimestamp)) {
                            logUtils.setupStatusChart(chartLinesTable, LogUtils.chartMode);
                        }
                        // Entry x comes from getEventScale for each event. y is the duty row,
                        // from 3.5 (top) down to 0.5 (bottom).
                        ChartData lineDataSet = (LineData) chartLinesTable.getData();
                        // eventCode and eventType always describe the segment being collected in
                        // arrayList, and each closing dataset is styled by them or by a fixed code
                        // and type pair.
                        int eventCode = ((EldEvent) buildPoints.get(0)).getEventCode();
                        int eventType = ((EldEvent) buildPoints.get(0)).getEventType();
                        ArrayList arrayList = new ArrayList<>();
                        // duty line (1 = top, 2 = bottom) used to draw cleared indication events
                        int lastDutyLine = 1;
                        // Each event either extends the open segment with a point on its row or
                        // closes it. Closing adds a point at this event's x on the old row, passes
                        // the list to createActiveStatusSet, and starts a new list with that same
                        // point, so the vertical step belongs to the new segment. Example: type 1
                        // code 1 at x 2, then code 4 at x 5, gives the set [(2,3.5),(5,3.5)] and a
                        // new list [(5,3.5),(5,0.5)].
                        for (Object item : buildPoints) {
                            EldEvent eldEvent = (EldEvent) item;
                            // Same type as the open segment: only a code change closes it, and a
                            // repeated code just adds a point on the same row.
                            if (eventType == eldEvent.getEventType().intValue()) {
                                // Type 1 has four rows: code 1 at 3.5, code 2 at 2.5, code 3 at
                                // 1.5 and code 4 at 0.5.
                                if (one.equals(eldEvent.getEventType())) {
                                    if (eventCode != eldEvent.getEventCode().intValue()) {
                                        // The closing set is styled by the old code, because
                                        // eventCode only takes the new code after the new point
                                        // has been added.
                                        if (one.equals(eventCode)) {
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 3.5F));
                                            lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, eventCode, eventType));
                                            arrayList = new ArrayList<>();
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 3.5F));
                                        } else if (two.equals(eventCode)) {
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 2.5F));
                                            lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, eventCode, eventType));
                                            arrayList = new ArrayList<>();
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 2.5F));
                                        } else if (three.equals(eventCode)) {
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 1.5F));
                                            lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, eventCode, eventType));
                                            arrayList = new ArrayList<>();
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 1.5F));
                                        } else if (four.equals(eventCode)) {
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 0.5F));
                                            lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, eventCode, eventType));
                                            arrayList = new ArrayList<>();
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 0.5F));
                                        }
                                        // Second point of the step: same x, on the new code's row,
                                        // opening the next segment.
                                        if (one.equals(eldEvent.getEventCode())) {
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 3.5F));
                                        } else if (two.equals(eldEvent.getEventCode())) {
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 2.5F));
                                        } else if (three.equals(eldEvent.getEventCode())) {
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 1.5F));
                                        } else if (four.equals(eldEvent.getEventCode())) {
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 0.5F));
                                        }
                                        eventCode = eldEvent.getEventCode(); // refresh type of crossing line.
                                    } else if (one.equals(eldEvent.getEventCode())) {
                                        // Only codes 1 and 4 move lastDutyLine in this path, to
                                        // top and bottom; codes 2 and 3 leave it unchanged.
                                        arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 3.5F));
                                        lastDutyLine = 1;
                                    } else if (two.equals(eldEvent.getEventCode())) {
                                        arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 2.5F));
                                    } else if (three.equals(eldEvent.getEventCode())) {
                                        arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 1.5F));
                                    } else if (four.equals(eldEvent.getEventCode())) {
                                        arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 0.5F));
                                        lastDutyLine = 2;
                                    }
                                } else if (three.equals(eldEvent.getEventType())) {
                                    if (eventCode != eldEvent.getEventCode().intValue()) {
                                        // Leaving a code 0 segment, its close is drawn on the row
                                        // of the incoming code and styled as the pair (1,1) for
                                        // top or (4,1) for bottom, since code 0 carries no row or
                                        // style of its own.
                                        if (zero.equals(eventCode)) {
                                            if (one.equals(eldEvent.getEventCode())) {
                                                arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 3.5F));
                                                lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, 1, 1));
                                                arrayList = new ArrayList<>();
                                                arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 3.5F));
                                            } else if (two.equals(eldEvent.getEventCode())) {
                                                arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 0.5F));
                                                lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, 4, 1));
                                                arrayList = new ArrayList<>();
                                                arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 0.5F));
                                            }
                                        } else if (one.equals(eventCode)) {
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 3.5F));
                                            lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, eventCode, eventType));
                                            arrayList = new ArrayList<>();
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 3.5F));
                                        } else if (two.equals(eventCode)) {
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 0.5F));
                                            lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, eventCode, eventType));
                                            arrayList = new ArrayList<>();
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 0.5F));
                                        }
                                        // Entering code 0 keeps the line on the row of the code
                                        // being left: after code 1 it stays on top, after code 2
                                        // at the bottom.
                                        if (zero.equals(eldEvent.getEventCode())) {
                                            if (one.equals(eventCode)) {
                                                arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 3.5F));
                                            } else if (two.equals(eventCode)) {
                                                arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 0.5F));
                                            }
                                        } else if (one.equals(eldEvent.getEventCode())) {
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 3.5F));
                                        } else if (two.equals(eldEvent.getEventCode())) {
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 0.5F));
                                        }
                                        eventCode = eldEvent.getEventCode();
                                    } else {
                                        // A repeated code 0 adds no point, so the open segment
                                        // stays unchanged until a different code arrives.
                                        if (zero.equals(eldEvent.getEventCode())) {
                                            continue;
                                        }
                                        // Here lastDutyLine follows the type 3 code, so a later
                                        // code 0 reached through a type change knows which row to
                                        // use.
                                        if (one.equals(eldEvent.getEventCode())) {
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 3.5F));
                                            lastDutyLine = 1;
                                        } else if (two.equals(eldEvent.getEventCode())) {
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 0.5F));
                                            lastDutyLine = 2;
                                        }
                                    }
                                } else {
                                    // Any other type in the same-type path is only logged and adds
                                    // no point.
                                    Object[] objArr = new Object[0];
                                    AppLogger.logger.log("LogUtils.drawEventsBackground IMPOSSIBLE SITUATION #1 HAPPENED", objArr);
                                }
                            } else {
                                // Type change: the open segment is closed at this event's x, on
                                // its own row and with its own type and code, before the new event
                                // opens the next segment.
                                if (one.equals(eventType)) {
                                    if (one.equals(eventCode)) {
                                        arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 3.5F));
                                        lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, eventCode, eventType));
                                        arrayList = new ArrayList<>();
                                        arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 3.5F));
                                    } else if (two.equals(eventCode)) {
                                        arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 2.5F));
                                        lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, eventCode, eventType));
                                        arrayList = new ArrayList<>();
                                        arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 2.5F));
                                    } else if (three.equals(eventCode)) {
                                        arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 1.5F));
                                        lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, eventCode, eventType));
                                        arrayList = new ArrayList<>();
                                        arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 1.5F));
                                    } else if (four.equals(eventCode)) {
                                        arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 0.5F));
                                        lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, eventCode, eventType));
                                        arrayList = new ArrayList<>();
                                        arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 0.5F));
                                    }
                                } else if (three.equals(eventType)) {
                                    // Closing a code 0 segment takes its row from lastDutyLine and
                                    // its style from the fixed pairs (1,1) or (4,1); any type 3
                                    // code other than 0 or 1 closes on the bottom row.
                                    if (zero.equals(eventCode)) {
                                        if (one.equals(lastDutyLine)) {
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 3.5F));
                                            lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, 1, 1));
                                            arrayList = new ArrayList<>();
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 3.5F));
                                        } else {
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 0.5F));
                                            lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, 4, 1));
                                            arrayList = new ArrayList<>();
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 0.5F));
                                        }
                                    } else if (one.equals(eventCode)) {
                                        arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 3.5F));
                                        lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, eventCode, eventType));
                                        arrayList = new ArrayList<>();
                                        arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 3.5F));
                                    } else {
                                        arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 0.5F));
                                        lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, eventCode, eventType));
                                        arrayList = new ArrayList<>();
                                        arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 0.5F));
                                    }
                                } else {
                                    // An unknown previous type is logged and no closing set is
                                    // added, so the points already collected carry over into the
                                    // next segment.
                                    Object[] objArr = new Object[0];
                                    AppLogger.logger.log("LogUtils.drawEventsBackground IMPOSSIBLE SITUATION #2 HAPPENED", objArr);
                                }

                                // Opening point of the new segment on the new event's row; a type
                                // 3 code 0 uses lastDutyLine, and type 1 events leave lastDutyLine
                                // untouched in this path.
                                if (one.equals(eldEvent.getEventType())) {
                                    if (one.equals(eldEvent.getEventCode())) {
                                        arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 3.5F));
                                    } else if (two.equals(eldEvent.getEventCode())) {
                                        arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 2.5F));
                                    } else if (three.equals(eldEvent.getEventCode())) {
                                        arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 1.5F));
                                    } else if (four.equals(eldEvent.getEventCode())) {
                                        arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 0.5F));
                                    }
                                } else if (three.equals(eldEvent.getEventType())) {
                                    if (zero.equals(eldEvent.getEventCode())) {
                                        if (one.equals(lastDutyLine)) {
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 3.5F));
                                        } else {
                                            arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 0.5F));
                                        }
                                    } else if (one.equals(eldEvent.getEventCode())) {
                                        arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 3.5F));
                                        lastDutyLine = 1;
                                    } else if (two.equals(eldEvent.getEventCode())) {
                                        arrayList.add(new Entry(EldModelUtils.getEventScale(eldEvent, logUtils), 0.5F));
                                        lastDutyLine = 2;
                                    }
                                } else {
                                    Object[] objArr = new Object[0];
                                    AppLogger.logger.log("LogUtils.drawEventsBackground IMPOSSIBLE SITUATION #3 HAPPENED", objArr);
                                }
                                // Both code and type are taken from the event only on a type
                                // change; in the same-type path only the code moves.
                                eventCode = eldEvent.getEventCode();
                                eventType = eldEvent.getEventType();
                            }
                        }
                        // After the loop the open segment is closed at the hour fraction of
                        // selectionTimestamp, so the last status stretches to that moment rather
                        // than ending at an event. Rows and styles follow the same table as inside
                        // the loop, with type 3 code 0 again using lastDutyLine.
                        if (one.equals(eventType)) {
                            if (one.equals(eventCode)) {
                                arrayList.add(new Entry(logUtils.getHourFraction(selectionTimestamp), 3.5F));
                                lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, eventCode, eventType));
                            } else if (two.equals(eventCode)) {
                                arrayList.add(new Entry(logUtils.getHourFraction(selectionTimestamp), 2.5F));
                                lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, eventCode, eventType));
                            } else if (three.equals(eventCode)) {
                                arrayList.add(new Entry(logUtils.getHourFraction(selectionTimestamp), 1.5F));
                                lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, eventCode, eventType));
                            } else if (four.equals(eventCode)) {
                                arrayList.add(new Entry(logUtils.getHourFraction(selectionTimestamp), 0.5F));
                                lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, eventCode, eventType));
                            }
                        } else if (three.equals(eventType)) {
                            if (zero.equals(eventCode)) {
                                if (one.equals(lastDutyLine)) {
                                    arrayList.add(new Entry(logUtils.getHourFraction(selectionTimestamp), 3.5F));
                                    lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, 1, 1));
                                } else {
                                    arrayList.add(new Entry(logUtils.getHourFraction(selectionTimestamp), 0.5F));
                                    lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, 4, 1));
                                }
                            } else if (one.equals(eventCode)) {
                                arrayList.add(new Entry(logUtils.getHourFraction(selectionTimestamp), 3.5F));
                                lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, eventCode, eventType));
                            } else if (two.equals(eventCode)) {
                                arrayList.add(new Entry(logUtils.getHourFraction(selectionTimestamp), 0.5F));
                                lineDataSet.addDataSet(logUtils.createActiveStatusSet(arrayList, eventCode, eventType));
                            }
                        } else {
                            Object[] objArr = new Object[0];
                            AppLogger.logger.log("LogUtils.drawEventsBackground IMPOSSIBLE SITUATION #4 HAPPENED", objArr);
                        }

                        // keepCount is set to the dataset count here, once the status line is
                        // drawn, and set again after a border crossing line is added.
                        logUtils.keepCount = lineDataSet.getDataSetCount();
                        chartLinesTable.notifyDataSetChanged();
                        chartLinesTable.invalidate();
                    }
                }

                // draw vertical border crossing line.
                if (borderCrossing != null) {
                    // Only a crossing whose timestamp lies inside the selected day, with both ends
                    // inclusive, is drawn. Example: a crossing exactly at startOfDayExact passes,
                    // one a millisecond earlier is skipped.
                    Number timestampNumber = borderCrossing.getTimestamp();
                    long timestamp = timestampNumber.longValue();
                    if (logUtils.startOfDayExact(selectionTimestamp) <= timestamp && timestamp <= logUtils.endOfDayExact(selectionTimestamp)) {
                        int color = logUtils.transparentColor;
                        // A chart without LineData gets an empty one first, so addDataSet below
                        // has a target even when no status set was drawn.
                        if (chartLinesTable.getLineData() == null) {
                            chartLinesTable.setData(new LineData());
                        }
                        ChartData lineData = chartLinesTable.getLineData();
                        ArrayList entries = new ArrayList<>();
                        // Two entries at the same x, at y 0 and 4, make a vertical line across all
                        // four rows.
                        entries.add(new Entry(logUtils.getHourFraction(borderCrossing.getTimestamp().longValue()), 0.0F));
                        entries.add(new Entry(logUtils.getHourFraction(borderCrossing.getTimestamp().longValue()), 4.0F));
                        // The line is dashed 20 on and 10 off with phase 0, with values and
                        // circles off and highlighting disabled, so tapping it selects nothing.
                        LineDataSet border = new LineDataSet(entries, "");
                        border.disableDashedLine();
                        border.setDrawValues(false);
                        border.setDrawCircles(false);
                        border.setHighlightEnabled(false);
                        border.setColor(logUtils.statusBcColor);
                        border.setValueTextColor(0);
                        border.setLineWidth(1.0F);
                        border.setCircleColor(color);
                        border.setCircleHoleColor(color);
                        border.setCircleRadius(1.0F);
                        border.setDrawCircleHole(false);
                        border.enableDashedLine(20.0F, 10.0F, 0.0F);
                        lineData.addDataSet(border);
                        logUtils.keepCount = lineData.getDataSetCount();
                        chartLinesTable.notifyDataSetChanged();
                        chartLinesTable.invalidate();
                    }
                }

                // Unlike the active-status line, the background and every later check use the
                // snapshot's stored driving events, not the copy holding the active event.
                ArrayList allPoints = chartLinesTable.filterEventsForRange(drivingEvents, selectionTimestamp);
                segments = logUtils.drawEventBackground(chartLinesTable, allPoints, logUtils.getEventsAroundDay(drivingEvents, selectionTimestamp), selectionTimestamp);
                // Violation lines, cycle reset lines and fuel markers are added only when the
                // selected day holds at least one driving event.
                if (!allPoints.isEmpty()) {
                    // build hours violation warnings
                    try {
                        ArrayList warnings = new ArrayList<>();
                        SettingsVal.Driver driver = chartLinesTable.mDriver;
                        // Without a driver nothing in this block runs, so neither violation nor
                        // reset lines appear.
                        if (driver != null) {
                            String regainHoursAtMidnight = driver.getRegainHoursAtMidnight();
                            if (regainHoursAtMidnight != null) {
                                regainHoursAtMidnight.charAt(0);
                            }
                            String usDutyCycle = driver.getUsDutyCycle();
                            if (usDutyCycle != null) {
                                Integer.parseInt(usDutyCycle);
                            } else {
                                CountryCodes.usDutyCycles.get(0);
                            }
                            String canDutyCycle = driver.getCanDutyCycle();
                            Integer dutyCycle;
                            // The Canada duty cycle comes from the driver's setting, or from the
                            // first entry of CountryCodes.canDutyCycles when it is unset; it
                            // decides which reset lists are shown below.
                            if (canDutyCycle != null) {
                                dutyCycle = Integer.parseInt(canDutyCycle);
                            } else {
                                dutyCycle = (Integer) CountryCodes.canDutyCycles.get(0);
                            }
                            Country country = AppSettings.countryRule;
                            ArrayList summaryEvents = new ArrayList<>();
                            ArrayList activeItems = new ArrayList<>();
                            // activeItems keeps only events that are not special, and only the USA
                            // path reads it.
                            Iterator iterator = drivingEvents.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (EldEvent.isNotSpecialEvent((EldEvent) next)) {
                                    activeItems.add(next);
                                }
                            }
                            LogUtils violationLogUtils = chartLinesTable.mLogUtils;
                            // The country rule picks the checker: USA runs HoursViolationChecker
                            // over the driver's non-special events plus the form events, and any
                            // other country runs HosViolationCalculator over the driver's events
                            // with their time zone and duty cycle.
                            if (country == Country.USA) {
                                HoursViolationChecker violationChecker = chartLinesTable.getTimeRangeHolder();
                                Number driverIdNumber = driver.getDriverId();
                                long driverId = driverIdNumber.longValue();
                                ArrayList driverItems = new ArrayList<>();
                                for (Object item : activeItems) {
                                    if (EldEvent.isDriverActiveDutyEvent(driverId, (EldEvent) item)) {
                                        driverItems.add(item);
                                    }
                                }
                                // analyze yields both violation events and cycle resets; when
                                // events is null, warnings stays the empty list, so no violation
                                // lines are drawn but resets still are.
                                EventLogBuilderResult analyze = violationChecker.analyze(driver, driverItems, formEvents);
                                ArrayList events = analyze.events;
                                if (events != null) {
                                    warnings = violationLogUtils.filterViolations(selectionTimestamp, events, AppSettings.options.isCanadaNewLogic());
                                }
                                // Border crossing entries are removed from the warnings before
                                // drawing here, while the non-USA path keeps them, using the same
                                // form and driving events.
                                List filtered = new MultiRoleDelegate(driver).removeBorderCrossings(warnings, formEvents, drivingEvents);
                                violationLogUtils.addViolationLines(chartLinesTable, filtered, allPoints, selectionTimestamp);
                                summaryEvents = violationLogUtils.filterTimestamps(analyze.cycleResets, null, selectionTimestamp);
                            } else {
                                HosViolationCalculator violationCalculator = chartLinesTable.getScrollState();
                                Number driverIdNumber = driver.getDriverId();
                                long driverId = driverIdNumber.longValue();
                                ArrayList driverItems = new ArrayList<>();
                                // This path filters all driving events by driver, not the
                                // non-special subset the USA path uses.
                                Iterator eventIterator = drivingEvents.iterator();
                                while (eventIterator.hasNext()) {
                                    Object next = eventIterator.next();
                                    if (EldEvent.isDriverActiveDutyEvent(driverId, (EldEvent) next)) {
                                        driverItems.add(next);
                                    }
                                }
                                TimeZone timeZone = driver.getTimeZone();
                                EventLogResult result = violationCalculator.calculateViolations(driver, driverItems, timeZone, dutyCycle);
                                // A null result leaves summaryEvents as the empty list, so only an
                                // empty reset list is passed on below.
                                if (result != null) {
                                    List events = result.events;
                                    ArrayList rangeEvents;
                                    if (events != null) {
                                        rangeEvents = violationLogUtils.filterViolations(selectionTimestamp, events, AppSettings.options.isCanadaNewLogic());
                                    } else {
                                        rangeEvents = new ArrayList<>();
                                    }
                                    List kept = new MultiRoleDelegate(driver).keepBorderCrossings(rangeEvents, formEvents, drivingEvents);
                                    violationLogUtils.addViolationLines(chartLinesTable, kept, allPoints, selectionTimestamp);
                                    boolean advanced = AppSettings.options.isCanadaNewLogic();
                                    LogUtils mergeLogUtils = chartLinesTable.mLogUtils;
                                    // 7 and 14 day cycles only show their own list unless advanced
                                    ArrayList primaryList;
                                    // Any cycle other than 7 or 14 passes neither list unless
                                    // advanced, and with advanced both lists go to
                                    // filterTimestamps. Example: cycle 14 without advanced gives
                                    // (null, cycle2Resets).
                                    if (!advanced && dutyCycle.intValue() != 7) {
                                        primaryList = null;
                                    } else {
                                        primaryList = result.cycle1Resets;
                                    }
                                    ArrayList secondaryList;
                                    if (!advanced && dutyCycle.intValue() != 14) {
                                        secondaryList = null;
                                    } else {
                                        secondaryList = result.cycle2Resets;
                                    }
                                    summaryEvents = mergeLogUtils.filterTimestamps(primaryList, secondaryList, selectionTimestamp);
                                }
                            }
                            // Runs for both country paths, after the violation lines have been
                            // added.
                            violationLogUtils.addCycleResetLines(chartLinesTable, summaryEvents);
                        }
                    } catch (Exception e) {
                        AppLogger.logException(e);
                    }

                    // transparentColor only fills the circle and hole colours, which are not drawn
                    // because setDrawCircles is false.
                    int color = logUtils.transparentColor;
                    ArrayList statusChanges = new ArrayList<>();
                    for (Object item : allPoints) {
                        EldEvent eldEvent = (EldEvent) item;
                        // A vertical "Status" marker is drawn for each code 4 point whose
                        // comment tells of fuel.
                        if (four.equals(eldEvent.getEventCode()) && eldEvent.getComment() != null && LogUtils.containsFuelWord(eldEvent.getComment())) {
                            // Only the timestamp is kept, because the marker needs nothing but its
                            // x position.
                            statusChanges.add(eldEvent.getTimestamp());
                        }
                    }
                    // Markers are added only when at least one timestamp was collected, and the
                    // chart is refreshed once after all of them.
                    if (statusChanges.size() > 0) {
                        if (chartLinesTable.getLineData() == null) {
                            chartLinesTable.setData(new LineData());
                        }
                        ChartData lineData = chartLinesTable.getLineData();
                        // Each timestamp gets its own dataset, so the vertical lines stay separate
                        // instead of being joined into one path.
                        for (int index = 0; index < statusChanges.size(); index++) {
                            ArrayList entries = new ArrayList<>();
                            entries.add(new Entry(logUtils.getHourFraction(((Long) statusChanges.get(index)).longValue()), 0.0F));
                            entries.add(new Entry(logUtils.getHourFraction(((Long) statusChanges.get(index)).longValue()), 4.0F));
                            LineDataSet statusEntry = new LineDataSet(entries, "Status");
                            statusEntry.disableDashedLine();
                            statusEntry.setDrawValues(false);
                            statusEntry.setDrawCircles(false);
                            statusEntry.setHighlightEnabled(false);
                            statusEntry.setColor(logUtils.fuelChartColor);
                            statusEntry.setValueTextColor(0);
                            statusEntry.setLineWidth(1.0F);
                            statusEntry.setCircleColor(color);
                            statusEntry.setCircleHoleColor(color);
                            statusEntry.setCircleRadius(1.0F);
                            statusEntry.setDrawCircleHole(false);
                            statusEntry.enableDashedLine(20.0F, 10.0F, 0.0F);
                            lineData.addDataSet(statusEntry);
                        }
                        chartLinesTable.notifyDataSetChanged();
                        chartLinesTable.invalidate();
                    }
                }
                // Border crossings from form events and inspections from shipping events are each
                // narrowed to the selected day, and lines are added only when something remains.
                if (formEvents != null && !formEvents.isEmpty()) {
                    ArrayList eventPoints = logUtils.filterBorderCrossings(formEvents, selectionTimestamp);
                    if (!eventPoints.isEmpty()) {
                        logUtils.addBorderCrossingLines(chartLinesTable, eventPoints);
                    }
                }
                if (shippingEvents != null && !shippingEvents.isEmpty()) {
                    ArrayList insertPoints = logUtils.filterInspections(shippingEvents, selectionTimestamp);
                    if (!insertPoints.isEmpty()) {
                        logUtils.addInspectionLines(chartLinesTable, insertPoints);
                    }
                }
                // One more refresh once every layer has been added.
                chartLinesTable.notifyDataSetChanged();
            }
            // Runs whether or not there were driving events; segments holds what
            // drawEventBackground returned, or the empty list from the start.
            chartLinesTable.setTimeValues(segments);
            // Each marker list is narrowed to the selected day before drawTimeline, which gets
            // null in the slots this screen leaves empty.
            ArrayList formPoints = chartLinesTable.mLogUtils.filterBorderCrossings(chartState.formEvents, chartState.selectionTimestamp);
            ArrayList precisionPoints = chartLinesTable.mLogUtils.filterEventsOnDay(chartState.precisionEdits, chartState.selectionTimestamp);
            ArrayList personalUsagePoints = chartLinesTable.mLogUtils.filterEventsOnDay(chartState.personalUsages, chartState.selectionTimestamp);
            ArrayList yardMovePoints = chartLinesTable.mLogUtils.filterEventsOnDay(chartState.yardMoves, chartState.selectionTimestamp);
            ArrayList yardStatusPoints = chartLinesTable.mLogUtils.filterEventsOnDay(chartState.yardStatuses, chartState.selectionTimestamp);
            chartLinesTable.mLogUtils.drawTimeline(chartLinesTable, null, formPoints, null, precisionPoints, personalUsagePoints, yardMovePoints, yardStatusPoints, null);
            chartLinesTable.notifyDataSetChanged();
        }
        // Returns without suspending, so the continuation is never used and the flow moves on
        // right after the redraw.
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // collectorId fixes the value type of each branch: 0 an Integer string resource, 1 an
        // EldLogSnapshot, 2 a List of FormStep, 3 a UiState, and any other a ValidationWarning.
        switch (collectorId) {
            case 0: {
                InsertEventActivity activity = this.activity;
                Number number = (Integer) value;
                // A null resource id leaves the subtitle unchanged.
                if (number != null) {
                    int intValue = number.intValue();
                    ((Toolbar) activity.getBinding().toolbarLayout.innerView).setSubtitle(activity.getString(intValue));
                }
                return Unit.INSTANCE;
            }
            case 1:
                return emitChartState(continuation, value);
            case 2: {
                List list = (List) value;
                // A null or empty list changes nothing, so the loading layout stays visible until
                // a non-empty list arrives.
                if (list != null && !list.isEmpty()) {
                    InsertEventActivity activity = this.activity;
                    if (!list.isEmpty()) {
                        // One transaction both removes the tagged fragments and adds the new ones,
                        // so the swap appears in a single commit.
                        androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        List fragments = fragmentManager.getFragments();
                        // Only fragments whose tag is in this array are removed; fragments with
                        // any other tag, or with none, stay.
                        String[] tabTags = {"TIME", "BORDER_CROSS", "OFF_DEF_LENGTH", "ADDITIONAL_HOURE", "LOCATION",
                                "TRUCK", "TYPE"};
                        if (!fragments.isEmpty()) {
                            for (Fragment fragment : (List<Fragment>) fragments) {
                                if (ArraysKt.contains(tabTags, fragment.getTag())) {
                                    transaction.remove(fragment);
                                }
                            }
                        }
                        // Every new fragment goes into the same container, in list order.
                        int id = activity.getBinding().fragmentContainer.getId();
                        Iterator iterator = list.iterator();
                        while (true) {
                            // Once the list is used up, the loading layout hides, the content view
                            // shows and the transaction commits; a commit failure, such as after
                            // the activity saved its state, is only logged.
                            if (!iterator.hasNext()) {
                                ((android.view.View) activity.getBinding().loadingLayout.innerView).setVisibility(View.GONE);
                                activity.getBinding().contentView.setVisibility(View.VISIBLE);
                                try {
                                    transaction.commit();
                                } catch (Exception e) {
                                    AppLogger.logException(e);
                                }
                                break;
                            }
                            // Null entries are skipped.
                            FormStep eventTab = (FormStep) iterator.next();
                            if (eventTab != null) {
                                // Ordinals map to tags as 0 TIME, 1 TYPE, 2 BORDER_CROSS, 3 TRUCK,
                                // 4 LOCATION and 5 OFF_DEF_LENGTH; any ordinal above 6 throws
                                // NoWhenBranchMatchedException, which leaves this emit before the
                                // commit.
                                switch (eventTab.ordinal()) {
                                    case 0: {
                                        TimeFragment timeFragment = new TimeFragment();
                                        transaction.add(id, timeFragment, "TIME");
                                        continue;
                                    }
                                    case 1: {
                                        TypeFragment typeFragment = new TypeFragment();
                                        transaction.add(id, typeFragment, "TYPE");
                                        continue;
                                    }
                                    case 2: {
                                        BorderCrossFragment borderCrossFragment = new BorderCrossFragment();
                                        transaction.add(id, borderCrossFragment, "BORDER_CROSS");
                                        continue;
                                    }
                                    case 3: {
                                        TruckFragment truckFragment = new TruckFragment();
                                        transaction.add(id, truckFragment, "TRUCK");
                                        continue;
                                    }
                                    case 4: {
                                        EditLocationFragment editLocationFragment = new EditLocationFragment();
                                        transaction.add(id, editLocationFragment, "LOCATION");
                                        continue;
                                    }
                                    case 5: {
                                        OffDefLengthFragment offDefLengthFragment = new OffDefLengthFragment();
                                        transaction.add(id, offDefLengthFragment, "OFF_DEF_LENGTH");
                                        continue;
                                    }
                                    case 6:
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                // ordinal 6 adds no tab here, and the loop goes on to the next entry
                                continue;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                InsertEventActivity activity = this.activity;
                UiState state = (UiState) value;
                // Status ordinal 0 finishes the activity, 1 shows a warning dialog with the
                // state's message, and any other ordinal does nothing.
                int ordinal = state.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // This dialog uses the tag DialogMessage, the same tag as the
                        // ValidationWarning message dialog below.
                        DialogFactory.newMessageDialog(activity.getString(com.jalvomex.eld.R.string.warning), state.message)
                                .show(activity.getSupportFragmentManager(), "DialogMessage");
                    }
                } else {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            default: {
                ValidationWarning option = (ValidationWarning) value;
                // Ordinal 0 returns at once and skips the coroutine launch and reset at the end;
                // every other handled ordinal shows its dialog first and then reaches them.
                switch (option.ordinal()) {
                    case 0:
                        return Unit.INSTANCE;
                    case 1: {
                        EventFormModel currentModel = activity.getViewModel().currentModel;
                        // The prompt names the status of the latest event at or before the form's
                        // timestamp. Checks run in order, so an event that passes several keeps
                        // the first title; no event, or no passing check, gives -1 and the shorter
                        // message without a status name.
                        EldEvent event = EventLookup.findAtOrBefore(currentModel.getEvents(), currentModel.getState().getTimestamp());
                        int actionTitle;
                        if (event != null) {
                            if (event.isOffDuty()) {
                                actionTitle = com.jalvomex.eld.R.string.off_duty;
                            } else if (event.isOnDuty()) {
                                actionTitle = com.jalvomex.eld.R.string.on_duty;
                            } else if (event.isSleeper()) {
                                actionTitle = com.jalvomex.eld.R.string.sleeper_berth;
                            } else if (event.isDriving()) {
                                actionTitle = com.jalvomex.eld.R.string.driving;
                            } else if (event.isDutyStatusCode1()) {
                                actionTitle = com.jalvomex.eld.R.string.personal_conveyance;
                            } else if (event.isDutyStatusCode2()) {
                                actionTitle = com.jalvomex.eld.R.string.yard_move;
                            } else if (event.isDutyStatusCode0()) {
                                actionTitle = com.jalvomex.eld.R.string.clear;
                            } else {
                                actionTitle = -1;
                            }
                        } else {
                            actionTitle = -1;
                        }
                        String string = activity.getString(com.jalvomex.eld.R.string.add_on_duty);
                        String message;
                        if (actionTitle == -1) {
                            message = activity.getString(com.jalvomex.eld.R.string.would_you_like_to_add_on_duty_with_bc_short);
                        } else {
                            Context context = activity;
                            message = context.getString(com.jalvomex.eld.R.string.would_you_like_to_add_on_duty_with_bc,
                                    context.getString(actionTitle));
                        }
                        AlertDialogFactory.newInstance(false, "Border_crossing", string, message,
                                activity.getString(com.jalvomex.eld.R.string.no),
                                activity.getString(com.jalvomex.eld.R.string.yes), "No", "Yes", null)
                                .show(activity.getSupportFragmentManager(), "Border_crossing");
                        break;
                    }
                    case 2: {
                        // The dialog reads its content from a four-string array under
                        // MESSAGE_DIALOG: the fixed string Message, the title, the text from
                        // option.messageRes, and the string false.
                        String[] dialogArgs = new String[4];
                        dialogArgs[0] = "Message";
                        dialogArgs[1] = activity.getString(com.jalvomex.eld.R.string.warning);
                        dialogArgs[2] = activity.getString(option.messageRes);
                        Bundle bundle = new Bundle();
                        dialogArgs[3] = String.valueOf(false);
                        bundle.putStringArray("MESSAGE_DIALOG", dialogArgs);
                        DialogFactory messageDialog = new DialogFactory();
                        messageDialog.setArguments(bundle);
                        messageDialog.show(activity.getSupportFragmentManager(), "DialogMessage");
                        break;
                    }
                    case 3:
                        AlertDialogFactory.newInstance(false, "missingTrailerShipping",
                                activity.getString(com.jalvomex.eld.R.string.warning),
                                activity.getString(com.jalvomex.eld.R.string.msg_warning_missing_shipping_trailer),
                                activity.getString(com.jalvomex.eld.R.string.cancel),
                                activity.getString(com.jalvomex.eld.R.string.confirm), "No", "Yes", null)
                                .show(activity.getSupportFragmentManager(), "missingTrailerShipping");
                        break;
                    case 4:
                        ImagePickerDialog.newInstance(true).show(activity.getSupportFragmentManager(), "DialogImagePicker");
                        break;
                    case 5: {
                        String string = activity.getString(com.jalvomex.eld.R.string.warning);
                        Context context = activity;
                        // The location is formatted in miles with the advanced Canada flag, and a
                        // missing description falls back to an empty LocationDescriptionResponse
                        // so formatLocation always receives an object.
                        boolean isAdvanced = AppSettings.options.isCanadaNewLogic();
                        EventFormModel currentModel = activity.getViewModel().currentModel;
                        LocationDescriptionResponse response = currentModel.getState().getLocationDescription();
                        AlertDialogFactory.newInstance(false, "key-location-valid", string,
                                context.getString(com.jalvomex.eld.R.string.msg_dialog_accept_location,
                                        IconComponents.formatLocation("miles", isAdvanced,
                                                response == null ? new LocationDescriptionResponse() : response)),
                                activity.getString(com.jalvomex.eld.R.string.cancel),
                                activity.getString(com.jalvomex.eld.R.string.confirm), "No", "Yes", null)
                                .show(activity.getSupportFragmentManager(), "key-location-valid");
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // After the dialog, EldLogCoroutine is launched in the view model's scope and the
                // pending warning is set back to ValidationWarning.NONE; launch only schedules the
                // coroutine, so the reset here does not wait for it.
                EventFormViewModel viewModel = activity.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(viewModel, null, 0));
                EventFormModel model = viewModel.currentModel;
                model.setEventState(ValidationWarning.NONE);
                return Unit.INSTANCE;
            }
        }
    }
}
