/*
 * Creates a view model from CreationExtras. Kind 0 gives a DocsViewModel and any other kind gives
 * a PdfExportViewModel, each built from the stored Application and a SavedStateHandle made from
 * the extras.
 */
package unnamed;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer implements Function1 {
    public final Application application;
    public final int kind;

    public ViewModelInitializer(Application application, int kind) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The cast comes before the kind check, so an argument that is not CreationExtras fails
        // for every kind.
        CreationExtras creationExtras = (CreationExtras)obj;
        switch(i) {
            case 0: {
                Intrinsics.checkNotNullParameter(creationExtras, "$this$initializer");
                // createSavedStateHandle needs the extras to carry the saved-state registry owner
                // and view model store owner entries, and throws if they are missing.
                SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(creationExtras);
                return new DocsViewModel(this.application, savedStateHandle);
            }
            default: {
                Intrinsics.checkNotNullParameter(creationExtras, "$this$initializer");
                SavedStateHandle savedStateHandle1 = SavedStateHandleSupport.createSavedStateHandle(creationExtras);
                return new PdfExportViewModel(this.application, savedStateHandle1);
            }
        }
    }
}
