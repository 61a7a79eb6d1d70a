/*
 * A single Function1 that runs one of many unrelated one-argument actions on a stored target,
 * picked by kind. The actions include forwarding touch, edit and intent events, clamping
 * incremental deltas, copying graphics-layer parameters, choosing result handlers, failing a
 * pending continuation, and reporting a fixed URL. The target's type depends on kind and each
 * branch casts it, so a kind and its target must be paired correctly at construction. The second
 * constructor builds kind 12 from a Function1.
 */
package unnamed;

import android.content.Intent;
import android.view.MotionEvent;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionLambda extends FunctionBase implements Function1 {
    public final int kind;
    public final Object target;

    public MultiActionLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object handle(Object obj) {
        switch (this.kind) {
            case 0: {
                MotionEvent motionEvent = (MotionEvent) obj;
                ((ComposeViewLambda) ((PointerEventModifier) this.target).getTouchHandler()).handle(motionEvent);
                return Unit.INSTANCE;
            }
            case 1: {
                EditCommand editCommand = (EditCommand) obj;
                ((EditCommandSink) this.target).accept(editCommand);
                return Unit.INSTANCE;
            }
            case 2: {
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                Intent intent = result.data;
                // A result that carries no data intent does nothing.
                if (intent != null) {
                    ((IntentCallback) this.target).onIntent(intent);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                float floatValue = ((Number) obj).floatValue();
                AuthorityNormalization3 receiver = (AuthorityNormalization3) this.target;
                AtomicInteger atomicInteger = receiver.position;
                // The delta and the carried fraction are added to position, and the sum is clamped
                // to 0..limit. The whole part moves position and the fraction stays in remainder.
                // Example: position 10, remainder 0.3, delta 2.4, limit 100 gives 12.7, which is
                // in range; consumed 2.7 rounds to 3, position becomes 13, remainder becomes -0.3,
                // and 2.4 is returned. Example: position 98, delta 5, limit 100 clamps 103 to 100,
                // and the consumed 2 is returned.
                float intValue = atomicInteger.intValue() + floatValue + receiver.remainder;
                float t = BitIndex.coerceIn(intValue, 0.0f, receiver.limit.intValue());
                boolean z = intValue == t;
                float consumed = t - atomicInteger.intValue();
                int round = Math.round(consumed);
                atomicInteger.set(atomicInteger.intValue() + round);
                receiver.remainder = consumed - round;
                return z ? floatValue : consumed;
            }
            case 4: {
                TextEditValue coordinates = (TextEditValue) obj;
                ObjArray objArray = ((Node) this.target).delegate;
                objArray.lastCoordinates = coordinates;
                // Because pendingReset is cleared whatever the outcome, the check runs only for
                // the first coordinates after a reset request. No animation starts when there is
                // no anchor point or it is already near targetOffset.
                if (objArray.pendingReset) {
                    AnchorPoint findAnchorPoint = objArray.findAnchorPoint();
                    if (!(findAnchorPoint == null || objArray.isNearTarget(findAnchorPoint, objArray.targetOffset))) {
                        objArray.wasAnimating = true;
                        objArray.launchAnimation();
                    }
                }
                objArray.pendingReset = false;
                return Unit.INSTANCE;
            }
            case 5: {
                long packed = ((PackedOffset) obj).packed;
                OffsetResolver pj = (OffsetResolver) this.target;
                long adjusted = OffsetResolver.adjust(pj, pj.origin, packed, pj.size);
                return new PackedOffset(adjusted);
            }
            case 6:
                SemanticsSetters.assign((SemanticsReceiver) obj, ((SemanticsValue) this.target).value);
                return Unit.INSTANCE;
            case 7:
                ((List) obj).add((Float) ((MetricSupplier) this.target).getValue());
                return true;
            case 8: {
                MutableDensity g = (MutableDensity) obj;
                ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) this.target;
                float f = shadowGraphicsLayerElement.elevation;
                // Elevation is multiplied by density: elevation 4 at density 2.5 gives 10.
                g.setShadowElevation(g.getDensity() * f);
                g.setShape(shadowGraphicsLayerElement.shape);
                g.setClip(shadowGraphicsLayerElement.clip);
                g.setAmbientShadowColor(shadowGraphicsLayerElement.ambientColor);
                g.setSpotShadowColor(shadowGraphicsLayerElement.spotColor);
                return Unit.INSTANCE;
            }
            case 9: {
                MutableDensity g = (MutableDensity) obj;
                GraphicsLayerParams params = (GraphicsLayerParams) this.target;
                g.setScaleX(params.scaleX);
                g.setScaleY(params.scaleY);
                g.setAlpha(params.alpha);
                // Shadow elevation and Z rotation are set to zero whatever params holds.
                g.setShadowElevation(0.0f);
                g.setRotationZ(0.0f);
                float cameraDistance = params.cameraDistance;
                // cameraDistance and compositingStrategy are written directly, and their bit in
                // mutatedFields is set only when the value actually differs.
                if (g.cameraDistance != cameraDistance) {
                    g.mutatedFields |= 0x800;
                    g.cameraDistance = cameraDistance;
                }
                g.setTransformOrigin(params.transformOrigin);
                g.setShape(params.shape);
                g.setClip(params.clip);
                g.setAmbientShadowColor(params.ambientShadowColor);
                g.setSpotShadowColor(params.spotShadowColor);
                int strategy = params.compositingStrategy;
                if (g.compositingStrategy != strategy) {
                    g.mutatedFields |= 0x80000;
                    g.compositingStrategy = strategy;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ActivityLauncher host = (ActivityLauncher) obj;
                Intrinsics.checkNotNullParameter(host, "host");
                ActivityResultContract3 activityResultContract3 = ((LauncherSource) this.target).resultLauncher;
                // A non-null resultLauncher takes precedence; without one, the host itself is
                // wrapped.
                return activityResultContract3 != null ? new ResultCallback10(activityResultContract3) : new MultiRoleDelegate(host);
            }
            case 11: {
                ActivityLauncher host = (ActivityLauncher) obj;
                Intrinsics.checkNotNullParameter(host, "host");
                ((SuspendFunction) this.target).getClass();
                return new PaymentRelayResultHandler(host);
            }
            case 12: {
                long longValue = ((Number) obj).longValue();
                // The argument is unboxed to a long before it is forwarded to the wrapped
                // function.
                return ((Function1) (FunctionBase) this.target).handle(longValue);
            }
            case 13: {
                Throwable th = (Throwable) obj;
                CoroutineScope2 mutePlayback = (CoroutineScope2) this.target;
                CancellableContinuation continuation = mutePlayback.continuation;
                if (continuation != null) {
                    continuation.resumeWithError(th);
                }
                // The continuation is cleared after it is resumed, so a second call finds null and
                // does nothing.
                mutePlayback.continuation = null;
                return Unit.INSTANCE;
            }
            case 14: {
                float[] fArr = ((MatrixValue) obj).values;
                TextEditValue textEditValue = (TextEditValue) this.target;
                // The matrix is dropped while the node is not attached.
                if (textEditValue.isAttached()) {
                    CoroutineAwaiter.requireOwner(textEditValue).updateMatrix(textEditValue, fArr);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                float floatValue2 = ((Number) obj).floatValue();
                OrientedOffsetState orientedOffsetState = (OrientedOffsetState) this.target;
                AnimatableValue animatableValue = orientedOffsetState.offset;
                // The delta is clamped so that offset stays within 0..sizeOffset, and the delta
                // actually applied is returned. With offset 30 and sizeOffset 50, a delta of 40
                // gives 70 and is trimmed to 20; a delta of -40 gives -10 and is trimmed to -30.
                float readValue = animatableValue.readValue() + floatValue2;
                AnimatableValue animatableValue2 = orientedOffsetState.sizeOffset;
                if (readValue > animatableValue2.readValue()) {
                    floatValue2 = animatableValue2.readValue() - animatableValue.readValue();
                } else if (readValue < 0.0f) {
                    floatValue2 = -animatableValue.readValue();
                }
                animatableValue.updateValue(animatableValue.readValue() + floatValue2);
                return floatValue2;
            }
            case 16: {
                TextEditValue it = (TextEditValue) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ((CompositeKey) this.target).tag = CoroutineAwaiter.layoutBounds(it);
                return Unit.INSTANCE;
            }
            default:
                // The string argument is only checked for null; the callback always receives the
                // same fixed URL.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ((StringCallback) this.target).onResult("https://support.link.co/contact/email?skipVerification=true");
                return Unit.INSTANCE;
        }
    }

    /**
     * Wraps a Function1 as kind 12. The target is cast to FunctionBase, so the function passed in
     * must also be a FunctionBase.
     */
    public MultiActionLambda(Function1 function) {
        super(1);
        this.kind = 12;
        this.target = (FunctionBase) function;
    }
}
