/*
 * A single Comparator whose key picks among 29 orderings, from 0 to 28. Any other key falls back
 * to newest-first ordering of EldEvent timestamps. Each case casts both arguments to the type it
 * expects, so passing objects of another type throws ClassCastException. Kotlin's compareValues
 * puts null before non-null. Cases that swap o1 and o2 therefore produce descending order with
 * nulls last.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.messenger.database.entity.Session;

import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.EldEventFull;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Comparator whose ordering is selected by {@link #key}.
 */
public final class SortComparator implements Comparator {
  /**
   * Selects the ordering in compare and is fixed at construction.
   */
  public final int key;

  public SortComparator(int key) {
    this.key = key;
  }

  public int compare(Object o1, Object o2) {
    switch (key) {
      case 0:
        // The swapped arguments put newer timestamps first. For example, 200 sorts before 100.
        return ComparisonsKt.compareValues(((EldEvent) o2).getTimestamp(), ((EldEvent) o1).getTimestamp());
      case 1:
        return ComparisonsKt.compareValues(((EldEvent) o2).getTimestamp(), ((EldEvent) o1).getTimestamp());
      case 2:
        return compareTasks((PrefetchTask) o1, (PrefetchTask) o2);
      case 3:
        // Natural ordering of the first argument, which must be Comparable.
        return ((Comparable)o1).compareTo(o2);
      case 4:
        return ((String)o1).compareTo(((String)o2));
      case 5:
        return ComparisonsKt.compareValues(((EldEvent) o2).getTimestamp(), ((EldEvent) o1).getTimestamp());
      case 6:
        return ComparisonsKt.compareValues(((EldEvent) o1).getTimestamp(), ((EldEvent) o2).getTimestamp());
      case 7:
        return ComparisonsKt.compareValues(((BorderCrossingEvent) o1).getTimestamp(), ((BorderCrossingEvent) o2).getTimestamp());
      case 8:
        return ComparisonsKt.compareValues(((EldEvent) o1).getTimestamp(), ((EldEvent) o2).getTimestamp());
      case 9:
        return ComparisonsKt.compareValues(((EldEvent) o1).getTimestamp(), ((EldEvent) o2).getTimestamp());
      case 10:
        return ComparisonsKt.compareValues(((SettingsVal.Shipping) o1).getNumber(), ((SettingsVal.Shipping) o2).getNumber());
      case 11:
        return ComparisonsKt.compareValues(((SettingsVal.Trailer) o1).getNumber(), ((SettingsVal.Trailer) o2).getNumber());
      case 12:
        // The arguments are swapped, so the session with the latest message date (or create date
        // when it has none) comes first.
        return compareByLastActivity((Session) o2, (Session) o1);
      case 13:
        return compareByRecentActivity((Session) o2, (Session) o1);
      case 14:
        return compareRanks((RankedItem) o1, (RankedItem) o2);
      case 15:
        // Entries are ordered by their Integer key, ascending.
        return ComparisonsKt.compareValues((Integer) ((Map.Entry) o1).getKey(), (Integer) ((Map.Entry) o2).getKey());
      case 16:
        return ComparisonsKt.compareValues((Integer) ((Map.Entry) o1).getKey(), (Integer) ((Map.Entry) o2).getKey());
      case 17:
        // The arguments are swapped, so important sessions sort before unimportant ones.
        return compareByStatusFlag((Session) o2, (Session) o1);
      case 18:
        return compareOrders((OrderedItem) o1, (OrderedItem) o2);
      case 19:
        return ComparisonsKt.compareValues(((KeyedEntry)o1).key, (((KeyedEntry)o2).key));
      case 20:
        return ComparisonsKt.compareValues((Comparable) ((KeyedValue)o1).key, (Comparable) (((KeyedValue)o2).key));
      case 21:
        return compareSequences((TimedAction)o1, (TimedAction)o2);
      case 22:
        return compareByTop((View)o1, (View)o2);
      case 23:
        return ComparisonsKt.compareValues(((SettingsVal.Shipping) o1).getNumber(), ((SettingsVal.Shipping) o2).getNumber());
      case 24:
        return ComparisonsKt.compareValues(((SettingsVal.Trailer) o1).getNumber(), ((SettingsVal.Trailer) o2).getNumber());
      case 25:
        return ComparisonsKt.compareValues(((EldEventFull) o1).getTimestamp(), ((EldEventFull) o2).getTimestamp());
      case 26:
        return ComparisonsKt.compareValues(((TrackEvent) o1).eventTime, ((TrackEvent) o2).eventTime);
      case 27:
        return ComparisonsKt.compareValues(((SettingsVal.Shipping) o1).getNumber(), ((SettingsVal.Shipping) o2).getNumber());
      case 28:
        return ComparisonsKt.compareValues(((SettingsVal.Trailer) o1).getNumber(), ((SettingsVal.Trailer) o2).getNumber());
    }

    // The default is the same descending EldEvent timestamp order as cases 0, 1 and 5.
    return ComparisonsKt.compareValues(((EldEvent) o2).getTimestamp(), ((EldEvent) o1).getTimestamp());
  }

  static int compareOrders(OrderedItem itemComparator, OrderedItem orderedItem2) {
    // Ascending by order. For example, orders 3 and 7 give -4, so the first item comes first.
    return itemComparator.order - orderedItem2.order;
  }

  // Tasks with a view first, then immediate ones, then by velocity (descending) and distance (ascending).
  static int compareTasks(PrefetchTask task, PrefetchTask task2) {
    // When exactly one task has a view, a null view on the first task returns 1. Otherwise control
    // falls through to -1, so the task with a view always comes first.
    if ((task.view == null) != (task2.view == null)) {
      if (task.view == null) {
        return 1;
      }
    } else {
      boolean z = task.immediate;
      if (z == task2.immediate) {
        // Descending velocity: velocities 5 and 2 give 2 - 5 = -3, so the faster task sorts first.
        // Ties go to the smaller distanceToItem.
        int i = task2.viewVelocity - task.viewVelocity;
        if (i != 0) {
          return i;
        }
        int i2 = task.distanceToItem - task2.distanceToItem;
        if (i2 != 0) {
          return i2;
        }
        return 0;
      } else if (!z) {
        // Equal views but different immediate flags: a non-immediate first task returns 1, and an
        // immediate one falls through to -1.
        return 1;
      }
    }
    return -1;
  }

  static int compareRanks(RankedItem item, RankedItem item2) {
    return item.rank - item2.rank;
  }

  static int compareSequences(TimedAction timedAction, TimedAction timedAction2) {
    // Calling getClass throws NullPointerException for a null argument before any field is read.
    timedAction.getClass();
    timedAction2.getClass();
    long j = timedAction.sequence;
    long j2 = timedAction2.sequence;
    // Explicit comparisons are used because the difference of two long sequences could not be
    // returned safely as an int.
    if (j < j2) {
      return -1;
    }
    return j > j2 ? 1 : 0;
  }

  static int compareByTop(View view, View view2) {
    // Ascending by top edge, in the parent's coordinates.
    return view.getTop() - view2.getTop();
  }

  static int compareByLastActivity(Session session, Session session2) {
    // A session without a last message date is ranked by its creation date instead.
    Long lastSessionMessageDate = session.getLastSessionMessageDate();
    if (lastSessionMessageDate == null) {
      lastSessionMessageDate = session.getCreateDate();
    }
    Long lastSessionMessageDate2 = session2.getLastSessionMessageDate();
    if (lastSessionMessageDate2 == null) {
      lastSessionMessageDate2 = session2.getCreateDate();
    }
    return ComparisonsKt.compareValues(lastSessionMessageDate, lastSessionMessageDate2);
  }

  static int compareByRecentActivity(Session session, Session session2) {
    // Uses the same fallback as compareByLastActivity: last message date, otherwise create date,
    // compared with nulls first.
    Long lastSessionMessageDate = session.getLastSessionMessageDate();
    if (lastSessionMessageDate == null) {
      lastSessionMessageDate = session.getCreateDate();
    }
    Long lastSessionMessageDate2 = session2.getLastSessionMessageDate();
    if (lastSessionMessageDate2 == null) {
      lastSessionMessageDate2 = session2.getCreateDate();
    }
    return ComparisonsKt.compareValues(lastSessionMessageDate, lastSessionMessageDate2);
  }

  static int compareByStatusFlag(Session session, Session session2) {
    SessionCurrentUser currentUserMessageSessionActionDTO = session.getCurrentUserMessageSessionActionDTO();
    // Only a non-null DTO whose isImportant flag equals "Y" counts as true; false sorts before true.
    Boolean valueOf = Boolean.valueOf(Intrinsics.areEqual(currentUserMessageSessionActionDTO != null ? currentUserMessageSessionActionDTO.isImportant : null, "Y"));
    SessionCurrentUser currentUserMessageSessionActionDTO2 = session2.getCurrentUserMessageSessionActionDTO();
    // Boolean comparison puts false before true. Callers that swap the arguments, as case 17 does,
    // get important sessions first.
    return ComparisonsKt.compareValues(valueOf, Boolean.valueOf(Intrinsics.areEqual(currentUserMessageSessionActionDTO2 != null ? currentUserMessageSessionActionDTO2.isImportant : null, "Y")));
  }
}
