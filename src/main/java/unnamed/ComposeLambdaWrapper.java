/*
 * A two-argument function that takes a Composer and an int and replays one of three composable
 * calls with arguments captured at construction. Each constructor fixes kind to 0, 1 or 2 and
 * packs its arguments into the generic first-to-seventh slots, flag and changedFlags. invoke
 * unpacks those slots by casting them back to the types that constructor stored. The slot layout
 * differs per kind, so a constructor and its matching case must be changed together.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambdaWrapper extends Lambda implements Function2 {
    /**
     * 0 for the String constructor, 1 for the SwitchComponents constructor, 2 for the ItemState
     * constructor.
     */
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Bitmask supplied by the caller; invoke sets bit 0 on a copy before passing it on.
     */
    public final int changedFlags;

    public ComposeLambdaWrapper(SwitchComponents jn, String text, Function2 v, boolean z, ColorPalette se, Function2 v1, SwitchStyle io, SwitchModifier qy, int i) {
        super(2);
        this.kind = 1;
        this.second = jn;
        this.first = text;
        this.third = v;
        this.flag = z;
        this.fourth = se;
        this.fifth = v1;
        this.sixth = io;
        this.seventh = qy;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    String text = (String) first;
                    ResultLauncher launcher = (ResultLauncher) second;
                    ResultCallbackHandler callback = (ResultCallbackHandler) third;
                    Set set = (Set) fourth;
                    List list = (List) fifth;
                    ConfigKeys keys = (ConfigKeys) sixth;
                    Combiner combiner = (Combiner) seventh;
                    // Bit 0 is set before updateChangedFlags, so a stored mask of 6 is passed in
                    // as 7.
                    int flags = ComposeFlags.updateChangedFlags(changedFlags | 1);
                    BitIndex.render(text, flag, launcher, callback, set, list, keys, combiner, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    SwitchComponents jn = (SwitchComponents) second;
                    String text = (String) first;
                    Function2 v = (Function2) third;
                    ColorPalette se = (ColorPalette) fourth;
                    Function2 v1 = (Function2) fifth;
                    SwitchStyle io = (SwitchStyle) sixth;
                    SwitchModifier qy = (SwitchModifier) seventh;
                    int flags = ComposeFlags.updateChangedFlags(changedFlags | 1);
                    jn.content(text, v, flag, se, v1, io, qy, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    ItemState item = (ItemState) first;
                    // In this kind the first slot holds the item and the seventh slot holds the
                    // height modifier, an order unlike the one the other kinds use.
                    Combiner heightModifier = (Combiner) seventh;
                    ItemConfig config = (ItemConfig) second;
                    Lambda r = (Lambda) third;
                    OneArgFunction q = (OneArgFunction) fourth;
                    ActionHandler valueExpr = (ActionHandler) fifth;
                    ActionSpec key = (ActionSpec) sixth;
                    int flags = ComposeFlags.updateChangedFlags(changedFlags | 1);
                    CalendarUtils.renderItem(item, heightModifier, flag, config, (OneArgFunction) r, q, valueExpr, key, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 2. The third slot is stored after a cast to Lambda, so r must be a Lambda instance or
     * construction fails.
     */
    public ComposeLambdaWrapper(ItemState item, Combiner hb, boolean z, ItemConfig config, OneArgFunction r, OneArgFunction r1, ActionHandler e, ActionSpec d, int i) {
        super(2);
        this.kind = 2;
        this.first = item;
        this.seventh = hb;
        this.flag = z;
        this.second = config;
        this.third = (Lambda) r;
        this.fourth = r1;
        this.fifth = e;
        this.sixth = d;
        this.changedFlags = i;
    }

    /**
     * Kind 0. The string goes to first, and the six objects after the boolean fill second to
     * seventh in parameter order.
     */
    public ComposeLambdaWrapper(String str, boolean z, ResultLauncher w, ResultCallbackHandler zw, Set set, List list, ConfigKeys bp, Combiner a0, int i) {
        super(2);
        this.kind = 0;
        this.first = str;
        this.flag = z;
        this.second = w;
        this.third = zw;
        this.fourth = set;
        this.fifth = list;
        this.sixth = bp;
        this.seventh = a0;
        this.changedFlags = i;
    }
}
