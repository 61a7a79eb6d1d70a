/*
 * Collects Gson settings with fixed defaults and assembles a Gson instance from them. create
 * orders the registered factories and adds date factories only when a date or time style other
 * than the default is set. Most settings are final and fixed in the constructor. Only the
 * excluder, null serialization, complex map key serialization, the object-to-number strategy and
 * depth can be changed after construction.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.sql.SqlTypesSupport;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class GsonBuilder {
    public Excluder excluder = Excluder.DEFAULT;
    public final int version;
    public final NamingStrategy fieldNamingPolicy;
    public final HashMap instanceCreators;
    public final ArrayList factories;
    public final ArrayList hierarchyFactories;
    public boolean serializeNulls;
    public final int dateStyle;
    public final int timeStyle;
    public boolean complexMapKeySerialization;
    public final boolean escapeHtmlChars;
    public ObjectToNumberStrategy objectToNumberStrategy;
    public int depth;
    public final boolean serializeSpecialFloats;
    public final LongPolicy longSerializationPolicy;
    public final NumberToNumberStrategy numberToNumberStrategy;
    public final ArrayDeque reflectionFilters;

    public GsonBuilder() {

        this.version = 1;
        this.fieldNamingPolicy = NamingPolicy.IDENTITY;
        this.instanceCreators = new HashMap();
        this.factories = new ArrayList();
        this.hierarchyFactories = new ArrayList();
        this.serializeNulls = false;
        ObjectToNumberStrategy defaultStrategy = Gson.j;
        this.dateStyle = 2;
        this.timeStyle = 2;
        this.complexMapKeySerialization = false;
        this.escapeHtmlChars = true;
        this.objectToNumberStrategy = Gson.j;
        this.depth = 0;
        this.serializeSpecialFloats = true;
        this.longSerializationPolicy = Gson.l;
        this.numberToNumberStrategy = Gson.m;
        this.reflectionFilters = new ArrayDeque();
    }

    public final Gson create() {
        // The extra capacity of three leaves room for the date factory and the two SQL factories
        // added below.
        ArrayList arrayList2 = new ArrayList(this.hierarchyFactories.size() + this.factories.size() + 3);
        arrayList2.addAll(this.factories);
        // The list is reversed so the most recently added factory comes first, so A, B, C become
        // C, B, A. Hierarchy factories follow, also reversed, after all plain ones.
        Collections.reverse(arrayList2);
        ArrayList arrayList3 = new ArrayList(this.hierarchyFactories);
        Collections.reverse(arrayList3);
        arrayList2.addAll(arrayList3);
        boolean sqlTypesSupported = SqlTypesSupport.a;
        int dateStyle = this.dateStyle;
        int timeStyle = this.timeStyle;
        // 2 is the default for both styles here, so defaults add no date factory. Any other value
        // for either style adds one date factory, plus two SQL factories when SQL types are
        // supported.
        if (dateStyle != 2 || timeStyle != 2) {
            AdapterFactory dateFactory = com.google.gson.internal.bind.a.b_2.a(dateStyle, timeStyle);
            AdapterFactory sqlFactory;
            AdapterFactory sqlFactory2;
            if (sqlTypesSupported) {
                sqlFactory = SqlTypesSupport.c.a(dateStyle, timeStyle);
                sqlFactory2 = SqlTypesSupport.b.a(dateStyle, timeStyle);
            } else {
                sqlFactory = null;
                sqlFactory2 = null;
            }
            arrayList2.add(dateFactory);
            if (sqlTypesSupported) {
                arrayList2.add(sqlFactory);
                arrayList2.add(sqlFactory2);
            }

        }
        Object defaultStrategy = Gson.j;
        new ArrayList(this.factories);
        new ArrayList(this.hierarchyFactories);

        // New containers are passed for the creator map, the filter deque and the factory list, so
        // later additions to this builder do not reach the built Gson.
        return new Gson(this.excluder, this.fieldNamingPolicy, new HashMap(this.instanceCreators), this.serializeNulls, this.complexMapKeySerialization, this.escapeHtmlChars, this.objectToNumberStrategy, this.depth, this.serializeSpecialFloats, this.version, arrayList2, this.longSerializationPolicy, this.numberToNumberStrategy, new ArrayList(this.reflectionFilters));

    }

}
