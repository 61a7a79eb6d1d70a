/*
 * Gathers standalone static helpers of four kinds: composables that follow the Compose
 * restart-group protocol, walks along modifier-node chains that match nodes by traverse key and
 * class, walks over slot-table groups that climb from a group to its root, and small utilities.
 * Each composable starts a restart group and folds the caller's changed bits into dirty bits. It
 * then either runs its body or skips to the group end, and finally hands the restart scope a
 * lambda holding the same arguments so the call can be replayed. The class's own shared state is
 * the two lazily filled feature flags and the three pools built at class load. The node walks
 * require an attached node, and the composables require a Composer that is a ComposerImpl.
 */
package unnamed;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineScope;

/**
 * Library methods of AppContainer, moved out of the merged static class: Compose runtime slot-table
 * and modifier-node walks (collectAncestorValues, collectIndices, visitAncestors, visitSubtree,
 * findAncestorNode, findNodeIndex), Compose UI/text/graphics helpers (isPointInPath,
 * applySelectionHandle, isLayoutDebugEnabled), Compose image/button/text composables of the Stripe
 * and Coil UI (drawLabelButton, drawLabelBox, drawLayeredContent, drawActionButton, drawTimedText),
 * a tracing job launcher, a paging item lookup, a collection toString, the Play services
 * device-feature check and three static buffer pools that nothing reads. No app code calls them
 * (their only callers are library copies: ConstrainedImageContent, ComposeSwitchLambda2,
 * ComposableLambdaWrapper5, ParentAwareNode) and the libraries' own versions are internal. Kept as
 * a repeat, out of the build.
 */
final class AppContainerLibraryCopy {
   /**
    * Three pools built once at class load from the constructor values 0, 6 and 14. scopeLargePool
    * is final but gets its value in the static block at the end of the class, not here.
    */
   public static final BufferPool scopeSmallPool = new BufferPool(0);
   public static final BufferPool scopeMediumPool = new BufferPool(6);
   public static final BufferPool scopeLargePool;
   /**
    * Lazily filled answers to the two feature queries, where null means not asked yet. Once set,
    * an answer holds for the whole process, whatever Context a later call passes. The
    * check-then-set is not synchronized, so two threads may both query the package manager, but
    * both store the same answer.
    */
   private static Boolean wearFeatureCache;
   private static Boolean cnFeatureCache;

   /**
    * Hit-tests a point by building a 0.01-wide square around it and intersecting that square with
    * the path; the point counts as inside when the intersection is not empty. For example, x=10,
    * y=5 gives the square 9.995..10.005 by 4.995..5.005. A point lying on an edge of the path also
    * counts, because half of the square overlaps the path.
    */
   public static final boolean isPointInPath(float x, float y, AndroidPath path) {
      float left = x - 0.005F;
      float top = y - 0.005F;
      float right = x + 0.005F;
      float bottom = y + 0.005F;
      AndroidPath probe = PathFactory.create();
      // A NaN coordinate makes every edge NaN. The check reports this through PathFactory.fail
      // before the rectangle is used.
      if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
         PathFactory.fail("Invalid rectangle, make sure no value is NaN");
      }

      // The probe path's RectF is created on first use, so the set and addRect calls below always
      // have a rectangle to work with.
      if (probe.rect == null) {
         probe.rect = new RectF();
      }

      RectF rect = probe.rect;
      Intrinsics.checkNotNull(rect);
      rect.set(left, top, right, bottom);
      Path internalPath = probe.internalPath;
      RectF bounds = probe.rect;
      Intrinsics.checkNotNull(bounds);
      internalPath.addRect(bounds, Path.Direction.CCW);
      AndroidPath intersection = PathFactory.create();
      // 1 selects the intersection of both paths
      intersection.op(path, probe, 1);
      // Emptiness has to be read before the resets, because reset clears the intersection path.
      // Resetting both scratch paths afterwards leaves them empty for reuse.
      boolean empty = intersection.internalPath.isEmpty();
      intersection.reset();
      probe.reset();
      return !empty;
   }

   /**
    * Answers true for a watch on an API level below 24 without asking about the cn feature.
    * Otherwise it answers true only when the cn feature is present and the combination of
    * AuthTokenHelper.isEnabled and an API level below 30 does not hold. For example, a phone with
    * the cn feature on API 29 with isEnabled true gives false, while the same phone on API 30
    * gives true. A phone without the feature always gives false.
    */
   public static boolean isWatchOrCnDevice(Context context) {
      PackageManager packageManager = context.getPackageManager();
      if (wearFeatureCache == null) {
         wearFeatureCache = packageManager.hasSystemFeature("android.hardware.type.watch");
      }

      // On API 24 and above, or on any non-watch, the decision falls through to the cn feature. So
      // a watch on API 24 or later is judged like a phone.
      if (!wearFeatureCache || Build.VERSION.SDK_INT >= 24) {
         if (cnFeatureCache == null) {
            cnFeatureCache = context.getPackageManager().hasSystemFeature("cn.google");
         }

         if (!cnFeatureCache || AuthTokenHelper.isEnabled() && Build.VERSION.SDK_INT < 30) {
            return false;
         }
      }

      return true;
   }

   /**
    * Creates a live data value that starts at CommonHelper.idleState and passes it, together with
    * the executor, tracer, label and block, to a TracedTask that Result.launch starts. The caller
    * gets back a new CommonHelper built with 16. The tracer, label and executor are checked for
    * null first, but the block is not.
    */
   public static final CommonHelper launchTracedJob(Tracer tracer, String label, Executor executor, Function0 block) {
      Intrinsics.checkNotNullParameter(tracer, "tracer");
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(executor, "executor");
      MutableLiveData state = new MutableLiveData(CommonHelper.idleState);
      Result.launch(new TracedTask(executor, tracer, label, block, state));
      return new CommonHelper(16);
   }

   /**
    * Does nothing unless focused. When focused, it finds the on-screen box of the character at the
    * selection end, moves that box into root coordinates and hands it to the platform as the
    * focused rectangle. The hand-off happens only while this session is the service's current
    * session, so a session that has been replaced cannot move the rectangle.
    */
   public static void applySelectionHandle(TextFieldState value, TextMeasureDelegate delegate, TextLayoutInfo layout, XBox coordinates, HandleState session, boolean focused, Scope offsetMapping) {
      if (focused) {
         int offset = offsetMapping.toTransformed(SelectionOffsets.getEnd(value.selection));
         Rect4f bounds;
         // The offset is first mapped into the transformed text. An offset inside the text uses
         // that character's box. An offset at the end of non-empty text steps back one character,
         // because no box exists past the last character. For example, with text length 5 and
         // offset 5, the box of character 4 is used.
         if (offset < layout.input.text.value.length()) {
            bounds = layout.getBoundingBox(offset);
         } else if (offset != 0) {
            offset--;
            bounds = layout.getBoundingBox(offset);
         } else {
            // With empty text and offset 0, no character box exists. A box 1 pixel wide is built
            // instead, its height taken from the low 32 bits of the default text measurement.
            long size = TextSizeMeasurer.measureDefault(delegate.style, delegate.density, delegate.fontResolver);
            bounds = new Rect4f(0.0F, 0.0F, 1.0F, (int)(size & 0xffffffffL));
         }

         float top = bounds.top;
         float left = bounds.left;
         // offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits
         long rootOffset = coordinates.toRoot((long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
         // The root offset comes back in the same packed form. It is unpacked into two floats and
         // repacked the same way, x high and y low, so RectHelper can read it as the rectangle's
         // top-left corner.
         float rootX = Float.intBitsToFloat((int)(rootOffset >> 32));
         float rootY = Float.intBitsToFloat((int)(rootOffset & 0xffffffffL));
         long rootXBits = Float.floatToRawIntBits(rootX);
         long packedOffset = Float.floatToRawIntBits(rootY) & 0xffffffffL | rootXBits << 32;
         float width = bounds.right - left;
         float height = bounds.bottom - top;
         // The size is packed like the offset, with the width in the high half and the height in
         // the low half. For example, a box from left 2 to right 10 and top 4 to bottom 20 gives a
         // width of 8 and a height of 16.
         Rect4f focusedRect = RectHelper.fromOffsetAndSize(packedOffset, (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
         if (Intrinsics.areEqual((HandleState)session.service.currentSession.get(), session)) {
            session.platform.updateFocusedRect(focusedRect);
         }
      }
   }

   /**
    * Climbs from a group to the root of the table and records each group's source info along the
    * way. The first entry pairs the starting group with the value passed in. Each later entry
    * pairs a parent with the anchor of the child it was reached from. For example, group 5 whose
    * parent is 2, whose parent is -1, with value 7, yields (info of 5, 7) and then (info of 2,
    * anchor of 5). A negative group ends the loop, so a negative starting group gives an empty
    * list.
    */
   public static final ArrayList collectAncestorValues(SlotTableReader reader, int group, Integer value) {
      Object current = value;
      GroupCollector collector = new DefaultItem(reader);
      int parent = reader.parent(group);
      Anchor anchor = reader.anchor(group);

      while(group >= 0) {
         collector.add(reader.table.sourceInfo(group), current);
         if (parent >= 0) {
            Anchor parentAnchor = reader.anchor(parent);
            int grandParent = reader.parent(parent);
            Anchor previous = anchor;
            anchor = parentAnchor;
            group = parent;
            parent = grandParent;
            current = previous;
            continue;
         }

         // Here the current group has no parent. Setting the group to the negative parent stops
         // the loop after this step.
         group = parent;
         current = anchor;
      }

      return (ArrayList)collector.items;
   }

   /**
    * Walks outward from the receiver: first up its own layout node's chain, then through each
    * ancestor layout node's chain from the tail toward the head. It calls block for every
    * traversable node whose traverse key and class match the receiver's. The walk stops at the
    * first call that returns false. The receiver itself is never passed to block, because the walk
    * begins at its parent.
    */
   public static final void visitAncestors(TraversableNode receiver, Function1 block) {
      BaseNode start = (BaseNode)receiver;
      if (!start.node.isAttached) {
         NodeErrors.fail("visitAncestors called on an unattached node");
      }

      // A detached receiver is reported through NodeErrors.fail before any parent link is
      // followed.
      BaseNode node = start.node.parent;
      Store layoutNode = DateTimeUtils.layoutNodeOf(receiver);

      while(layoutNode != null) {
         // 0x40000 marks traversable nodes in the kind set
         if ((((BaseNode)layoutNode.nodes.head).aggregateChildKindSet & 0x40000) != 0) {
            // A layout node is searched only when its head's aggregate kind set has the
            // traversable bit. When the bit is missing, the whole chain is skipped and the walk
            // moves on to the next layout node up.
            for(; node != null; node = node.parent) {
               if ((node.kindSet & 0x40000) != 0) {
                  BaseNode current = node;
                  ItemVector stack = null;

                  // Each node in the chain is expanded through its delegates. A single traversable
                  // delegate simply replaces current. Two or more go onto a local stack that is
                  // drained before the walk moves to the next parent.
                  while(current != null) {
                     boolean traversable = current instanceof TraversableNode;
                     boolean proceed = true;
                     if (traversable) {
                        TraversableNode candidate = (TraversableNode)current;
                        // Matching needs both an equal traverse key and the exact same runtime
                        // class. A subclass with the same key is passed over.
                        if (Intrinsics.areEqual(receiver.traverseKey(), candidate.traverseKey()) && receiver.getClass() == candidate.getClass()) {
                           proceed = (Boolean)block.invoke(candidate);
                        }

                        if (!proceed) {
                           return;
                        }
                     } else if ((current.kindSet & 0x40000) != 0 && current instanceof DelegatingNode) {
                        BaseNode delegate = ((DelegatingNode)current).delegate;
                        int count = 0;

                        for(; delegate != null; delegate = delegate.child) {
                           if ((delegate.kindSet & 0x40000) != 0) {
                              if (++count == 1) {
                                 current = delegate;
                              } else {
                                 if (stack == null) {
                                    stack = new ItemVector(new BaseNode[16]);
                                 }

                                 if (current != null) {
                                    stack.add(current);
                                    current = null;
                                 }

                                 stack.add(delegate);
                              }
                           }
                        }

                        // With exactly one traversable delegate, that delegate is now current and
                        // is examined on the next turn, instead of popping the stack.
                        if (count == 1) {
                           continue;
                        }
                     }

                     current = DateTimeUtils.popOrNull(stack);
                  }
               }
            }
         }

         // The climb moves to the parent layout node and starts at its tail, so the nodes nearest
         // the child are visited first. When no parent layout node is left, the node is cleared
         // and the outer loop ends.
         layoutNode = layoutNode.parentLayout();
         if (layoutNode != null) {
            NodeChain chain = layoutNode.nodes;
            if (chain != null) {
               node = (TailNode)chain.tail;
               continue;
            }
         }

         node = null;
      }
   }

   /**
    * Depth-first walk below the receiver that calls block for each traversable node matching the
    * receiver's key and class. CancelTraversal stops everything. SkipSubtreeAndContinueTraversal
    * drops the rest of the current branch and that branch's children. Any other answer goes on.
    * Nodes that do not match are treated as ContinueTraversal.
    */
   public static final void visitSubtree(TraversableNode receiver, Function1 block) {
      BaseNode start = (BaseNode)receiver;
      if (!start.node.isAttached) {
         NodeErrors.fail("visitSubtreeIf called on an unattached node");
      }

      ItemVector branches = new ItemVector(new BaseNode[16]);
      BaseNode self = start.node;
      BaseNode child = self.child;
      // With a child node the walk starts from that child. Without one, DateTimeUtils.pushChildren
      // seeds the stack from the receiver itself.
      if (child == null) {
         DateTimeUtils.pushChildren(branches, self);
      } else {
         branches.add(child);
      }

      outer:
      while(true) {
         // Branches are taken from the end of the stack, last pushed first, which makes the walk
         // depth-first. An empty stack ends it.
         int size = branches.size;
         if (size == 0) {
            return;
         }

         size--;
         BaseNode branch = (BaseNode)branches.removeAt(size);
         // When a branch's aggregate set lacks the traversable bit, only its own chain is skipped.
         // Its children are still pushed at the bottom of the loop.
         if ((branch.aggregateChildKindSet & 0x40000) != 0) {
            for(BaseNode node = branch; node != null; node = node.child) {
               if ((node.kindSet & 0x40000) != 0) {
                  BaseNode current = node;
                  ItemVector stack = null;

                  while(current != null) {
                     if (current instanceof TraversableNode) {
                        TraversableNode candidate = (TraversableNode)current;
                        TraverseDecision decision;
                        if (Intrinsics.areEqual(receiver.traverseKey(), candidate.traverseKey()) && receiver.getClass() == candidate.getClass()) {
                           decision = (TraverseDecision)block.invoke(candidate);
                        } else {
                           decision = TraverseDecision.ContinueTraversal;
                        }

                        if (decision == TraverseDecision.CancelTraversal) {
                           return;
                        }

                        // Jumping to the outer loop bypasses pushChildren, so the children of the
                        // skipped branch are never visited.
                        if (decision == TraverseDecision.SkipSubtreeAndContinueTraversal) {
                           continue outer;
                        }
                     } else if ((current.kindSet & 0x40000) != 0 && current instanceof DelegatingNode) {
                        BaseNode delegate = ((DelegatingNode)current).delegate;
                        int count = 0;

                        for(; delegate != null; delegate = delegate.child) {
                           if ((delegate.kindSet & 0x40000) != 0) {
                              if (++count == 1) {
                                 current = delegate;
                              } else {
                                 if (stack == null) {
                                    stack = new ItemVector(new BaseNode[16]);
                                 }

                                 if (current != null) {
                                    stack.add(current);
                                    current = null;
                                 }

                                 stack.add(delegate);
                              }
                           }
                        }

                        if (count == 1) {
                           continue;
                        }
                     }

                     current = DateTimeUtils.popOrNull(stack);
                  }
               }
            }
         }

         // The children are pushed only after the whole chain of this branch has been walked, so
         // they are handled before any older branch waiting on the stack.
         DateTimeUtils.pushChildren(branches, branch);
      }
   }

   /**
    * Turns an image vector into a painter and draws it through drawLabelBox, always centred. Bit
    * 0x10 of defaults selects fit scaling, otherwise crop. Bit 0x20 selects an alpha of 1,
    * otherwise 0.38. Bit 0x40 drops the colour filter, otherwise the given one is used.
    */
   public static final void drawLabelButton(ImageVector image, String label, Modifier modifier, ColorFilterValue colorFilter, Composer composer, int changed, int defaults) {
      BiasAlignment alignment = AlignmentDefaults.center;
      ContentScale scale = (defaults & 0x10) != 0 ? ScaleDefaults.fit : ScaleDefaults.crop;
      float alpha = (defaults & 0x20) != 0 ? 1.0F : 0.38F;
      ColorFilterValue filter = (defaults & 0x40) != 0 ? null : colorFilter;
      // The caller's changed bits are forwarded slot by slot, with 8 marking the new painter's
      // slot. The defaults passed on are 0, because the defaults have already been settled here.
      drawLabelBox(VectorPainters.remember(image, composer), label, modifier, alignment, scale, alpha, filter, composer,
            changed & 0x70 | 8 | changed & 0x380 | changed & 0x1c00 | 0xe000 & changed | 0x70000 & changed | 0x380000 & changed, 0);
   }

   /**
    * Composable that lays out a painter as an image node with optional content-description
    * semantics. Caller bits that are already set for a slot are kept. Otherwise the composer is
    * asked whether the argument changed: in the label's slot, 32 means changed and 16 means the
    * same, and the other slots follow the same pattern.
    */
   public static final void drawLabelBox(Painter painter, String label, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilterValue colorFilter, Composer composer, int changed, int defaults) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(1142754848);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changedInstance(painter) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= impl.changed(label) ? 32 : 16;
      }

      // A set default bit forces that slot's dirty bits to a fixed value without asking the
      // composer, because the default replaces the argument anyway.
      int modifierDefault = defaults & 4;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x180;
         currentModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         currentModifier = modifier;
         dirty |= impl.changed(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }

      int alignmentDefault = defaults & 8;
      Alignment currentAlignment;
      if (alignmentDefault != 0) {
         dirty |= 0xc00;
         currentAlignment = alignment;
      } else if ((changed & 0xc00) == 0) {
         currentAlignment = alignment;
         dirty |= impl.changed(alignment) ? 2048 : 1024;
      } else {
         currentAlignment = alignment;
      }

      int scaleDefault = defaults & 0x10;
      if (scaleDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= impl.changed(contentScale) ? 16384 : 8192;
      }

      int alphaDefault = defaults & 0x20;
      if (alphaDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= impl.changedFloat(alpha) ? 131072 : 65536;
      }

      int filterDefault = defaults & 0x40;
      if (filterDefault != 0) {
         dirty |= 0x180000;
      } else if ((0x180000 & changed) == 0) {
         dirty |= impl.changed(colorFilter) ? 1048576 : 524288;
      }

      ContentScale currentScale;
      ColorFilterValue currentFilter;
      // shouldExecute decides from the dirty bits whether the body runs or the group is skipped.
      // The defaults are applied only inside the body: an empty modifier, centre alignment, fit
      // scaling, alpha 1 and no filter.
      if (impl.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
         Modifier semantics = EmptyModifier.instance;
         if (modifierDefault != 0) {
            currentModifier = semantics;
         }

         if (alignmentDefault != 0) {
            currentAlignment = AlignmentDefaults.center;
         }

         if (scaleDefault != 0) {
            currentScale = ScaleDefaults.fit;
         } else {
            currentScale = contentScale;
         }

         if (alphaDefault != 0) {
            alpha = 1.0F;
         }

         if (filterDefault != 0) {
            currentFilter = null;
         } else {
            currentFilter = colorFilter;
         }

         // The semantics lambda is remembered and rebuilt only when the label's slot reports a
         // change or the slot is still empty. A null label opens and closes a different replace
         // group, so the group structure stays stable whichever way the label goes.
         if (label != null) {
            impl.startReplaceGroup(1040425059);
            int labelChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = impl.rememberedValue();
            if (labelChanged != 0 || remembered == ComposerSentinel.empty) {
               remembered = new LabelSemantics(label, 1);
               impl.updateRememberedValue(remembered);
            }

            semantics = SemanticsModifiers.semantics(semantics, false, (Function1)remembered);
            impl.end(false);
         } else {
            impl.startReplaceGroup(1040583841);
            impl.end(false);
         }

         // The semantics are chained after the caller's modifier, the result is clipped to bounds,
         // and the painter is drawn inside that clip.
         Modifier painted = androidx.compose.ui.draw.a.d(ClipModifiers.clipToBounds(currentModifier.then(semantics)), painter, currentAlignment, currentScale, alpha, currentFilter, 2);
         ImageMeasurePolicy policy = ImageMeasurePolicy.instance;
         int hash = CompositionKeyHelper.currentHash(impl);
         Modifier materialized = ModifierMaterializer.materialize(painted, impl);
         CompositionScope localMap = impl.currentLocalMap();
         StaticValueProvider constructor = NodeConstants.constructor;
         // On first composition a new layout node is built from the constructor. On later passes
         // the existing node is reused, and only the measure policy, local map and modifier are
         // set on it.
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         ComposeUpdaters.set(NodeConstants.setMeasurePolicy, impl, policy);
         ComposeUpdaters.set(NodeConstants.setLocalMap, impl, localMap);
         ComposeUpdaters.set(NodeConstants.setModifier, impl, materialized);
         NodeUpdater setHash = NodeConstants.setCompositeKeyHash;
         // The composite key hash is written when the node is new or when the remembered value
         // differs, so an unchanged hash costs no update.
         if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), hash)) {
            ComposeHelpers.updateHash(hash, impl, hash, setHash);
         }

         impl.end(true);
      } else {
         // When skipped, the scale and filter keep the caller's values, so the restart lambda
         // below replays the same arguments.
         impl.skipToGroupEnd();
         currentScale = contentScale;
         currentFilter = colorFilter;
      }

      // A null scope means nothing can trigger a recomposition of this group, so no restart lambda
      // is needed.
      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.block = new DrawLabelBoxRestart(painter, label, currentModifier, currentAlignment, currentScale, alpha, currentFilter, changed, defaults);
      }

   }

   /**
    * Composable that stacks a surface holding topContent above a scrolling column holding
    * bodyContent. The surface's z-index follows an animated elevation derived from the column's
    * scroll state, so the top bar lifts once the body scrolls.
    */
   public static final void drawLayeredContent(ComposableContent topContent, ComposableContent bodyContent, Modifier modifier, Composer composer, int changed) {
      Integer zero = 0;
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(1525995075);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (impl.changedInstance(topContent) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x70) == 0) {
         dirty |= impl.changedInstance(bodyContent) ? 32 : 16;
      }

      if ((changed & 0x380) == 0) {
         dirty |= impl.changed(modifier) ? 256 : 128;
      }

      // The group is skipped only when none of the three arguments changed and the composer is in
      // skipping mode.
      if ((dirty & 0x2db) == 146 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         // The derived elevation state is remembered once, in its own replaceable group, so it
         // keeps tracking the same scroll state across recompositions.
         ScrollState scrollState = ScrollHelpers.rememberScrollState(impl);
         impl.startReplaceableGroup(-492369756);
         Object remembered = impl.rememberedValue();
         if (remembered == ComposerSentinel.empty) {
            remembered = ComposerLambda.derivedStateOf(new ElevationFromScroll(scrollState, 0));
            impl.updateRememberedValue(remembered);
         }

         impl.end(false);
         State elevation = ComposeState.animateAsState(((DpValue)((State)remembered).getValue()).value, null, impl, 384, 10);
         impl.startReplaceableGroup(-483455358);
         VerticalArrangement arrangement = Arrangements.top;
         HorizontalAlignment horizontal = AlignmentDefaults.start;
         ColumnPolicy policy = ColumnMeasure.create(arrangement, horizontal, impl, 0);
         impl.startReplaceableGroup(-1323940314);
         int hash = CompositionKeyHelper.currentHash(impl);
         CompositionScope localMap = impl.currentLocalMap();
         StaticValueProvider constructor = NodeConstants.constructor;
         ComposableContent materializer = Updates.materializerOf(modifier);
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdater setPolicy = NodeConstants.setMeasurePolicy;
         ComposeUpdaters.set(setPolicy, impl, policy);
         NodeUpdater setLocalMap = NodeConstants.setLocalMap;
         ComposeUpdaters.set(setLocalMap, impl, localMap);
         NodeUpdater setHash = NodeConstants.setCompositeKeyHash;
         if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), hash)) {
            ComposeHelpers.updateHash(hash, impl, hash, setHash);
         }

         ComposeHelpers.startContent(impl, materializer, impl, zero, 2058660585);
         float zIndex = ((DpValue)elevation.getValue()).value;
         // The animated elevation value becomes the surface's z-index. The top content runs inside
         // a composable lambda created with the dirty bits.
         ComposeUpdaters.surface(new ZIndexElement(), null, 0L, 0L, null, zIndex, ComposerLambda.composableLambda(impl, 2068457937, new LayeredTopContent(topContent, dirty, 2)), impl, 1572870, 30);
         Modifier scrollModifier = ScrollHelpers.verticalScroll(RenderFlags.fillMaxSize(EmptyModifier.instance), scrollState);
         impl.startReplaceableGroup(-483455358);
         ColumnPolicy bodyPolicy = ColumnMeasure.create(arrangement, horizontal, impl, 0);
         impl.startReplaceableGroup(-1323940314);
         int bodyHash = CompositionKeyHelper.currentHash(impl);
         CompositionScope bodyLocalMap = impl.currentLocalMap();
         ComposableContent bodyMaterializer = Updates.materializerOf(scrollModifier);
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         ComposeUpdaters.set(setPolicy, impl, bodyPolicy);
         ComposeUpdaters.set(setLocalMap, impl, bodyLocalMap);
         if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), bodyHash)) {
            ComposeHelpers.updateHash(bodyHash, impl, bodyHash, setHash);
         }

         ComposeHelpers.startContent(impl, bodyMaterializer, impl, zero, 2058660585);
         // Shifting right by 3 and masking with 0xe moves the body's slot, bits 0x70, into the
         // first slot, which is where bodyContent reads its own changed bits. For example, a dirty
         // value of 0x20 becomes 0x4.
         bodyContent.invoke(impl, dirty >> 3 & 0xe);
         WeakHashMap holders = WindowInsetsRegistry.holders;
         InsetsType ime = WindowInsetsHolder.current(impl).ime;
         // The IME insets callback is registered inside the scrolling column.
         CloseHelper.register(new ImeInsetsCallback(ime), impl);
         // The end calls close, in reverse order, the groups and nodes opened above. Their count
         // and order have to match, or the composer's group stack becomes unbalanced.
         impl.end(false);
         impl.end(true);
         impl.end(false);
         EldModelUtils.endGroups(impl, false, false, true, false);
         impl.end(false);
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if (scope == null) {
         return;
      }

      scope.block = new LayeredContentRestart(topContent, bodyContent, modifier, changed, 16);
   }

   /**
    * Composable action button. The label and the click handler must not be null. The background,
    * text and border colours come from the action style's dark or light variant, chosen by the
    * context's theme. The shape, border width and font come from the same style, and highlighted
    * defaults to false when bit 0x10 of defaults is set.
    */
   public static final void drawActionButton(String label, boolean enabled, Function0 onButtonClick, Modifier modifier, boolean highlighted, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(1463941392);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (impl.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x70) == 0) {
         dirty |= impl.changedBoolean(enabled) ? 32 : 16;
      }

      if ((changed & 0x380) == 0) {
         dirty |= impl.changedInstance(onButtonClick) ? 256 : 128;
      }

      if ((changed & 0x1c00) == 0) {
         dirty |= impl.changed(modifier) ? 2048 : 1024;
      }

      int highlightDefault = defaults & 0x10;
      if (highlightDefault != 0) {
         dirty |= 0x6000;
      } else if ((0xe000 & changed) == 0) {
         dirty |= impl.changedBoolean(highlighted) ? 16384 : 8192;
      }

      // The group is skipped only when all five slots report no change and the composer is
      // skipping.
      if ((0xb6db & dirty) == 9362 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         if (highlightDefault != 0) {
            highlighted = false;
         }

         Context context = (Context)impl.consume(AndroidCompositionLocals_androidKt.b);
         ButtonStyle style = ButtonThemes.action;
         ThemeConfig config = ThemeKt.config;
         Intrinsics.checkNotNullParameter(style, "<this>");
         Intrinsics.checkNotNullParameter(context, "context");
         long backgroundColor = ColorUtils.toColor(ColorUtils.parse((ThemeKt.isDarkTheme(context) ? style.dark : style.light).background));
         ButtonStyle contentStyle = ButtonThemes.action;
         Intrinsics.checkNotNullParameter(contentStyle, "<this>");
         long textColor = ColorUtils.toColor(ColorUtils.parse((ThemeKt.isDarkTheme(context) ? contentStyle.dark : contentStyle.light).content));
         ButtonStyle borderStyle = ButtonThemes.action;
         float borderWidth = borderStyle.shape.borderWidth;
         long borderColor = ColorUtils.toColor(ThemeKt.borderColor(borderStyle, context));
         BorderStrokeValue border = new BorderStrokeValue(borderWidth, new SolidBrush(borderColor));
         RoundedShape shape = Shapes.rounded(ButtonThemes.action.shape.cornerRadius);
         Integer fontRes = ButtonThemes.action.font.fontRes;
         FontFamily family;
         // With a font resource configured, the family is a one-entry list built from it.
         // Otherwise the default family is used.
         if (fontRes != null) {
            FontResource[] fonts = {FontEntry.create(fontRes, null, 0, 14)};
            family = new FontListFamily(ArrayUtils.asList(fonts));
         } else {
            family = FontFamily.defaultFamily;
         }

         long fontSize = ButtonThemes.action.font.fontSize;
         TextStyle textStyle = new TextStyle(0L, fontSize, null, family, null, 0L, 16777181);
         ProvidableLocal contentAlpha = Defaults.contentAlpha;
         float alpha;
         // An enabled button gets a content alpha of 1 when the content colour suits the scheme:
         // luminance above 0.5 on a light scheme, or below 0.5 on a dark one. Otherwise it gets
         // 0.87. For example, white content on a light scheme gets 1, and black content on a light
         // scheme gets 0.87. A disabled button always gets 0.38.
         if (enabled) {
            long currentColor = ((Color)impl.consume(LocalContentColor.key)).value;
            alpha = (((ColorPalette)impl.consume(LocalColorScheme.key)).isLight() ? ColorUtils.luminance(currentColor) > 0.5 : ColorUtils.luminance(currentColor) < 0.5) ? 1.0F : 0.87F;
         } else {
            long currentColor = ((Color)impl.consume(LocalContentColor.key)).value;
            if (((ColorPalette)impl.consume(LocalColorScheme.key)).isLight()) {
               ColorUtils.luminance(currentColor);
            } else {
               ColorUtils.luminance(currentColor);
            }

            alpha = 0.38F;
         }

         // The chosen alpha is provided as the content alpha around the button's content lambda,
         // which receives the colours, shape, border, style and flags computed above.
         Updates.provide(new ProvidedValue[]{contentAlpha.provides(alpha)}, ComposerLambda.composableLambda(impl, 1906908624, new ActionButtonContent(modifier, onButtonClick, enabled, shape, border, backgroundColor, dirty, label, textColor, textStyle, highlighted)), impl, 56);
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if (scope == null) {
         return;
      }

      scope.block = new ActionButtonRestart(label, enabled, onButtonClick, modifier, highlighted, changed, defaults);
   }

   /**
    * Composable that places the timed text content in a box aligned to the top start. The group is
    * skipped when the text, time, style and emphasis are all unchanged and the composer is
    * skipping.
    */
   public static final void drawTimedText(String text, long time, TextStyle textStyle, boolean emphasized, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(-873892163);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (impl.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x70) == 0) {
         dirty |= impl.changedLong(time) ? 32 : 16;
      }

      if ((changed & 0x380) == 0) {
         dirty |= impl.changed(textStyle) ? 256 : 128;
      }

      int flags = (changed & 0x1c00) == 0 ? dirty | (impl.changedBoolean(emphasized) ? 2048 : 1024) : dirty;
      if ((flags & 0x16db) == 1170 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         LayoutAnimation.box(null, AlignmentDefaults.topStart, ComposerLambda.composableLambda(impl, 573220499, new TimedTextContent(text, time, textStyle, flags, emphasized)), impl, 3120, 5);
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if (scope == null) {
         return;
      }

      scope.block = new TimedTextRestart(text, time, textStyle, emphasized, changed);
   }

   /**
    * Looks up an item by its absolute index. An index outside 0 to size is an error and throws. An
    * index inside the size but outside the loaded window returns null. For example, with offset
    * 20, count 10 and size 100, index 25 gives local item 5, index 5 gives null, and index 100 or
    * -1 throws.
    */
   public static final Object getItemAtIndex(ItemSource source, int index) {
      if (index >= 0) {
         ItemPage page = (ItemPage)source;
         if (index < page.getSize()) {
            int localIndex = index - page.offset;
            if (localIndex >= 0 && localIndex < page.count) {
               return page.getItem(localIndex);
            }

            return null;
         }
      }

      throw new IndexOutOfBoundsException(Strings.builder("Index: ", index, ", Size: ").append(((ItemPage)source).getSize()).toString());
   }

   /**
    * Builds a bracketed, comma-separated text of end elements taken from the array starting at
    * start, so end is a count, not an end position. For example, start 2 and end 3 print elements
    * 2, 3 and 4. An end of 0 gives "[]".
    */
   public static final String joinCollectionString(Object[] array, int start, int end, CollectionView thisCollection) {
      StringBuilder sb = new StringBuilder(end * 3 + 2);
      sb.append("[");
      for (int i = 0; i < end; i++) {
         if (i > 0) {
            sb.append(", ");
         }

         Object element = array[start + i];
         // The collection itself is printed as a marker instead of through its own toString, which
         // would otherwise recurse without end.
         if (element == thisCollection) {
            sb.append("(this Collection)");
         } else {
            sb.append(element);
         }
      }
      String result = sb.append("]").toString();
      Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
      return result;
   }

   /**
    * Does the same upward walk as collectAncestorValues, but on a writer. It returns an empty list
    * when the writer is closed or holds nothing. The integer argument is the starting parent, and
    * without it the writer's current parent, or failing that the parent of group i, is used.
    */
   public static final List collectIndices(SlotTableWriter scratch, Integer n, int i, Integer integer) {
      Object target = n;
      if (!scratch.closed && scratch.getSize() != 0) {
         GroupCollector groups = new DefaultItem(scratch);

         int groupSize;
         if (integer != null) {
            groupSize = integer;
         } else {
            groupSize = scratch.parent;
            if (groupSize < 0) {
               groupSize = scratch.parentOf(scratch.groups, i);
            }
         }

         // When no value is given, the first entry gets the current slot's offset within group i
         // plus that group's deferred slot count. For example, a current slot of 12, a data index
         // of 9 and a deferred count of 2 give 5.
         if (n == null) {
            int relativeOffset = scratch.currentSlot - scratch.dataIndex(scratch.groups, scratch.groupIndexToAddress(i));
            SlotMap slots = scratch.deferredSlots;
            SlotCounter counter;
            int size;
            if (slots != null && (counter = (SlotCounter)slots.get(i)) != null) {
               size = counter.count;
            } else {
               size = 0;
            }

            n = relativeOffset + size;
            target = n;
         }

         // Each step records the group with the value carried up from below, then moves to the
         // parent. A negative parent sets i negative and ends the loop.
         while (i >= 0) {
            groups.add(scratch.groupInfo(i), target);
            target = scratch.anchor(i);
            if (groupSize >= 0) {
               int nextSibling = scratch.parentOf(scratch.groups, groupSize);
               i = groupSize;
               groupSize = nextSibling;
               continue;
            }

            i = groupSize;
         }

         return (ArrayList)groups.items;
      }

      return EmptyList.INSTANCE;
   }

   /**
    * Walks like visitAncestors but returns the first ancestor node whose traverse key and class
    * match the receiver's. It returns null when the root is passed without a match.
    */
   public static final TraversableNode findAncestorNode(TraversableNode receiver) {
      BaseNode start = (BaseNode)receiver;
      if (!start.node.isAttached) {
         NodeErrors.fail("visitAncestors called on an unattached node");
      }

      BaseNode branch = start.node.parent;
      Store child = DateTimeUtils.layoutNodeOf(receiver);
      while (child != null) {
         if ((((BaseNode)child.nodes.head).aggregateChildKindSet & 0x40000) != 0) {
            for (; branch != null; branch = branch.parent) {
               if ((branch.kindSet & 0x40000) != 0) {
                  BaseNode node = branch;
                  ItemVector stack = null;
                  while (node != null) {
                     if (node instanceof TraversableNode) {
                        TraversableNode currentNode = (TraversableNode)node;
                        if (Intrinsics.areEqual(receiver.traverseKey(), currentNode.traverseKey()) && receiver.getClass() == currentNode.getClass()) {
                           return currentNode;
                        }
                     } else if ((node.kindSet & 0x40000) != 0 && node instanceof DelegatingNode) {
                        BaseNode childNode = ((DelegatingNode)node).delegate;
                        int size = 0;
                        for (; childNode != null; childNode = childNode.child) {
                           if ((childNode.kindSet & 0x40000) != 0) {
                              if (++size == 1) {
                                 node = childNode;
                              } else {
                                 if (stack == null) {
                                    stack = new ItemVector(new BaseNode[16]);
                                 }
                                 if (node != null) {
                                    stack.add(node);
                                    node = null;
                                 }
                                 stack.add(childNode);
                              }
                           }
                        }
                        if (size == 1) {
                           continue;
                        }
                     }
                     node = DateTimeUtils.popOrNull(stack);
                  }
               }
            }
         }
         child = child.parentLayout();
         if (child != null) {
            NodeChain frame = child.nodes;
            if (frame != null) {
               branch = (TailNode)frame.tail;
               continue;
            }
         }
         branch = null;
      }
      return null;
   }

   /**
    * Scans the sibling groups from start up to, but not including, end. It returns the index of
    * the group whose remembered holder references element, or null when no group does.
    */
   public static final Integer findNodeIndex(SlotTableReader reader, CompositionContextRef element, int start, int end) {
      int[] groups = reader.groups;

      while(true) {
         CompositionContextHolder holder = null;
         if (start >= end) {
            return null;
         }

         // every group takes five ints; the fourth holds the group size
         int next = groups[start * 5 + 3] + start;
         // A match needs an object key, the group key 206 and the compositionRef object key. Slot
         // 0 must then hold a holder whose ref equals element.
         if (reader.hasObjectKey(start) && reader.groupKey(start) == 206 && Intrinsics.areEqual(reader.objectKey(groups, start), ReferenceKeys.compositionRef)) {
            Object slot = reader.slotAt(start, 0);
            if (slot instanceof CompositionContextHolder) {
               holder = (CompositionContextHolder)slot;
            }

            if (holder != null && holder.ref.equals(element)) {
               return start;
            }
         }

         // Groups that contain a mark are searched recursively from their first child up to the
         // next sibling. For example, a group at 4 with size 3 searches 5 to 7 and then resumes at
         // 7.
         if (reader.containsMark(start)) {
            start++;
            Number found = findNodeIndex(reader, element, start, next);
            if (found != null) {
               return found.intValue();
            }
         }

         start = next;
      }
   }

   /**
    * Reads the "debug.layout" system property through reflection on
    * android.os.SystemProperties.getBoolean, with false as the default. The class and method are
    * cached in two static fields of AndroidComposeView so later calls skip the lookups.
    */
   public static boolean isLayoutDebugEnabled() {
      boolean enabled = false;

      try {
         if (AndroidComposeView.x1 == null) {
            AndroidComposeView.x1 = Class.forName("android.os.SystemProperties");
         }

         Method cachedMethod = AndroidComposeView.y1;
         Boolean fallback = null;
         if (cachedMethod == null) {
            Class propertiesClass = AndroidComposeView.x1;
            AndroidComposeView.y1 = propertiesClass != null ? propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class) : null;
         }

         Method getBoolean = AndroidComposeView.y1;
         Object value;
         if (getBoolean != null) {
            value = getBoolean.invoke(null, "debug.layout", Boolean.FALSE);
         } else {
            value = null;
         }

         // Only a Boolean TRUE counts as enabled. A missing method or a non-Boolean result gives
         // false, and any reflection exception also leaves false.
         enabled = Intrinsics.areEqual(value instanceof Boolean ? (Boolean)value : fallback, Boolean.TRUE);
      } catch (Exception e) {
         // reflection not available: treat as disabled
      }

      return enabled;
   }

   static {
      // This assignment gives the final pool its only value, once, when the class is initialised.
      scopeLargePool = new BufferPool(14);
   }
}
