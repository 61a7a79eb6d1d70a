/*
 * Holds one value that setValue replaces and reports through afterChange; getValue and getRawValue
 * return it unchanged. The value is given directly, or Gson builds it into the given class from a
 * JSON object or string. toJson and parseJsonTree turn the current value back into JSON text or a
 * JSON tree.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;

import java.util.Objects;

import kotlin.reflect.KCallable;

/**
 * Свойство, которое хранит значение и сообщает об его изменении; может также создаваться из JSON
 */
public abstract class ObservableProperty {
    public Object value;
    /**
     * Only the single-value constructor sets 2, which makes toString print the value; every other
     * kind falls back to Object.toString.
     */
    public final int kind;

    public ObservableProperty(Object initialValue) {
        kind = 2;
        value = initialValue;
    }

    public ObservableProperty(int kind) {
        this.kind = kind;
        // With kind 1 the property starts out holding itself, and the JSON constructors keep that
        // when their JSON is empty; every other kind starts with a new plain Object.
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
        this(1);
        // A null JSON object is treated as empty, so the value stays the property itself.
        if (initialValue == null)
        {
            initialValue = new JsonObject();
        }
        // Gson runs only for a non-empty object; with LONG_OR_DOUBLE a number with no declared
        // type becomes a Long when it has no fraction, for example 3 gives 3L and 3.5 gives the
        // Double 3.5.
        if (initialValue.size() > 0) {
            GsonBuilder builder = new GsonBuilder();
            ToNumberPolicy strat = ToNumberPolicy.LONG_OR_DOUBLE;
            Objects.requireNonNull(strat);
            builder.setObjectToNumberStrategy(strat);
            value = builder.create().fromJson(initialValue, type);
        }
    }

    public ObservableProperty(String initialValue, Class<?> type) {
        this(1);
        JsonObject initialValue1;
        if (initialValue == null || initialValue.isEmpty()) {
            initialValue1 = new JsonObject();
        } else {
            // A non-empty string must parse to a JSON object: malformed text makes parseString
            // throw JsonSyntaxException, and an array or primitive makes getAsJsonObject throw
            // IllegalStateException.
            initialValue1 = JsonParser.parseString(initialValue).getAsJsonObject();
        }
        if (initialValue1.size() > 0) {
            GsonBuilder builder = new GsonBuilder();
            ToNumberPolicy strat = ToNumberPolicy.LONG_OR_DOUBLE;
            Objects.requireNonNull(strat);
            builder.setObjectToNumberStrategy(strat);
            value = builder.create().fromJson(initialValue1, type);
        }
    }

    /**
     * Hook run after each setValue; as in kotlin.properties.ObservableProperty it does nothing
     * unless a subclass overrides it.
     */
    public void afterChange(KCallable<?> property, Object oldValue, Object newValue) {
    }

    public String toJson() {
        return new Gson().toJson(value);
    }

    public JsonObject parseJsonTree() {
        // Works only when toJson yields a JSON object; a number, a list or null makes
        // getAsJsonObject throw IllegalStateException.
        return JsonParser.parseString(toJson()).getAsJsonObject();
    }

    public Object getValue(KCallable<?> property, Object thisRef) {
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

    public void setValue(KCallable<?> property, Object newValue) {
        // The old value is captured before the write so afterChange receives both values; it runs
        // even when the new value equals the old one.
        var oldValue = value;
        value = newValue;
        afterChange(property, oldValue, newValue);
    }
}
