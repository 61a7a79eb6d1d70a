/*
 * Callback for an AttachFileSheet that picks its behaviour from index. Index 0 reacts to a
 * LocationData action by starting a photo coroutine on the IO context or by passing the chosen
 * file paths to the sheet. Any other index sets the sheet's toolbar title.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

public final class ChatUiHandler implements Function1 {
    public final int index;
    public final AttachFileSheet sheet;

    public ChatUiHandler(AttachFileSheet attachFileSheet, int i) {
        this.index = i;
        this.sheet = attachFileSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        AttachFileSheet attachFileSheet = this.sheet;
        // Index 0 expects a LocationData argument, and every other index expects a String, so a
        // wrong argument type throws a ClassCastException.
        switch (i) {
            case 0:
                LocationData locationData = (LocationData) obj;
                String str = locationData.action;
                // Actions other than the two matched strings are ignored, and Unit is still
                // returned.
                if (Intrinsics.areEqual(str, "take photo")) {
                    CoroutineContext coroutineContext = Dispatchers2.INSTANCE;
                    Result.launch$default(EventUtils.withDispatcher(IoContext.INSTANCE), null, null, new ChangeStatusCoroutine(attachFileSheet, null, 2), 3);
                } else if (Intrinsics.areEqual(str, "one photo chosen")) {
                    attachFileSheet.sendFilePathsResult(locationData.filePaths);
                }
                return unit;
            default:
                String resourceEntry = (String) obj;
                ContactSelectBinding contactSelectBinding = attachFileSheet.sheetBinding;
                // This throws if the sheet's binding is null, so other indexes may only be invoked
                // while the binding is set.
                Intrinsics.checkNotNull(contactSelectBinding);
                ((Toolbar) contactSelectBinding.toolbar).setTitle(resourceEntry);
                return unit;
        }
    }
}
