/*
 * Builds one yx9 on the first getOrCreate call and keeps it in stateHolder. On every call it
 * refreshes the yx9's two callbacks and calls a() with scope.f().
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SharedStateFactory
{
    public final p17 stateHolder;
    public final iy9 scope;
    public final y1a registry;
    
    public SharedStateFactory(final iy9 scope, final y1a registry, final String name) {
        this.scope = scope;
        this.registry = registry;
        this.stateHolder = ml4.J(null);
    }
    
    public final yx9 getOrCreate(final Function1 composable, final Function1 valueForState) {
        final p17 stateHolder = this.stateHolder;
        yx9 animation = (yx9) stateHolder.getValue();
        final iy9 scope = this.scope;
        // Runs only while the holder is still null. Both the initial and the target value come
        // from valueForState applied to scope.a.k(), and the new fy9 is added to scope.i.
        if (animation == null) {
            final Object initialValue = valueForState.invoke(scope.a.k());
            final Object targetValue = valueForState.invoke(scope.a.k());
            final y1a registry = this.registry;
            final rr vector = (rr) registry.a.h(targetValue);
            vector.d();
            final fy9 animationState = new fy9(scope, initialValue, vector, registry);
            animation = new yx9(this, animationState, composable, valueForState);
            stateHolder.setValue(animation);
            scope.i.add(animationState);
        }
        // The cast requires valueForState to be a kotlin Lambda; otherwise it throws
        // ClassCastException.
        animation.S = (Lambda) valueForState;
        animation.R = composable;
        animation.a(scope.f());
        return animation;
    }
}
