/*
 * Holds the captured content state, two long offsets, a shape, a clip flag and content, all set in
 * the constructor. Each two-argument invoke forwards these values to QueueSentinels.render.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedContentLambda extends FunctionBase implements Function2 {
	public PaddedContentLambda(final QueueSentinels sentinels,
			final ContentState contentState,
			final long offsetX,
			final long offsetY,
			final FocusColorFunction shape,
			final boolean clip,
			final ComposableContent4 contentHandler, int i) {
		super(2);
		this.sentinels = sentinels;
		this.state = contentState;
		this.horizontalPadding = offsetX;
		this.verticalPadding = offsetY;
		this.shape = shape;
		this.clipEnabled = clip;
		this.background = contentHandler;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		// The first argument is taken as the Composer and the second is ignored. The flags come
		// from ComposeUtils.updateChangedFlags, and Unit is returned.
		Composer composer = (Composer) object;
		sentinels.render(state,
				horizontalPadding,
				verticalPadding,
				shape,
				clipEnabled,
				background,
				composer,
				ComposeUtils.updateChangedFlags(1769473));
		return Unit.INSTANCE;
	}

	public final QueueSentinels sentinels;
	public final ContentState state;
	public final long horizontalPadding;
	public final long verticalPadding;
	public final FocusColorFunction shape;
	public final boolean clipEnabled;
	public final ComposableContent4 background;
}
