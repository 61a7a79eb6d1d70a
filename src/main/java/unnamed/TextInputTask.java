package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block the fuel purchase form launches with the text its picker returned (kind 1: the path of
 * the chosen receipt image): the path becomes the record's receipt image, and the image state the
 * form shows is set to it, as ImageLookupCoroutine does for a found image.
 */
public final class TextInputTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final IftaFormViewModel viewModel;
    public final String text;
    public final int kind;

    public TextInputTask(IftaFormViewModel viewModel, String text, Continuation continuation, int kind) {
        this.viewModel = viewModel;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (kind == 1) {
            viewModel.formState.iftaCurrent.setReceiptImage(text);
            viewModel.getResultHolder().setValue(UiState.success(text));
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No text task of kind " + kind);
    }
}
