package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.DocModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

/**
 * Kind 1: orders a driver's documents newest first by their issue date, read with the given
 * format; documents whose date is missing or unreadable go last.
 */
public final class SortComparator2 implements Comparator<Object> {
    public final int kind;
    public final SimpleDateFormat format;

    public SortComparator2(int kind, SimpleDateFormat format) {
        this.kind = kind;
        this.format = format;
    }

    @Override
    public final int compare(Object a, Object b) {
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
