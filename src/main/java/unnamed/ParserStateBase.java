/*
 * Gives subclasses one untyped implementation field and helpers that cast it to whatever the
 * chosen constructor put there: a view's container layout, a list, a UI state live data, a
 * concurrent cache map, a state flow or a deque pool of buffers. Each helper therefore works only
 * after the matching constructor; with the wrong one, the cast throws ClassCastException. The
 * ValueWriter methods forward to implementation as a ValueWriter. The non-abstract parser steps
 * throw a RuntimeException naming the class unless a subclass overrides them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.jalvomex.eld.R;

import java.lang.ref.SoftReference;
import java.text.CharacterIterator;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ParserStateBase implements ValueWriter {

  /**
   * Keeps the child with id container of the item view; if the view has no such child,
   * implementation stays null.
   */
  public ParserStateBase(View itemView) {
    this.implementation = (LinearLayout) itemView.findViewById(R.id.container);
  }

  public abstract Object getChild();

  public abstract Object getValue();

  public ParserStateBase() {
  }

  public ParserStateBase(Object implementation) {
    this.implementation = implementation;
  }

  public Object identity(Object input) {
    return input;
  }

  public abstract void put(Object key, Object value);

  public abstract String getName();

  public abstract void setValue(Object object);

  public void setValue(Object object, String key, Object value) {
    throw new RuntimeException("Invalid or non Implemented status setValue in " + this.getClass() + " key=" + key);
  }

  public abstract Object getResult();

  public Object createObject() {
    throw new RuntimeException("Invalid or non Implemented status createObject() in " + this.getClass());
  }

  /**
   * Walks the source tree depth-first and looks for a SlotAnchor equal to value. A node whose
   * children list is null counts as a match, but an empty list does not. For example, children
   * [SourceInfo with null children] return true, while [] returns false. A child that is neither
   * kind throws IllegalStateException.
   */
  public boolean containsValue(SourceInfo info, Object value) {
    SourceInfo source = info;
    ArrayList<Object> childs = source.children;
    if (childs == null) return true;
    int i = 0;
    for (int n = childs.size(); i < n; i++) {
      Object io = childs.get(i);
      if (io instanceof SlotAnchor) {
        if (io.equals(value)) return true;
      }
      else {
        if (io instanceof SourceInfo) {
          if (containsValue((SourceInfo) io, value)) return true;
        }
        else {
          throw new IllegalStateException(("Unexpected child source info " + io).toString());
        }
      }
    }
    return false;
  }

  public abstract Map asMap();

  public ParserStateBase startObject(String key) {
    throw new RuntimeException("Invalid or non Implemented status startObject(String key) in " + this.getClass() + " key=" + key);
  }

  public ParserStateBase startArray(String key) {
    throw new RuntimeException("Invalid or non Implemented status startArray in " + this.getClass() + " key=" + key);
  }

  public void visitNode(SourceInfo info, Object input) {
  }

  public Object implementation;

  /**
   * The forwarding writer methods need implementation to be a ValueWriter, which none of the
   * constructors here creates by itself.
   */
  @Override
  public void writeString(TextValue value) {
    ((ValueWriter) this.implementation).writeString(value);
  }

  @Override
  public void writeInt(int value) {
    ((ValueWriter) this.implementation).writeInt(value);
  }

  @Override
  public void writeNumber(NumberValue value) {
    ((ValueWriter) this.implementation).writeNumber(value);
  }

  public abstract void writeUnit(UnitValue value);

  public abstract void writeEntry(LocationModel locationModel);

  @Override
  public void writeTo(ValueSource source) {
    ((ValueWriter) this.implementation).writeTo(source);
  }

  public abstract void writeTypeInfo(TypeInfo typeInfo);

  public abstract void scanText(CharacterIterator iterator, int startLine, int endLine, ArrayList<Integer> outputStartLines, ArrayList<Integer> outputEndLines);

  @Override
  public ValueSource getReader() {
    return ((ValueWriter) this.implementation).getReader();
  }

  @Override
  public void endObject() {
    ((ValueWriter) this.implementation).endObject();
  }

  @Override
  public void endArray() {
    ((ValueWriter) this.implementation).endArray();
  }

  public abstract void finish();

  /**
   * Needs the UiStateLiveData created for kind 9.
   */
  public void sendValue(UiState uiState) {
    ((UiStateLiveData) this.implementation).setValue(uiState);
  }

  public void setText(String value) {
    // The text is sent as an error state, with null as its first argument.
    sendValue(UiState.error(null, value));
  }

  /**
   * Memoizes create results in the ConcurrentHashMap made for kind 10. A non-null result is stored
   * inside a SoftReference, which the garbage collector may clear under memory pressure, and a
   * null result is stored as CacheEntry.ABSENT. putIfAbsent makes the first writer win: when
   * another thread stored an entry first, that entry's fill decides the returned value.
   */
  public Object getOrCompute(Object key, Object param1) {
    ConcurrentHashMap<Object, Object> ref = (ConcurrentHashMap<Object, Object>) this.implementation;
    Object firstRef = ref.get(key);
    if (firstRef == null) {
      Object newValue = create(key, param1);

      CacheEntry secondRef;
      if (newValue == null) {
        secondRef = CacheEntry.ABSENT;
      } else {
        SoftCacheEntry softEntry = new SoftCacheEntry();
        secondRef = softEntry;
        softEntry.reference = new SoftReference<>(newValue);
      }

      Object existingValue = ref.putIfAbsent(key, secondRef);

      if (existingValue == null) {
        return newValue;
      }

      return existingValue instanceof CacheEntry ?
          ((CacheEntry) existingValue).fill(newValue) :
          existingValue;
    } else if (firstRef instanceof CacheEntry) {
      CacheEntry cacheEntry = (CacheEntry) firstRef;
      // An entry marked null answers null without calling create again.
      if (cacheEntry instanceof NullCacheEntry) return null;
      Object value = cacheEntry.value();

      if (value != null) return value;

      // A cleared soft reference gives null, so the value is rebuilt and stored back into the same
      // entry.
      Object newValue = create(key, param1);
      return cacheEntry.fill(newValue);
    }

    return firstRef;
  }

  public abstract Object create(Object key, Object extra);

  /**
   * Keeps at most 20 buffers in the kind's deque; buffers returned beyond that are dropped.
   */
  public void recycle(PooledBuffer buffer) {
    ArrayDeque<PooledBuffer> buffers = (ArrayDeque<PooledBuffer>) implementation;
    if (buffers.size() < 20) {
      buffers.offer(buffer);
    }
  }

  // Picks the backing holder for the given kind.
  public ParserStateBase(int kind) {
    // Kind 1 holds a list, 9 a live data, 10 the cache map, 11 a state flow starting at false, and
    // any other kind the buffer pool with room for 20.
    switch (kind) {
      case 1:
        implementation = new ArrayList<>();
        return;
      case 9: {
        UiStateLiveData stateLiveData = new UiStateLiveData();
        implementation = stateLiveData;
        // Starting at inactive means observers see a defined state before the first sendValue.
        stateLiveData.setValue(UiState.inactive());
        return;
      }
      case 10:
        implementation = new ConcurrentHashMap<>();
        return;
      case 11:
        implementation = FlowFactory.mutableStateFlow(Boolean.FALSE);
        return;
      default: {
        char[] buffer = Buffers.CHARS;
        implementation = new ArrayDeque<>(20);
        return;
      }
    }
  }
}
