/*
 * Kotlin reflective property reference for isCtrlPressed, whose get casts its argument to
 * KeyEventHolder and reports whether that holder's KeyEvent has Ctrl held, boxed as a Boolean.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CtrlPressedProperty extends PropertyReference1Impl {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new CtrlPressedProperty(CtrlKeyEvents.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
    }

    @Override
    public final Object get(Object obj) {
        // An argument that is not a KeyEventHolder throws ClassCastException here.
        return Boolean.valueOf(((KeyEventHolder) obj).keyEvent.isCtrlPressed());
    }

    public CtrlPressedProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
