/*
 * Declares one method through which an implementer hands out its ViewModelStore.
 */
package unnamed;

public interface ViewModelStoreOwner {

    ViewModelStore getViewModelStore();
}
