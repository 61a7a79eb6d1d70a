package unnamed;

import com.jalvomex.messenger.database.entity.Contact;
import com.jalvomex.messenger.database.entity.Session;

import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.DocModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

/**
 * Kind 0: orders a session's members: the session's creator (its userId) first, then by name,
 * ignoring case; members without a name go last.
 * Kind 1: orders a driver's documents newest first by their issue date, read with the given
 * format; documents whose date is missing or unreadable go last.
 */
public final class SortComparator2 implements Comparator<Object> {
    public final int kind;
    public final SimpleDateFormat format;
    public final Session session;

    public SortComparator2(int kind, SimpleDateFormat format) {
        this.kind = kind;
        this.format = format;
        this.session = null;
    }

    public SortComparator2(int kind, Session session) {
        this.kind = kind;
        this.format = null;
        this.session = session;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (kind == 0) {
            Contact first = (Contact) a;
            Contact second = (Contact) b;
            Long creator = session != null ? session.getUserId() : null;
            boolean firstIsCreator = creator != null && creator.equals(first.getUserId());
            boolean secondIsCreator = creator != null && creator.equals(second.getUserId());
            if (firstIsCreator != secondIsCreator) {
                return firstIsCreator ? -1 : 1;
            }
            String firstName = first.getUserName();
            String secondName = second.getUserName();
            if (firstName == null || secondName == null) {
                return firstName == null ? (secondName == null ? 0 : 1) : -1;
            }
            return firstName.compareToIgnoreCase(secondName);
        }
        Long first = issued((DocModel) a);
        Long second = issued((DocModel) b);
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : 1) : -1;
        }
        return second.compareTo(first);
    }

    private Long issued(DocModel doc) {
        String date = doc.getIssuedDateStr();
        if (date == null || date.isEmpty()) {
            return null;
        }
        try {
            return format.parse(date).getTime();
        } catch (ParseException e) {
            return null;
        }
    }
}
