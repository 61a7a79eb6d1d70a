/*
 * Supplies the inputs for a ViewModel lookup from a lazily obtained ViewModelStoreOwner, with kind
 * picking which input. Even kinds from 0 to 16 return the owner's ViewModelStore. Odd kinds from 1
 * to 15, and any other value through the default branch, return CreationExtras. These are the
 * owner's default extras when it implements HasDefaultViewModelProviderFactory, or
 * CreationExtras.Empty otherwise. Each invoke reads lazy.getValue() again, so the owner is first
 * produced on the first call, not at construction.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {

    /**
     * Read only inside invoke, so building this supplier does not force the Lazy.
     */
    public final Lazy lazy;
    /**
     * Fixed at construction, so one instance always returns the same kind of object.
     */
    public final int kind;

    public ViewModelStoreSupplier(Lazy lazy, int kind) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.kind = kind;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Example: kind 6 gives the ViewModelStore through callSupply6, and kind 7 gives creation
        // extras through callSupply7. Kind 18 or -1 falls to the default branch and also gives
        // creation extras.
        switch (kind) {
            case 0:
                return callSupply0();
            case 1:
                return callSupply1();
            case 2:
                return callSupply2();
            case 3:
                return callSupply3();
            case 4:
                return callSupply4();
            case 5:
                return callSupply5();
            case 6:
                return callSupply6();
            case 7:
                return callSupply7();
            case 8:
                return callSupply8();
            case 9:
                return callSupply9();
            case 10:
                return callSupply10();
            case 11:
                return callSupply11();
            case 12:
                return callSupply12();
            case 13:
                return callSupply13();
            case 14:
                return callSupply14();
            case 15:
                return callSupply15();
            case 16:
                return callSupply16();
            default:
                return callSupply17();
        }
    }

    /**
     * The value is cast without a check, so a Lazy that does not yield a ViewModelStoreOwner
     * throws ClassCastException here and in every other branch.
     */
    private Object callSupply0() {
        ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) lazy.getValue();
        return ownerProducer.getViewModelStore();
    }


    private Object callSupply1() {
        ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) lazy.getValue();
        // Owners without a default factory get CreationExtras.Empty, and this branch does not
        // return null for them.
        HasDefaultViewModelProviderFactory ownerProducer2 = ownerProducer instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerProducer : null;
        // getDefaultViewModelCreationExtras is called only after the instanceof test has
        // succeeded.
        Object extras = ownerProducer2 != null ? ownerProducer2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        return extras;
    }

    private Object callSupply10() {
        ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) lazy.getValue();
        return ownerProducer.getViewModelStore();
    }


    private Object callSupply11() {
        ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory ownerProducer2 = ownerProducer instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerProducer : null;
        Object extras = ownerProducer2 != null ? ownerProducer2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        return extras;
    }

    private Object callSupply12() {
        ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) lazy.getValue();
        return ownerProducer.getViewModelStore();
    }


    private Object callSupply13() {
        ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory ownerProducer2 = ownerProducer instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerProducer : null;
        Object extras = ownerProducer2 != null ? ownerProducer2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        return extras;
    }

    private Object callSupply14() {
        ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) lazy.getValue();
        return ownerProducer.getViewModelStore();
    }


    private Object callSupply15() {
        ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory ownerProducer2 = ownerProducer instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerProducer : null;
        Object extras = ownerProducer2 != null ? ownerProducer2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        return extras;
    }

    /**
     * Kind 16 is the highest kind that returns a ViewModelStore.
     */
    private Object callSupply16() {
        ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) lazy.getValue();
        return ownerProducer.getViewModelStore();
    }


    /**
     * The default branch lands here, so this serves kind 17 and every kind outside 0 to 16,
     * negative ones included.
     */
    private Object callSupply17() {
        ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory ownerProducer2 = ownerProducer instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerProducer : null;
        Object extras = ownerProducer2 != null ? ownerProducer2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        return extras;
    }

    /**
     * Even kinds from 0 to 16 all follow this path: they read the owner and return its store, with
     * no factory or extras involved.
     */
    private Object callSupply2() {
        ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) lazy.getValue();
        return ownerProducer.getViewModelStore();
    }

    private Object callSupply3() {
        ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory ownerProducer2 = ownerProducer instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerProducer : null;
        Object extras = ownerProducer2 != null ? ownerProducer2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        return extras;
    }

    private Object callSupply4() {
        ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) lazy.getValue();
        return ownerProducer.getViewModelStore();
    }

    private Object callSupply5() {
        ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory ownerProducer2 = ownerProducer instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerProducer : null;
        Object extras = ownerProducer2 != null ? ownerProducer2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        return extras;
    }

    private Object callSupply6() {
        ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) lazy.getValue();
        return ownerProducer.getViewModelStore();
    }


    private Object callSupply7() {
        ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory ownerProducer2 = ownerProducer instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerProducer : null;
        Object extras = ownerProducer2 != null ? ownerProducer2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        return extras;
    }

    private Object callSupply8() {
        ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) lazy.getValue();
        return ownerProducer.getViewModelStore();
    }


    private Object callSupply9() {
        ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory ownerProducer2 = ownerProducer instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerProducer : null;
        Object extras = ownerProducer2 != null ? ownerProducer2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        return extras;
    }


}
