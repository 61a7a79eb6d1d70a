/*
 * Defers building the real descriptor until it is first needed: the producer runs through a Kotlin
 * lazy on the first call that reaches getDelegate. Name, kind, element count and all per-element
 * queries are forwarded to that result. Nullability, inline status and the descriptor's own
 * annotations are answered here without running the producer.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class LazySerialDescriptor implements ElementDescriptor {
    public final Lazy delegate;

    public LazySerialDescriptor(Function0 producer) {
        // LazyKt.lazy uses the synchronized mode by default, so the producer runs at most once
        // even when several threads ask at the same time.
        this.delegate = LazyKt.lazy(producer);
    }

    @Override
    public final String getSerialName() {
        return this.getDelegate().getSerialName();
    }

    public final ElementDescriptor getDelegate() {
        // The cast requires the producer to return an ElementDescriptor; any other result fails
        // with ClassCastException on first access.
        return (ElementDescriptor) this.delegate.getValue();
    }

    @Override
    public final boolean isNullable() {
        // This is a fixed answer that never triggers the producer.
        return false;
    }

    @Override
    public final int getElementIndex(String arg2) {
        Intrinsics.checkNotNullParameter(arg2, "name");
        return this.getDelegate().getElementIndex(arg2);
    }

    @Override
    public final DescriptorKind getKind() {
        return this.getDelegate().getKind();
    }

    @Override
    public final int getElementsCount() {
        return this.getDelegate().getElementsCount();
    }

    @Override
    public final String getElementName(int arg1) {
        return this.getDelegate().getElementName(arg1);
    }

    @Override
    public final List getAnnotations() {
        // This returns the shared db3.Q list rather than the delegate's annotations.
        return db3.Q;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final List getElementAnnotations(int arg1) {
        return this.getDelegate().getElementAnnotations(arg1);
    }

    @Override
    public final ElementDescriptor getElementDescriptor(int arg1) {
        return this.getDelegate().getElementDescriptor(arg1);
    }

    @Override
    public final boolean isElementOptional(int arg1) {
        return this.getDelegate().isElementOptional(arg1);
    }

}
