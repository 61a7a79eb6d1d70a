package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Set;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public abstract class BuilderUtils {
    /**
     * Searches ancestors for a timeline containing holder. It starts at the node's parent, then
     * moves to each parent layout node's tail. If nothing is found, the holder's own default is
     * returned.
     */
    public static Object findModifierLocal(TimelineSource timelineSource, DelegateHolder holder) {
        BaseNode baseNode = (BaseNode)timelineSource;
        // Both attachment checks run before the walk begins.
        if (!baseNode.node.isAttached) {
            Logger3.reportError("ModifierLocal accessed from an unattached node");
        }
        if (!baseNode.node.isAttached) {
            Logger3.reportIllegalState("visitAncestors called on an unattached node");
        }
        BaseNode current = baseNode.node.parent;
        oc5 layoutNode = DateTimeUtils.ownerOf(timelineSource);
        while (layoutNode != null) {
            // Layout nodes whose aggregate kind set lacks bit 32 are skipped entirely.
            if ((((BaseNode)layoutNode.u0.head).aggregateKindSet & 32) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 32) != 0) {
                        BaseNode candidate = current;
                        ItemVector stack = null;
                        while (candidate != null) {
                            if (candidate instanceof TimelineSource) {
                                TimelineSource source = (TimelineSource)candidate;
                                if (source.getTimeline().contains(holder)) {
                                    return source.getTimeline().get(holder);
                                }
                            } else if ((candidate.kindSet & 32) != 0 && candidate instanceof DelegatingNode) {
                                BaseNode delegate = ((DelegatingNode)candidate).delegateHead;
                                int n = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 32) != 0) {
                                        // A first matching delegate becomes the next candidate. If
                                        // more follow, the candidate and every later delegate go
                                        // onto the stack, and the stack is only created when
                                        // needed.
                                        if (++n == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new ItemVector(new BaseNode[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // A single matching delegate is visited directly.
                                if (n == 1) continue;
                            }
                            // When no single delegate was chosen, the next candidate is taken from
                            // the stack.
                            candidate = DateTimeUtils.getLastNode(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.v();
            if (layoutNode != null) {
                NodeSequence nodes = layoutNode.u0;
                if (nodes != null) {
                    // In a parent layout node, the scan starts at its tail and moves up through
                    // parent links.
                    current = (TailNode)nodes.tail;
                    continue;
                }
            }
            current = null;
        }
        // Reached only when no ancestor's timeline contains holder.
        return ((Function0)holder.delegate).invoke();
    }

    /**
     * Each child is wrapped so that measuring it reports its minimum width. The policy's ordinary
     * measure then yields the intrinsic size.
     */
    public static int minIntrinsicWidth(MeasurePolicy2 measurePolicy2, g15 scope, List list, int n) {
        ArrayList arrayList = new ArrayList<>(list.size());
        int n2 = list.size();
        for (int i = 0; i < n2; ++i) {
            Object e = list.get(i);
            SizeBound bound = SizeBound.Min;
            Axis axis = Axis.Width;
            arrayList.add(new IntrinsicChild((FrameSource)e, bound, axis, 0));
        }
        // Width queries pass n second with 7, and height queries pass n first with 13. Keep each
        // pair matched with its axis.
        long l = ConstraintsUtil.create(0, n, 7);
        return measurePolicy2.measure(new MeasureScopeAdapter(scope, scope.getLayoutDirection()), (List)arrayList, l).getWidth();
    }

    public static int maxIntrinsicHeight(MeasurePolicy2 measurePolicy2, g15 scope, List list, int n) {
        ArrayList arrayList = new ArrayList<>(list.size());
        int n2 = list.size();
        for (int i = 0; i < n2; ++i) {
            Object e = list.get(i);
            SizeBound bound = SizeBound.Max;
            Axis axis = Axis.Height;
            arrayList.add(new IntrinsicChild((FrameSource)e, bound, axis, 0));
        }
        long l = ConstraintsUtil.create(n, 0, 13);
        return measurePolicy2.measure(new MeasureScopeAdapter(scope, scope.getLayoutDirection()), (List)arrayList, l).getHeight();
    }

    public static int maxIntrinsicWidth(MeasurePolicy2 measurePolicy2, g15 scope, List list, int n) {
        ArrayList arrayList = new ArrayList<>(list.size());
        int n2 = list.size();
        for (int i = 0; i < n2; ++i) {
            Object e = list.get(i);
            SizeBound bound = SizeBound.Max;
            Axis axis = Axis.Width;
            arrayList.add(new IntrinsicChild((FrameSource)e, bound, axis, 0));
        }
        long l = ConstraintsUtil.create(0, n, 7);
        return measurePolicy2.measure(new MeasureScopeAdapter(scope, scope.getLayoutDirection()), (List)arrayList, l).getWidth();
    }

    public static int minIntrinsicHeight(MeasurePolicy2 measurePolicy2, g15 scope, List list, int n) {
        ArrayList arrayList = new ArrayList<>(list.size());
        int n2 = list.size();
        for (int i = 0; i < n2; ++i) {
            Object e = list.get(i);
            SizeBound bound = SizeBound.Min;
            Axis axis = Axis.Height;
            arrayList.add(new IntrinsicChild((FrameSource)e, bound, axis, 0));
        }
        long l = ConstraintsUtil.create(n, 0, 13);
        return measurePolicy2.measure(new MeasureScopeAdapter(scope, scope.getLayoutDirection()), (List)arrayList, l).getHeight();
    }

    public static Combiner combine(Combiner combiner, Combiner other) {
        // Combining with EMPTY returns combiner unchanged. A non-empty other is always wrapped,
        // even when combiner itself is EMPTY.
        return other == ModifierCompanion.EMPTY ? combiner : new fm1(combiner, other);
    }

    /**
     * rect and radii are created lazily and then reused. The path is appended to, not reset, so
     * every call adds another contour.
     */
    public static void addRoundRect(PathHolder holder, RoundRectBounds bounds) {
        if (holder.rect == null) {
            holder.rect = new RectF();
        }
        RectF rectF = holder.rect;
        Intrinsics.checkNotNull(rectF);
        long l = bounds.bottomLeftRadius;
        long l2 = bounds.bottomRightRadius;
        long l3 = bounds.topRightRadius;
        long l4 = bounds.topLeftRadius;
        rectF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        if (holder.radii == null) {
            holder.radii = new float[8];
        }
        float[] fArray = holder.radii;
        Intrinsics.checkNotNull(fArray);
        // Radii run top-left, top-right, bottom-right, bottom-left, each corner as high half then
        // low half. This is the eight-value order Path.addRoundRect reads.
        fArray[0] = Float.intBitsToFloat((int)(l4 >> 32));
        fArray[1] = Float.intBitsToFloat((int)(l4 & 0xFFFFFFFFL));
        fArray[2] = Float.intBitsToFloat((int)(l3 >> 32));
        fArray[3] = Float.intBitsToFloat((int)(l3 & 0xFFFFFFFFL));
        fArray[4] = Float.intBitsToFloat((int)(l2 >> 32));
        fArray[5] = Float.intBitsToFloat((int)(l2 & 0xFFFFFFFFL));
        fArray[6] = Float.intBitsToFloat((int)(l >> 32));
        fArray[7] = Float.intBitsToFloat((int)(l & 0xFFFFFFFFL));
        Path path = holder.path;
        RectF rect = holder.rect;
        Intrinsics.checkNotNull(rect);
        float[] radii = holder.radii;
        Intrinsics.checkNotNull(radii);
        path.addRoundRect(rect, radii, Path.Direction.CCW);
    }

    /**
     * Accepts only 1 to 3. Any other value throws a NullPointerException through throw null.
     */
    public static String captureMethodKey(int n) {
        if (n != 1) {
            if (n == 2) {
                return "automatic_async";
            }
            if (n != 3) {
                throw null;
            }
            return "manual";
        }
        return "automatic";
    }

    // Sums the first three values, rotates the sum left and adds the last value.
    public static int hashMix(int n, int n2, int n3, int n4, int n5) {
        int sum = n + n2 + n3;
        // Shift counts use only the low 5 bits, so n4 of 0 returns sum + n5. Example: sum
        // 0x80000001 with n4 1 becomes 0x00000003 before n5 is added.
        return (sum >>> 32 - n4 | sum << n4) + n5;
    }

    /**
     * The inverse of parseCaptureMethod. Values outside 1 to 3 throw a NullPointerException.
     */
    public static String captureMethodName(int n) {
        if (n != 1) {
            if (n == 2) {
                return "AutomaticAsync";
            }
            if (n != 3) {
                throw null;
            }
            return "Manual";
        }
        return "Automatic";
    }

    /**
     * Only 1 to 3 are mapped; anything else throws a NullPointerException.
     */
    public static String billingModeName(int n) {
        if (n != 1) {
            if (n == 2) {
                return "Never";
            }
            if (n == 3) {
                return "Full";
            }
            throw null;
        }
        return "Automatic";
    }

    /**
     * The inverse of parseCollectionMode. Values outside 1 to 3 throw a NullPointerException.
     */
    public static String collectionModeName(int n) {
        if (n != 1) {
            if (n == 2) {
                return "Never";
            }
            if (n != 3) {
                throw null;
            }
            return "Always";
        }
        return "Automatic";
    }

    /**
     * Both 1 and any value not listed map to fixed strings. Note that "null" is a literal string
     * here, not a null reference.
     */
    public static String networkTypeName(int n) {
        switch (n) {
            default: {
                return "null";
            }
            case 6: {
                return "TEMPORARILY_UNMETERED";
            }
            case 5: {
                return "METERED";
            }
            case 4: {
                return "NOT_ROAMING";
            }
            case 3: {
                return "UNMETERED";
            }
            case 2: {
                return "CONNECTED";
            }
            case 1: 
        }
        return "NOT_REQUIRED";
    }

    /**
     * The return value is n + n2 regardless of what was read. The creator reads from the parcel's
     * current position.
     */
    public static int addParcelable(Parcelable.Creator creator, Parcel parcel, ArrayList arrayList, int n, int n2) {
        arrayList.add(creator.createFromParcel(parcel));
        return n + n2;
    }

    /** Adds the parcel's next string to the set; returns n + n2, the next index of the read loop. */
    public static int readStringInto(Parcel parcel, Set set, int n, int n2) {
        set.add(parcel.readString());
        return n + n2;
    }

    /**
     * Returns the whole builder contents, including whatever was there before.
     */
    public static String appendLongAndString(StringBuilder stringBuilder, long l, String string) {
        stringBuilder.append(l);
        stringBuilder.append(string);
        return stringBuilder.toString();
    }

    public static StringBuilder newBuilderWithInt(String prefix, int n, String string) {
        return new StringBuilder(prefix).append(n).append(string);
    }

    public static StringBuilder newBuilderWithTwoInts(String string, int n, String string2, int n2, String string3) {
        return new StringBuilder(string).append(n).append(string2).append(n2).append(string3);
    }

    public static void appendFourStrings(TextSink sink, String string, String string2, String string3, String string4) {
        sink.write(string);
        sink.write(string2);
        sink.write(string3);
        sink.write(string4);
    }

    public static void appendIntStringIntString(StringBuilder stringBuilder, int n, String string, int n2, String string2) {
        stringBuilder.append(n);
        stringBuilder.append(string);
        stringBuilder.append(n2);
        stringBuilder.append(string2);
    }

    public static void appendStringLongString(StringBuilder stringBuilder, String string, long l, String string2) {
        stringBuilder.append(string);
        stringBuilder.append(l);
        stringBuilder.append(string2);
    }

    public static void appendBoolStringBool(StringBuilder stringBuilder, boolean bl, String string, boolean bl2, String string2) {
        stringBuilder.append(bl);
        stringBuilder.append(string);
        stringBuilder.append(bl2);
        stringBuilder.append(string2);
    }

    /**
     * Same mapping as captureMethodName, but unknown values return the string "null" instead of
     * throwing.
     */
    public static String captureMethodNameOrNull(int n) {
        if (n != 1) {
            if (n == 2) {
                return "AutomaticAsync";
            }
            if (n != 3) {
                return "null";
            }
            return "Manual";
        }
        return "Automatic";
    }

    /**
     * Only two values are mapped here, and 2 means "Manual", unlike captureMethodName.
     */
    public static String shortCaptureMethodName(int n) {
        if (n != 1) {
            if (n != 2) {
                return "null";
            }
            return "Manual";
        }
        return "Automatic";
    }

    /**
     * Same mapping as collectionModeName, but unknown values return the string "null".
     */
    public static String collectionModeNameOrNull(int n) {
        if (n != 1) {
            if (n == 2) {
                return "Never";
            }
            if (n != 3) {
                return "null";
            }
            return "Always";
        }
        return "Automatic";
    }

    /**
     * Matching is exact and case-sensitive. Null gives a NullPointerException, and an unknown name
     * gives an IllegalArgumentException.
     */
    public static int parseCaptureMethod(String string) {
        if (string != null) {
            if (string.equals("Automatic")) {
                return 1;
            }
            if (string.equals("AutomaticAsync")) {
                return 2;
            }
            if (string.equals("Manual")) {
                return 3;
            }
            throw new IllegalArgumentException("No enum constant com.stripe.android.model.PaymentIntent.CaptureMethod.".concat(string));
        }
        throw new NullPointerException("Name is null");
    }

    /**
     * Matching is exact and case-sensitive. Null and unknown names throw as in parseCaptureMethod.
     */
    public static int parseCollectionMode(String string) {
        if (string != null) {
            if (string.equals("Automatic")) {
                return 1;
            }
            if (string.equals("Never")) {
                return 2;
            }
            if (string.equals("Always")) {
                return 3;
            }
            throw new IllegalArgumentException("No enum constant com.stripe.android.paymentsheet.PaymentSheet.BillingDetailsCollectionConfiguration.CollectionMode.".concat(string));
        }
        throw new NullPointerException("Name is null");
    }
}
