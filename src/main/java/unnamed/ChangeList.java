/*
 * Declares callbacks for start, progress, range changes, events, updates, results, finish and
 * cancel, plus dispatch of a suspend function with an argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ChangeList {
    void onEvent(int i, Object obj);

    void onResult(Object obj);

    void onStart();

    void onProgress(int widthMs, int heightMs, int position);

    void onRangeChanged(int positionStart, int itemCount);

    void onFinish();

    void onUpdate(int i, Object obj);

    void onCancel();

    void onDispatch(Function2 suspendFunction2, Object obj);
}
