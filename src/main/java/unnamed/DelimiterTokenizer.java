/*
 * Serves two uses depending on the constructor. Built from a string and a delimiter set, it splits
 * the string: the constructor reads the first token and advance steps past each delimiter to the
 * next, ending with finished set and a null token. Built with no arguments, it holds a page buffer
 * and a load-state config instead; applyEvent folds insert, drop and state events into them,
 * keeping leading and trailing placeholder counts in start and end, and buildEvent replays the
 * whole state as one event. Each mode casts source and sink to its own types.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DelimiterTokenizer {
    public final Object source;
    public final Object sink;
    public int start, end;
    public Object token;
    public boolean finished;

    public DelimiterTokenizer(String source, String delimiters){
        this.source = source;
        this.sink = delimiters;
        int len = source.length();
        if (len < 0) {
            throw new IndexOutOfBoundsException();
        }

        this.start = 0;
        // end is the first delimiter at or after start, or the string length when none follows.
        // Example: "a,b" with "," gives end 1 and token "a".
        this.end = indexOfDelimiter(this.start);
        this.token = source.substring(this.start, this.end);
        this.finished = false;
    }

    /**
     * Applies a data event to this source. After calling this method use
     * [buildEvent] to extract a list of all events which represent the update
     */
    public void applyEvent(wy6 event) {
        fx buffer = (fx) this.source;
        MenuProviderConfig sinkConfig = (MenuProviderConfig) this.sink;

        // Any applied event sets finished, which buildEvent checks before building a snapshot.
        this.finished = true;
        if (event instanceof uy6) {
            uy6 insert = (uy6) event;
            tp5 states = insert.e;
            int before = insert.c;
            int after = insert.d;
            List list = insert.b;
            sinkConfig.set(states);
            this.token = insert.f;
            int ordinal = insert.a.ordinal();
            // Ordinal 0 replaces the buffer and both placeholder counts, 2 appends and sets the
            // trailing count, 1 prepends and sets the leading count; any other ordinal keeps only
            // the state and token updates above.
            if (ordinal == 0) {
                buffer.clear();
                this.end = after;
                this.start = before;
                buffer.addAll(list);
                return;
            } else if (ordinal != 1) {
                if (ordinal == 2) {
                    this.end = after;
                    buffer.addAll(list);
                    return;
                }
                return;
            } else {
                this.start = before;
                // Items are prepended from last to first so they keep their order at the front.
                // Example: buffer [c] and list [a, b] give [a, b, c].
                int j = list.size() - 1;
                if (j >= 0) {
                    while (true) {
                        Object obj = list.get(j);
                        buffer.addFirst(obj);
                        if (j == 0) {
                            break;
                        } else {
                            j--;
                        }
                    }
                }
            }
        } else if (event instanceof ty6) {
            ty6 drop = (ty6) event;
            sinkConfig.update(drop.a, rp5.c);
            // The offsets b to c give the pages dropped: ordinal 1 drops them from the front and 2
            // from the back, and d is the count of placeholders left on that side.
            int count = drop.c - drop.b + 1;
            // Example: b 2 and c 4 give a count of 3, so three pages come off the chosen end.
            if (drop.a.ordinal() == 1) {
                this.start = drop.d;
                for (int i = 0; i < count; i++) {
                    buffer.removeFirst();
                }
            } else if (drop.a.ordinal() == 2) {
                this.end = drop.d;
                for (int i = 0; i < count; i++) {
                    buffer.removeLast();
                }
            }
        } else if (event instanceof vy6) {
            // A state-only event replaces the states and token but leaves pages and placeholder
            // counts untouched.
            vy6 update = (vy6) event;
            sinkConfig.set(update.a);
            this.token = update.b;
        }
    }

    public void advance() {
        // Example with "a,b": after the first token end is 1, so advance sets start 2, end 3 and
        // token "b"; the next call finds end equal to the length and marks finished with a null
        // token.
        if(this.end < ((String)this.source).length()) {
            this.start = ++this.end;
            this.end = indexOfDelimiter(this.start);
            this.token = ((String)this.source).substring(this.start, this.end);
        } else {
            this.start = this.end;
            this.token = null;
            this.finished = true;
        }
    }

    public int indexOfDelimiter(int index) {
        // Each character is tested against every delimiter, and a start at or past the end is
        // returned unchanged.
        for(; index < ((String)this.source).length(); ++index) {
            char c = ((String)this.source).charAt(index);
            for(int d = 0; d < ((String)this.sink).length(); ++d) {
                char e = ((String)this.sink).charAt(d);
                if(c == e) {
                    return index;
                }
            }
        }

        return index;
    }

    /**
     * Returns an event which represents the current state
     */
    public List buildEvent() {
        fx buffer = (fx) this.source;
        // Before any event has been applied, the fixed db3.Q list is returned instead of a
        // snapshot.
        if (!finished) {
            return db3.Q;
        } else {
            ArrayList elmList = new ArrayList();
            tp5 tp = ((MenuProviderConfig) this.sink).toStates();
            // A non-empty buffer is replayed as one REFRESH insert carrying the pages from cl1.s1,
            // both placeholder counts, the states and the token; an empty buffer yields only a
            // state event.
            if (!buffer.isEmpty()) {
                List list = cl1.s1(buffer);
                elmList.add(new uy6(up5.REFRESH, list, this.start, this.end, tp, (tp5) this.token));
                return elmList;
            }

            elmList.add(new vy6(tp, (tp5) this.token));
            return elmList;
        }
    }

    public DelimiterTokenizer(){
        this.source = new fx();
        this.sink = new MenuProviderConfig(8);
    }
}
