package unnamed;

import com.google.gson.Gson;

import java.util.Objects;

/**
 * Свойство, которое хранит значение и сообщает об его изменении; может также создаваться из JSON
 */
public abstract class ObservableProperty {
    /**
     * Holds the current value; kind 1 starts as the object itself, kind 2 starts from a given
     * value, any other kind starts as a fresh Object.
     */
    public Object value;
    public final int kind;

    public ObservableProperty(Object initialValue) {
        kind = 2;
        value = initialValue;
    }

    public ObservableProperty(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                value = this;
                break;
            default:
                value = new Object();
                break;
        }
    }

    /**
     * Создаёт свойство с типом и с JSON'ом в качестве начального значения
     * @param initialValue JSON
     * @param type тип
     */
    public ObservableProperty(JsonObject initialValue, Class<?> type) {
        // Starts as kind 1, so value is this object until JSON with entries replaces it.
        this(1);
        if (initialValue == null)
        {
            initialValue = new JsonObject();
        }
        // An empty or null JSON object leaves value as this object instead of deserialising.
        if (initialValue.Q.T > 0) {
            GsonBuilder builder = new GsonBuilder();
            NumberStrategy strat = NumberStrategy.DEFAULT;
            Objects.requireNonNull(strat);
            builder.l = strat;
            value = builder.a().b(initialValue, type);
        }
    }

    public ObservableProperty(String initialValue, Class<?> type) {
        this(1);
        JsonObject initialValue1;
        // Null and empty text are treated like an empty JSON object, so value stays as this
        // object.
        if (initialValue == null || initialValue.isEmpty()) {
            initialValue1 = new JsonObject();
        } else {
            initialValue1 = DateTimeUtils.parse(initialValue).b();
        }
        if (initialValue1.Q.T > 0) {
            GsonBuilder builder = new GsonBuilder();
            NumberStrategy strat = NumberStrategy.DEFAULT;
            Objects.requireNonNull(strat);
            builder.l = strat;
            value = builder.a().b(initialValue1, type);
        }
    }

    public abstract void afterChange(DbListener property, Object oldValue, Object newValue);

    public String toJson() {
        return new Gson().j(value);
    }

    public JsonObject parseJsonTree() {
        return DateTimeUtils.parse(toJson()).b();
    }

    public Object getValue(DbListener property, Object thisRef) {
        return value;
    }

    @Override
    public String toString() {
        switch(kind) {
            case 2:
                return "ObservableProperty(value=" + value + ")";
            default:
                return super.toString();
        }
    }

    public Object getRawValue() { return value; }

    /**
     * The old value is captured before assignment so afterChange sees both; it runs even when the
     * new value equals the old one.
     */
    public void setValue(DbListener property, Object newValue) {
        var oldValue = value;
        value = newValue;
        afterChange(property, oldValue, newValue);
    }
}
