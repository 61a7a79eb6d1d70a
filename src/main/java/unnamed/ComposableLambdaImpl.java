/*
 * Stores every argument of one composable call so that call can be replayed later with a fresh
 * Composer, as a two-argument function. kind picks the call. Kind 0 comes from the constructor
 * taking a String and replays TextComposables.text. Kind 1 comes from the constructor taking a
 * ComposeValue and replays GuardUtil.guard. first, second and third hold different types per kind,
 * and invoke casts them back, so any new constructor must set kind to match those casts. The two
 * constructors take their parameters in different orders, so callers must follow each signature
 * exactly.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaImpl extends Lambda implements Function2 {
    public final int kind;
    /**
     * For kind 0, first, second and third keep the text, the Function1 callback and the
     * TextStyleValue. For kind 1 they keep the ComposeValue, the second Function1 and the
     * ImeOptions.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Combiner combiner;
    public final boolean enabled;
    public final FontResolver fontResolver;
    public final ScopeHolder holder;
    public final boolean active;
    public final int flags;
    public final int flags2;
    public final Resolver resolver;
    public final Function1 content;
    public final EventBus3 eventBus;
    public final TextOptions options;
    public final ComposableContent4 contentSlot;
    /**
     * changedBits and defaultBits are the masks captured at construction. They are transformed on
     * each replay and never stored again.
     */
    public final int changedBits;
    public final int defaultBits;

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        switch (kind) {
            case 0: {
                ((Number) o2).intValue();
                String text = (String) this.first;
                TextStyleValue style = (TextStyleValue) this.third;
                // The lowest bit is set on the captured changed mask before updateChangedFlags
                // runs. The defaults mask goes through updateChangedFlags as captured, so every
                // replay passes the same derived pair.
                int changed = KotlinUtils.updateChangedFlags(this.changedBits | 1);
                int defaultsChanged = KotlinUtils.updateChangedFlags(this.defaultBits);
                TextComposables.text(text, (Function1) this.second, combiner, enabled, fontResolver, style, holder, active, flags, flags2,
                        resolver, content, eventBus, options, contentSlot, composer, changed, defaultsChanged);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) o2).intValue();
                ComposeValue value = (ComposeValue) this.first;
                Function1 second = (Function1) this.second;
                ImeOptions imeOptions = (ImeOptions) this.third;
                int changed = KotlinUtils.updateChangedFlags(this.changedBits | 1);
                int defaultsChanged = KotlinUtils.updateChangedFlags(this.defaultBits);
                GuardUtil.guard(value, content, combiner, fontResolver, resolver, second, eventBus, options, enabled, flags, flags2, imeOptions, holder, active, contentSlot, composer, changed, defaultsChanged);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposableLambdaImpl(String text, Function1 second, Combiner combiner, boolean enabled, FontResolver fontResolver, TextStyleValue style, ScopeHolder holder, boolean active, int flags, int flags2, Resolver resolver, Function1 content, EventBus3 eventBus, TextOptions options, ComposableContent4 contentSlot, int changed, int defaultsChanged) {
        // Arity 2 matches invoke(Object, Object).
        super(2);
        this.kind = 0;
        this.first = text;
        this.second = second;
        this.combiner = combiner;
        this.enabled = enabled;
        this.fontResolver = fontResolver;
        this.third = style;
        this.holder = holder;
        this.active = active;
        this.flags = flags;
        this.flags2 = flags2;
        this.resolver = resolver;
        this.content = content;
        this.eventBus = eventBus;
        this.options = options;
        this.contentSlot = contentSlot;
        this.changedBits = changed;
        this.defaultBits = defaultsChanged;
    }

    public ComposableLambdaImpl(ComposeValue value, Function1 content, Combiner combiner, FontResolver fontResolver, Resolver resolver, Function1 second, EventBus3 eventBus, TextOptions options, boolean enabled, int flags, int flags2, ImeOptions imeOptions, ScopeHolder holder, boolean active, ComposableContent4 contentSlot, int changed, int defaultsChanged) {
        super(2);
        this.kind = 1;
        this.first = value;
        this.content = content;
        this.combiner = combiner;
        this.fontResolver = fontResolver;
        this.resolver = resolver;
        this.second = second;
        this.eventBus = eventBus;
        this.options = options;
        this.enabled = enabled;
        this.flags = flags;
        this.flags2 = flags2;
        this.third = imeOptions;
        this.holder = holder;
        this.active = active;
        this.contentSlot = contentSlot;
        this.changedBits = changed;
        this.defaultBits = defaultsChanged;
    }
}
