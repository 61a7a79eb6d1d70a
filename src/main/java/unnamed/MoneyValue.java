/*
 * Abstract Parcelable money base, serialized through MoneyValueSerializer, with one shared
 * Companion instance.
 */
package unnamed;

import android.os.Parcelable;

@SerializableWith(with = MoneyValueSerializer.class)
public abstract class MoneyValue implements Parcelable {
    public static final MoneyValueCompanion Companion = new MoneyValueCompanion();

    public MoneyValue() {
    }
}
