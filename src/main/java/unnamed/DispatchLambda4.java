/*
 * A one-argument function whose behaviour is picked by kind and which works on three stored
 * objects plus a flag. Kind 0 draws an image into a draw scope, mirrored when the flag is set;
 * kind 1 handles a tap offset on annotated text and may open a URL annotation; kind 2 builds a
 * ResponseHandler from the argument; any other kind takes a Throwable, records its error code and,
 * when flagged, ends an async trace section. Every branch except kind 2 returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda4 extends FunctionBase implements Function1 {
    /**
     * Chooses the branch in invoke, and with it the cast type and meaning of first, second and
     * third.
     */
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    /**
     * Lets the caller pick any kind; values other than 0, 1 and 2 reach the Throwable branch in
     * invoke.
     */
    public DispatchLambda4(int kind, Object first, Object second, Object third, boolean flag) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 2; the three objects and flag are passed straight to the ResponseHandler built
     * in invoke.
     */
    public DispatchLambda4(DensityScale densityScale, Function1 callback, ConfigValue config, boolean flag) {
        super(1);
        this.kind = 2;
        this.first = densityScale;
        this.second = callback;
        this.third = config;
        this.flag = flag;
    }

    /**
     * Fixes kind to 1: the flag enables the tap, first is the tap callback, second the annotated
     * text and third the Context used to launch links.
     */
    public DispatchLambda4(boolean enabled, Function0 onClick, AnnotatedText text, Context context) {
        super(1);
        this.kind = 1;
        this.flag = enabled;
        this.first = onClick;
        this.second = text;
        this.third = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ColorFilterSpec colorFilterSpec = (ColorFilterSpec) third;
                ImageSource image = (ImageSource) second;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.begin();
                DrawScopeImpl impl = drawScope.impl;
                // The image is drawn only when the Function0 in first returns true.
                if ((Boolean) ((Function0) first).invoke()) {
                    // Scaling x by -1 around the center mirrors the image; the finally block
                    // restores the canvas and size even if drawing throws.
                    if (flag) {
                        // draw mirrored horizontally around the center
                        long center = impl.getCenter();
                        CanvasState canvasState = impl.canvasState;
                        long size = canvasState.getSize();
                        canvasState.getCanvas().save();
                        try {
                            ((DrawTransform) canvasState.transform).scale(-1.0F, 1.0F, center);
                            impl.drawImageBitmap(image, colorFilterSpec);
                        } finally {
                            canvasState.getCanvas().restore();
                            canvasState.setSize(size);
                        }
                    } else {
                        impl.drawImageBitmap(image, colorFilterSpec);
                    }
                }
                return unit;
            }
            case 1: {
                // obj is the tapped character offset; the callback runs on every enabled tap, and
                // only the first URL annotation covering that offset is opened with an ACTION_VIEW
                // intent.
                int offset = ((Number) obj).intValue();
                if (flag) {
                    ((Function0) first).invoke();
                    FlagHolder2 cAnnotation = (FlagHolder2) ListUtils.firstOrNull(((AnnotatedText) second).getAnnotations(offset, offset, "URL"));
                    if (cAnnotation != null) {
                        Context context = (Context) third;
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse((String) cAnnotation.value));
                        context.startActivity(intent);
                    }
                }
                return unit;
            }
            case 2: {
                ResponseInput input = (ResponseInput) obj;
                return new ResponseHandler(input, (DensityScale) first, (Function1) second, (ConfigValue) third, this.flag);
            }
            default: {
                Throwable th = (Throwable) obj;
                if (th instanceof ErrorCodeException) {
                    CounterHolder holder = (CounterHolder) first;
                    int code = ((ErrorCodeException) th).code;
                    // The code is stored only while the counter still holds -256; once any other
                    // value is there, later codes are ignored.
                    holder.counter.compareAndSet(-256, code);
                }
                if (flag) {
                    String str = (String) second;
                    if (str != null) {
                        TraceSession traceSession = (TraceSession) third;
                        int cookie = traceSession.name.hashCode();
                        // From API 29 the section is ended through TraceNative; older releases
                        // call the hidden Trace.asyncTraceEnd by reflection, caching the Method in
                        // GuardUtil so the lookup happens once, with failures passed to
                        // handleReflectionError.
                        if (Build.VERSION.SDK_INT >= 29) {
                            TraceNative.endAsyncTrace(cookie, GuardUtil.sanitizeTraceName(str));
                        } else {
                            String traceName = GuardUtil.sanitizeTraceName(str);
                            try {
                                if (GuardUtil.asyncTraceEndMethod == null) {
                                    GuardUtil.asyncTraceEndMethod = Trace.class
                                            .getMethod("asyncTraceEnd", long.class, String.class, int.class);
                                }
                                GuardUtil.asyncTraceEndMethod.invoke(null, GuardUtil.traceTag, traceName, cookie);
                            } catch (Exception e) {
                                GuardUtil.handleReflectionError(e);
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
