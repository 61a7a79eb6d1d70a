package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.content.Intent;
import android.os.Build;

import androidx.appcompat.widget.SwitchCompat;

import com.mivolix.ui.MivoLix;

import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.DocModel;
import eld.jalvomex.screenfragments.connecttruck.connectionpreview.ConnectionPreviewEditorFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 1 of ActivityResultDispatcher, moved out of the merged class with its lines unchanged: it is the
 * Compose activity-result launcher's callback (it invokes the current callback held in a State),
 * library code that no app code constructs (no `new ActivityResultDispatcher(1, ...)` in the program).
 * Kept as a repeat, out of the build.
 */
final class ResultDispatcher2LibraryCopy implements ResultConsumer {
    public final int caseId;
    public final Object target;

    public ResultDispatcher2LibraryCopy(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // unnamed.ResultConsumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 1:
                ((ValueCallback) ((State) this.target).getValue()).invoke(obj);
                return;
        }
    }
}
