/*
 * Abstract Parcelable base that keeps SourceDetails given at construction and leaves items() to
 * subclasses, which return an untyped List.
 */
package unnamed;

import android.os.Parcelable;

import java.util.List;

public abstract class PaymentSource implements Parcelable {
    public final SourceDetails details;

    public PaymentSource(SourceDetails details) {
        this.details = details;
    }

    public abstract List items();
}
