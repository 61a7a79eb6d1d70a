/*
 * Runs one of many small callbacks behind a single one-argument function, picking the behaviour
 * from the integer kind. The behaviours include opening links, choosing and building payment
 * selections, drawing text and embedded views, stopping scrolls, searching focus and drag targets,
 * placing layout children, saving screen state, building a text context menu, and handling
 * text-editing key actions. Each constructor stores up to three captured objects in receiver,
 * capture and extra. invoke casts them to the types its chosen case expects, so a caller must pass
 * objects in the right slots for that kind. Kind 24 hands the argument to applyEditAction, which
 * drives a TextSelectionController and an EditCommandHandler. Every throwable raised in invoke
 * leaves through rethrow unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

import com.airbnb.mvrx.MavericksState;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

/**
 * Each constructor passes 1 to Lambda, the function's arity, which matches the single argument
 * invoke takes. All four fields are final, so an instance runs the same branch on every call.
 */
public final class ActivityResult2 extends Lambda implements Function1 {
   /**
    * Selects the branch in invoke. Values 0 to 26 have their own case, and any other value falls
    * to the default branch, which registers a bank-account result launcher.
    */
   public final int kind;
   /**
    * The role of receiver, capture and extra changes with kind; each case in invoke documents
    * which object it reads from which slot.
    */
   public final Object receiver;
   public final Object capture;
   public final Object extra;

   /**
    * Builds the kind 14 focus-search visitor. receiver holds the node the search starts from,
    * capture the focus manager whose root must not be reached, and extra the callback that decides
    * each other candidate.
    */
   public ActivityResult2(FocusNode focusNode, FocusManagerImpl focusManager, Function1 onFound) {
      super(1);
      this.kind = 14;
      this.receiver = focusNode;
      this.capture = focusManager;
      this.extra = (Lambda)onFound;
   }

   /**
    * Builds the kind 15 tap handler. The slots are filled in a different order than the parameter
    * list: layout state goes to capture, text to extra and the URI handler to receiver, which is
    * the order case 15 reads them in.
    */
   public ActivityResult2(MutableValue layoutState, TextSource text, StringCallback uriHandler) {
      super(1);
      this.kind = 15;
      this.capture = layoutState;
      this.extra = text;
      this.receiver = uriHandler;
   }

   /**
    * Builds the kind 21 link callback: capture runs first, then receiver opens the url kept in
    * extra.
    */
   public ActivityResult2(Function0 onDone, StringCallback uriHandler, String url) {
      super(1);
      this.kind = 21;
      this.capture = onDone;
      this.receiver = uriHandler;
      this.extra = url;
   }

   /**
    * General constructor for every other kind. The caller supplies the kind and must place the
    * objects in the slots that case expects, or invoke fails with a ClassCastException.
    */
   public ActivityResult2(Object receiver, Object capture, Object extra, int kind) {
      super(1);
      this.kind = kind;
      this.receiver = receiver;
      this.capture = capture;
      this.extra = extra;
   }

   // Applies the editing action held in receiver to the selection controller.
   private final Object applyEditAction(Object arg) {
      // The argument must be a TextSelectionController. receiver must be an EditAction whose
      // ordinal chooses the branch, and capture the EditCommandHandler. extra is read only by
      // ordinal 44, as a FlagHolder.
      TextSelectionController controller = (TextSelectionController)arg;
      EditCommandHandler handler = (EditCommandHandler)this.capture;
      int ordinal = ((EditAction)this.receiver).ordinal();
      // Stays null unless an undo or redo really moves an entry; only a non-null value is passed
      // to onValueChange, so an empty history changes nothing.
      EditOperation restored = null;
      switch (ordinal) {
         // Ordinals 0 and 1 move one character when the selection is collapsed. Otherwise they
         // collapse it to its visual left or right edge, which in right-to-left text is the
         // opposite logical end. Each clears the cached value in selectionState first and does
         // nothing on empty text.
         case 0:
            controller.selectionState.cachedValue = null;
            if (controller.visualText.text.length() > 0) {
               // With a selection from 3 to 7 in left-to-right text, a left move collapses the
               // cursor to 3. In right-to-left text the same move puts it at 7.
               if (SelectionOffsets.isCollapsed(controller.selection)) {
                  controller.moveCursorLeft();
               } else if (controller.isLtr()) {
                  int start = SelectionOffsets.min(controller.selection);
                  controller.setSelection(start, start);
               } else {
                  int end = SelectionOffsets.max(controller.selection);
                  controller.setSelection(end, end);
               }
            }
            break;
         case 1:
            controller.selectionState.cachedValue = null;
            if (controller.visualText.text.length() > 0) {
               if (SelectionOffsets.isCollapsed(controller.selection)) {
                  controller.moveCursorRight();
               } else if (controller.isLtr()) {
                  int end = SelectionOffsets.max(controller.selection);
                  controller.setSelection(end, end);
               } else {
                  int start = SelectionOffsets.min(controller.selection);
                  controller.setSelection(start, start);
               }
            }
            break;
         // Moves by a word toward the visual right: nextWordOffset in left-to-right text and
         // previousWordOffset otherwise. A null offset leaves the selection alone, and both text
         // reads return the same string.
         case 2: {
            SelectionCache cache = controller.selectionState;
            cache.cachedValue = null;
            TextSource text = controller.visualText;
            String current = text.text;
            String latest = text.text;
            if (current.length() > 0) {
               if (controller.isLtr()) {
                  cache.cachedValue = null;
                  if (latest.length() > 0) {
                     Number offset = controller.nextWordOffset();
                     if (offset != null) {
                        int position = offset.intValue();
                        controller.setSelection(position, position);
                     }
                  }
               } else {
                  cache.cachedValue = null;
                  if (latest.length() > 0) {
                     Number offset = controller.previousWordOffset();
                     if (offset != null) {
                        int position = offset.intValue();
                        controller.setSelection(position, position);
                     }
                  }
               }
            }
            break;
         }
         // Mirror of ordinal 2: in left-to-right text it moves to the previous word and otherwise
         // to the next one, so the visual direction stays left.
         case 3: {
            SelectionCache cache = controller.selectionState;
            cache.cachedValue = null;
            TextSource text = controller.visualText;
            String current = text.text;
            String latest = text.text;
            if (current.length() > 0) {
               if (controller.isLtr()) {
                  cache.cachedValue = null;
                  if (latest.length() > 0) {
                     Number offset = controller.previousWordOffset();
                     if (offset != null) {
                        int position = offset.intValue();
                        controller.setSelection(position, position);
                     }
                  }
               } else {
                  cache.cachedValue = null;
                  if (latest.length() > 0) {
                     Number offset = controller.nextWordOffset();
                     if (offset != null) {
                        int position = offset.intValue();
                        controller.setSelection(position, position);
                     }
                  }
               }
            }
            break;
         }
         // Ordinals 4 to 7 hand the paragraph and line moves straight to the controller, with no
         // emptiness check or cache reset here.
         case 4:
            controller.moveToNextParagraph();
            break;
         case 5:
            controller.moveToPreviousParagraph();
            break;
         case 6:
            controller.moveToLineStart();
            break;
         case 7:
            controller.moveToLineEnd();
            break;
         // Ordinals 8 and 9 go to the visual line start or end, swapping moveToLineStart and
         // moveToLineEnd in right-to-left text.
         case 8:
            controller.selectionState.cachedValue = null;
            if (controller.visualText.text.length() > 0) {
               if (controller.isLtr()) {
                  controller.moveToLineStart();
               } else {
                  controller.moveToLineEnd();
               }
            }
            break;
         case 9:
            controller.selectionState.cachedValue = null;
            if (controller.visualText.text.length() > 0) {
               if (controller.isLtr()) {
                  controller.moveToLineEnd();
               } else {
                  controller.moveToLineStart();
               }
            }
            break;
         // Ordinals 10 and 11 move one line up (-1) or down (1) using the text layout. When
         // textLayout is null or the text is empty, the selection is left as it was.
         case 10:
            if (controller.visualText.text.length() > 0) {
               TextLayoutHolder layout = controller.textLayout;
               if (layout != null) {
                  int offset = controller.verticalLineOffset(layout, -1);
                  controller.setSelection(offset, offset);
               }
            }
            break;
         case 11:
            if (controller.visualText.text.length() > 0) {
               TextLayoutHolder layout = controller.textLayout;
               if (layout != null) {
                  int offset = controller.verticalLineOffset(layout, 1);
                  controller.setSelection(offset, offset);
               }
            }
            break;
         // Ordinals 12 and 13 move by a page using offsetMapping. A null session skips the move.
         case 12:
            if (controller.visualText.text.length() > 0) {
               TextInputSession session = controller.offsetMapping;
               if (session != null) {
                  int offset = controller.pageOffset(session, -1);
                  controller.setSelection(offset, offset);
               }
            }
            break;
         case 13:
            if (controller.visualText.text.length() > 0) {
               TextInputSession session = controller.offsetMapping;
               if (session != null) {
                  int offset = controller.pageOffset(session, 1);
                  controller.setSelection(offset, offset);
               }
            }
            break;
         // Ordinals 14 and 15 jump to the document start or end. For "hello" the end puts the
         // cursor at 5, the text length.
         case 14:
            controller.selectionState.cachedValue = null;
            if (controller.visualText.text.length() > 0) {
               controller.setSelection(0, 0);
            }
            break;
         case 15: {
            controller.selectionState.cachedValue = null;
            TextSource text = controller.visualText;
            if (text.text.length() > 0) {
               int length = text.text.length();
               controller.setSelection(length, length);
            }
            break;
         }
         // Ordinals 16 to 18 pass copy, paste and cut to the handler's selection object.
         case 16:
            handler.selection.copy(false);
            break;
         case 17:
            handler.selection.paste();
            break;
         case 18:
            handler.selection.cut();
            break;
         // Ordinals 19 to 24 ask the controller for the commands that delete the given unit. A
         // null list applies nothing, and any other list is run through handler.apply.
         case 19: {
            List list = controller.deletionCommands(SemanticsLambda.deletePreviousChar);
            if (list != null) {
               handler.apply(list);
            }
            break;
         }
         case 20: {
            List list = controller.deletionCommands(SemanticsLambda.deleteNextChar);
            if (list != null) {
               handler.apply(list);
            }
            break;
         }
         case 21: {
            List list = controller.deletionCommands(SemanticsLambda.deletePreviousWord);
            if (list != null) {
               handler.apply(list);
            }
            break;
         }
         case 22: {
            List list = controller.deletionCommands(SemanticsLambda.deleteNextWord);
            if (list != null) {
               handler.apply(list);
            }
            break;
         }
         case 23: {
            List list = controller.deletionCommands(SemanticsLambda.deleteToLineStart);
            if (list != null) {
               handler.apply(list);
            }
            break;
         }
         case 24: {
            List list = controller.deletionCommands(SemanticsLambda.deleteToLineEnd);
            if (list != null) {
               handler.apply(list);
            }
            break;
         }
         // Select-all spans 0 to the text length, so "abc" becomes the selection 0..3.
         case 25: {
            controller.selectionState.cachedValue = null;
            TextSource text = controller.visualText;
            if (text.text.length() > 0) {
               controller.setSelection(0, text.text.length());
            }
            break;
         }
         // Ordinals 26 to 41 repeat the moves above and then call extendSelection. That call runs
         // even when the move was skipped for empty text or a missing layout.
         case 26:
            controller.moveCursorLeft();
            controller.extendSelection();
            break;
         case 27:
            controller.moveCursorRight();
            controller.extendSelection();
            break;
         case 28:
            if (controller.visualText.text.length() > 0) {
               TextLayoutHolder layout = controller.textLayout;
               if (layout != null) {
                  int offset = controller.verticalLineOffset(layout, -1);
                  controller.setSelection(offset, offset);
               }
            }

            controller.extendSelection();
            break;
         case 29:
            if (controller.visualText.text.length() > 0) {
               TextLayoutHolder layout = controller.textLayout;
               if (layout != null) {
                  int offset = controller.verticalLineOffset(layout, 1);
                  controller.setSelection(offset, offset);
               }
            }

            controller.extendSelection();
            break;
         case 30:
            if (controller.visualText.text.length() > 0) {
               TextInputSession session = controller.offsetMapping;
               if (session != null) {
                  int offset = controller.pageOffset(session, -1);
                  controller.setSelection(offset, offset);
               }
            }

            controller.extendSelection();
            break;
         case 31:
            if (controller.visualText.text.length() > 0) {
               TextInputSession session = controller.offsetMapping;
               if (session != null) {
                  int offset = controller.pageOffset(session, 1);
                  controller.setSelection(offset, offset);
               }
            }

            controller.extendSelection();
            break;
         case 32:
            controller.selectionState.cachedValue = null;
            if (controller.visualText.text.length() > 0) {
               controller.setSelection(0, 0);
            }

            controller.extendSelection();
            break;
         case 33: {
            controller.selectionState.cachedValue = null;
            TextSource text = controller.visualText;
            if (text.text.length() > 0) {
               int length = text.text.length();
               controller.setSelection(length, length);
            }

            controller.extendSelection();
            break;
         }
         // Ordinal 34 follows the same direction rule as ordinal 3 (previous word in left-to-right
         // text), and ordinal 35 follows ordinal 2, before the selection is extended.
         case 34: {
            SelectionCache cache = controller.selectionState;
            cache.cachedValue = null;
            TextSource text = controller.visualText;
            String current = text.text;
            String latest = text.text;
            if (current.length() > 0) {
               if (controller.isLtr()) {
                  cache.cachedValue = null;
                  if (latest.length() > 0) {
                     Number offset = controller.previousWordOffset();
                     if (offset != null) {
                        int position = offset.intValue();
                        controller.setSelection(position, position);
                     }
                  }
               } else {
                  cache.cachedValue = null;
                  if (latest.length() > 0) {
                     Number offset = controller.nextWordOffset();
                     if (offset != null) {
                        int position = offset.intValue();
                        controller.setSelection(position, position);
                     }
                  }
               }
            }

            controller.extendSelection();
            break;
         }
         case 35: {
            SelectionCache cache = controller.selectionState;
            cache.cachedValue = null;
            TextSource text = controller.visualText;
            String current = text.text;
            String latest = text.text;
            if (current.length() > 0) {
               if (controller.isLtr()) {
                  cache.cachedValue = null;
                  if (latest.length() > 0) {
                     Number offset = controller.nextWordOffset();
                     if (offset != null) {
                        int position = offset.intValue();
                        controller.setSelection(position, position);
                     }
                  }
               } else {
                  cache.cachedValue = null;
                  if (latest.length() > 0) {
                     Number offset = controller.previousWordOffset();
                     if (offset != null) {
                        int position = offset.intValue();
                        controller.setSelection(position, position);
                     }
                  }
               }
            }

            controller.extendSelection();
            break;
         }
         case 36:
            controller.moveToNextParagraph();
            controller.extendSelection();
            break;
         case 37:
            controller.moveToPreviousParagraph();
            controller.extendSelection();
            break;
         case 38:
            controller.moveToLineStart();
            controller.extendSelection();
            break;
         case 39:
            controller.moveToLineEnd();
            controller.extendSelection();
            break;
         case 40:
            controller.selectionState.cachedValue = null;
            if (controller.visualText.text.length() > 0) {
               if (controller.isLtr()) {
                  controller.moveToLineStart();
               } else {
                  controller.moveToLineEnd();
               }
            }

            controller.extendSelection();
            break;
         case 41:
            controller.selectionState.cachedValue = null;
            if (controller.visualText.text.length() > 0) {
               if (controller.isLtr()) {
                  controller.moveToLineEnd();
               } else {
                  controller.moveToLineStart();
               }
            }

            controller.extendSelection();
            break;
         // Collapses the selection onto its end, read from the low 32 bits of the packed value. A
         // selection packed with start 2 and end 9 leaves the cursor at 9, whichever side is
         // larger.
         case 42:
            controller.selectionState.cachedValue = null;
            if (controller.visualText.text.length() > 0) {
               long selection = controller.selection;
               int marker = SelectionOffsets.initMarker;
               int end = (int)(selection & 0xffffffffL);
               controller.setSelection(end, end);
            }
            break;
         // In a multi-line field Enter inserts "\n" as a single InsertTextCommand. In a
         // single-line field it runs the configured IME action through the keyboard action runner
         // instead.
         case 43: {
            if (!handler.singleLine) {
               handler.apply(ListFactory.listOf(new InsertTextCommand("\n", 1)));
               break;
            }

            KeyboardActionRunner runner = handler.state.keyboardActions;
            int action = handler.imeAction;
            runner.perform(new ImeActionValue(action));
            break;
         }
         // In a multi-line field Tab inserts "\t". In a single-line field it inserts nothing and
         // sets the FlagHolder in extra to false.
         case 44:
            if (!handler.singleLine) {
               handler.apply(ListFactory.listOf(new InsertTextCommand("\t", 1)));
               break;
            }

            ((FlagHolder)this.extra).value = false;
            break;
         // Undo first records the current value, text and selection in the history. It then pops
         // only if the undo stack holds at least two entries: the top moves onto the redo stack,
         // its text length is taken from storedLength, and the entry below becomes the value
         // restored. With an undo stack of B over A, undo leaves undo [A], redo [B] and restores
         // A.
         case 45: {
            UndoHistory history = handler.undoHistory;
            if (history != null) {
               history.record(EditOperation.copy(controller.currentValue, controller.visualText, controller.selection, 4));
            }

            UndoHistory undoHistory = handler.undoHistory;
            if (undoHistory != null) {
               StackNode undoTop = undoHistory.undoStack;
               if (undoTop != null) {
                  StackNode previous = (StackNode)undoTop.next;
                  if (previous != null) {
                     undoHistory.undoStack = previous;
                     undoHistory.storedLength -= ((EditOperation)undoTop.value).content.text.length();
                     EditOperation undone = (EditOperation)undoTop.value;
                     StackNode redoTop = undoHistory.redoStack;
                     undoHistory.redoStack = new StackNode(redoTop, undone);
                     restored = (EditOperation)previous.value;
                  }
               }

               if (restored != null) {
                  handler.onValueChange.invoke(restored);
               }
            }
            break;
         }
         // Redo pops the redo top, pushes it back on the undo stack, adds its text length to
         // storedLength and restores it. An empty redo stack leaves restored null, so nothing is
         // reported.
         case 46: {
            UndoHistory history = handler.undoHistory;
            if (history != null) {
               StackNode redoTop = history.redoStack;
               if (redoTop != null) {
                  history.redoStack = (StackNode)redoTop.next;
                  EditOperation redone = (EditOperation)redoTop.value;
                  StackNode undoTop = history.undoStack;
                  history.undoStack = new StackNode(undoTop, redone);
                  int storedLength = history.storedLength;
                  history.storedLength = redone.content.text.length() + storedLength;
                  restored = (EditOperation)redoTop.value;
               }

               if (restored != null) {
                  handler.onValueChange.invoke(restored);
               }
            }
            break;
         }
         default:
            break;
      }

      // Every ordinal, including those with no case, returns Unit.
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object arg) {
      // The whole dispatch sits in one try so that any throwable, checked or not, is passed
      // through rethrow unchanged.
      try {
         // origin is set only by case 13, and result only by cases 14 and 20; every other case
         // ignores them.
         OriginPoint origin = null;
         boolean result = false;
         Unit unit = Unit.INSTANCE;
         Object capture = this.capture;
         Object extra = this.extra;
         Object receiver = this.receiver;
         switch (this.kind) {
            // Link click: the string argument is only checked for null, the LinkSpec url is
            // opened, and then the callback in extra runs. Case 21 runs its callback before
            // opening the link.
            case 0: {
               Intrinsics.checkNotNullParameter((String)arg, "it");
               ((StringCallback)receiver).openUri(((LinkSpec)capture).url);
               ((Function0)extra).invoke();
               return unit;
            }
            // Reacts only when the chosen spec differs from the one in receiver. It stores the new
            // code in extra and fires an event carrying the new code, the code of the current
            // selection, and whether that selection lacks a payment method. Choosing the current
            // spec again does nothing.
            case 1: {
               PaymentMethodSpec selected = (PaymentMethodSpec)arg;
               Intrinsics.checkNotNullParameter(selected, "selectedLpm");
               String code = selected.code;
               if (!Intrinsics.areEqual((PaymentMethodSpec)receiver, selected)) {
                  ((MutableValue)extra).setValue(code);
                  BaseSheetViewModel viewModel = (BaseSheetViewModel)capture;
                  viewModel.getClass();
                  Intrinsics.checkNotNullParameter(code, "code");
                  EventReporter reporter = viewModel.eventReporter;
                  StateFlowRef selectionFlow = viewModel.selectionFlow;
                  PaymentSelection current = (PaymentSelection)selectionFlow.getValue();
                  // True both when no selection exists and when the selection has no payment
                  // method.
                  boolean noPaymentMethod = (current != null ? current.paymentMethod() : null) == null;
                  PaymentSelection latest = (PaymentSelection)selectionFlow.getValue();
                  String currentCode = latest != null ? PaymentSelectionCodes.codeOf(latest) : null;
                  DefaultEventReporter defaultReporter = (DefaultEventReporter)reporter;
                  defaultReporter.getClass();
                  defaultReporter.fireEvent(new PaymentMethodChosenEvent(code, currentCode, noPaymentMethod));
               }

               return unit;
            }
            // Turns form values into a new payment selection for the view model in extra. Null
            // values clear the selection by passing null to updateSelection.
            case 2: {
               FormFieldValues values = (FormFieldValues)arg;
               NewSelection selection;
               if (values != null) {
                  Resources resources = ((Context)receiver).getResources();
                  Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                  PaymentMethodSpec paymentMethod = (PaymentMethodSpec)capture;
                  Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
                  String code = paymentMethod.code;
                  CreateParams params = ParamsFactory.createParams(values, paymentMethod);
                  LinkedHashMap fields = values.fieldValuePairs;
                  // Keeps only the fields whose destination is Options. LinkedHashMap keeps the
                  // form's field order.
                  LinkedHashMap options = new LinkedHashMap<>();
                  for (Map.Entry entry : (Set<Map.Entry>)fields.entrySet()) {
                     if (((IdentifierSpec)entry.getKey()).destination == ParamDestination.Options) {
                        options.put(entry.getKey(), entry.getValue());
                     }
                  }

                  Intrinsics.checkNotNullParameter(code, "code");
                  OptionsParams optionsParams;
                  // Only the codes "blik" and "konbini" produce option params, each from one named
                  // field. A missing field or value gives null params, and every other code also
                  // gets null.
                  if (code.equals("blik")) {
                     IdentifierSpec.Companion.getClass();
                     FormFieldEntry field = (FormFieldEntry)options.get(IdentifierSpec.blikCode);
                     String value;
                     if (field != null) {
                        value = field.value;
                     } else {
                        value = null;
                     }

                     if (value != null) {
                        optionsParams = new BlikOptionsParams(value);
                     } else {
                        optionsParams = null;
                     }
                  } else if (code.equals("konbini")) {
                     IdentifierSpec.Companion.getClass();
                     FormFieldEntry field = (FormFieldEntry)options.get(IdentifierSpec.konbiniConfirmationNumber);
                     String value;
                     if (field != null) {
                        value = field.value;
                     } else {
                        value = null;
                     }

                     if (value != null) {
                        optionsParams = new KonbiniOptionsParams(value);
                     } else {
                        optionsParams = null;
                     }
                  } else {
                     optionsParams = null;
                  }

                  // Card selections take the brand from the full field map, not the filtered
                  // options, and pass the brand code, null when the field is missing, to
                  // CardBrandLookup.fromCode.
                  if (code.equals("card")) {
                     CardBrandLookup lookup = CardBrand.Companion;
                     IdentifierSpec.Companion.getClass();
                     FormFieldEntry field = (FormFieldEntry)fields.get(IdentifierSpec.cardBrand);
                     String brandCode = field != null ? field.value : null;
                     lookup.getClass();
                     CardBrand brand = CardBrandLookup.fromCode(brandCode);
                     ReuseRequest reuse = values.userRequestedReuse;
                     selection = new NewCardSelection(params, brand, reuse, optionsParams);
                  } else {
                     String displayName = resources.getString(paymentMethod.displayNameResource);
                     int iconResource = paymentMethod.iconResource;
                     String iconUrl = paymentMethod.iconUrl;
                     String darkIconUrl = paymentMethod.darkIconUrl;
                     ReuseRequest reuse = values.userRequestedReuse;
                     Intrinsics.checkNotNullExpressionValue(displayName, "getString(paymentMethod.displayNameResource)");
                     selection = new NewMethodSelection(displayName, iconResource, iconUrl, darkIconUrl, params, reuse, optionsParams);
                  }
               } else {
                  selection = null;
               }

               ((BaseSheetViewModel)extra).updateSelection(selection);
               return unit;
            }
            // Hands the address result to a new coroutine in the given scope and returns at once;
            // the navigation in ResultBlock runs later, not before this call returns.
            case 3: {
               AddressLauncherResult launcherResult = (AddressLauncherResult)arg;
               Intrinsics.checkNotNullParameter(launcherResult, "result");
               LaunchScope scope = (LaunchScope)receiver;
               AddressNavigator navigator = (AddressNavigator)capture;
               AddressElementActivity activity = (AddressElementActivity)extra;
               BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultBlock(navigator, activity, launcherResult, null, 3));
               return unit;
            }
            // Draws an embedded view into the Compose canvas. It skips views whose visibility is 8
            // (View.GONE) and owners that are not AndroidComposeView. The drawing flag is true
            // only while the view draws.
            case 4: {
               DrawingScope scope = (DrawingScope)arg;
               ViewHolder holder = (ComposeViewHolder)receiver;
               LayoutNodeRef layoutNode = (LayoutNodeRef)capture;
               View view = (ComposeViewHolder)extra;
               CanvasLike canvas = scope.getDrawContext().getCanvas();
               if (holder.getView().getVisibility() != 8) {
                  holder.drawing = true;
                  OwnerRef owner = layoutNode.owner;
                  AndroidComposeView composeView;
                  if (owner instanceof AndroidComposeView) {
                     composeView = (AndroidComposeView)owner;
                  } else {
                     composeView = null;
                  }

                  if (composeView != null) {
                     Canvas nativeCanvas = NativeCanvas.of(canvas);
                     composeView.getAndroidViewsHandler$ui_release().getClass();
                     view.draw(nativeCanvas);
                  }

                  holder.drawing = false;
               }

               return unit;
            }
            // Returns a RegistrationDisposer built from the registry, the capture object and the
            // callback, as the value of the disposable effect.
            case 5: {
               DisposableScope scope = (DisposableScope)arg;
               ResultRegistry registry = (ResultRegistry)receiver;
               ResultCallback callback = (ResultCallback)extra;
               return new RegistrationDisposer(registry, capture, callback, 0);
            }
            // Stores the new value in capture every time, but calls receiver with the text only
            // when it differs from the last text seen. If "abc" stays "abc" and only the selection
            // moves, no callback fires. lastText is updated before that call.
            case 6: {
               EditOperation value = (EditOperation)arg;
               ((MutableValue)capture).setValue(value);
               MutableValue lastText = (MutableValue)extra;
               boolean unchanged = Intrinsics.areEqual((String)lastText.getValue(), value.content.text);
               TextSource content = value.content;
               lastText.setValue(content.text);
               if (!unchanged) {
                  ((Function1)receiver).invoke(content.text);
               }

               return unit;
            }
            // Scrolls by the given delta, negated unless reverseDirection is set, and measures how
            // much the scroll scope consumed. If less was consumed than asked, the job in capture
            // is cancelled. For a delta of 10 with 4 consumed, the message ends "(4.0 < 10.0)".
            case 7: {
               float delta = ((Number)arg).floatValue();
               ScrollNode node = (ScrollNode)receiver;
               float sign;
               if (node.reverseDirection) {
                  sign = 1.0F;
               } else {
                  sign = -1.0F;
               }

               float scaled = sign * delta;
               ScrollLogic logic = node.scrollLogic;
               ScrollScopeHolder scopeHolder = (ScrollScopeHolder)extra;
               long offset = logic.reverseIfNeeded(logic.toOffset(scaled));
               ScrollLogic scopeLogic = scopeHolder.logic;
               float consumed = logic.toFloat(logic.reverseIfNeeded(ScrollLogic.dispatchScroll(scopeLogic, scopeLogic.scrollScope, offset, 1))) * sign;
               if (Math.abs(consumed) < Math.abs(delta)) {
                  CancellableJob job = (CancellableJob)capture;
                  String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                        + delta + ")";
                  CancellationException exception = new CancellationException(message);
                  exception.initCause(null);
                  job.cancel(exception);
               }

               return unit;
            }
            case 8: {
               // Draws the highlighted range and the text, clipped to the layout bounds when the text overflows.
               DrawingScope scope = (DrawingScope)arg;
               TextMeasureResult state = (TextMeasureResult)receiver;
               TextInputSession layoutResult = state.layoutResult();
               // Nothing is drawn until a layout result exists.
               if (layoutResult != null) {
                  EditOperation value = (EditOperation)capture;
                  OffsetMapping mapping = (OffsetMapping)extra;
                  CanvasLike canvas = scope.getDrawContext().getCanvas();
                  long selectionRange = ((SelectionOffsets)state.selectionHighlightRange.getValue()).packedValue;
                  long previewRange = ((SelectionOffsets)state.previewRange.getValue()).packedValue;
                  TextLayoutHolder layout = layoutResult.layout;
                  LayoutInput input = layout.input;
                  ParagraphInfo paragraphs = layout.paragraphs;
                  PaintHandle paint = state.highlightPaint;
                  long highlightColor = state.highlightColor;
                  // At most one highlight is drawn: the selection highlight range first, then the
                  // preview range, then the value's own selection. Offsets go through
                  // toTransformed, and ranges whose mapped ends are equal draw nothing.
                  if (!SelectionOffsets.isCollapsed(selectionRange)) {
                     paint.setColor(highlightColor);
                     int start = mapping.toTransformed(SelectionOffsets.min(selectionRange));
                     int end = mapping.toTransformed(SelectionOffsets.max(selectionRange));
                     if (start != end) {
                        canvas.drawPath(layout.pathForRange(start, end), paint);
                     }
                  } else if (!SelectionOffsets.isCollapsed(previewRange)) {
                     long textColor = input.style.color();
                     ColorConstants color = new ColorConstants(textColor);
                     // A text color of 16 is treated as absent, so the preview then falls back to
                     // ColorConstants.unspecified.
                     if (textColor == 16L) {
                        color = null;
                     }

                     long baseColor;
                     if (color != null) {
                        baseColor = color.packed;
                     } else {
                        baseColor = ColorConstants.unspecified;
                     }

                     // The preview uses the text color at a fifth of its alpha; opaque text at
                     // alpha 1.0 gives 0.2.
                     paint.setColor(ColorConstants.withAlpha(baseColor, ColorConstants.alpha(baseColor) * 0.2F));
                     int start = mapping.toTransformed(SelectionOffsets.min(previewRange));
                     int end = mapping.toTransformed(SelectionOffsets.max(previewRange));
                     if (start != end) {
                        canvas.drawPath(layout.pathForRange(start, end), paint);
                     }
                  } else if (!SelectionOffsets.isCollapsed(value.selection)) {
                     paint.setColor(highlightColor);
                     long valueSelection = value.selection;
                     int start = mapping.toTransformed(SelectionOffsets.min(valueSelection));
                     int end = mapping.toTransformed(SelectionOffsets.max(valueSelection));
                     if (start != end) {
                        canvas.drawPath(layout.pathForRange(start, end), paint);
                     }
                  }

                  long size = layout.size;
                  int clip;
                  // Clips when the layout is narrower (high 32 bits of size) or shorter (low 32
                  // bits) than the paragraphs, or max lines were exceeded, unless overflow is 3. A
                  // width of 100 against paragraphs 120 wide turns clipping on.
                  if (((int)(size >> 32) < paragraphs.width || paragraphs.didExceedMaxLines || (int)(size & 0xffffffffL) < paragraphs.height ? 1 : 0) != 0
                        && input.overflow != 3) {
                     clip = 1;
                  } else {
                     clip = 0;
                  }

                  if (clip != 0) {
                     // The clip rectangle runs from the origin to the layout size, with each int
                     // dimension turned into float bits and repacked.
                     Rect4f bounds = SizeMath.rectOf(0L,
                           (long)Float.floatToRawIntBits((int)(size >> 32)) << 32
                           | Float.floatToRawIntBits((int)(size & 0xffffffffL)) & 0xffffffffL);
                     // Saving first lets the matching restore undo the clip on both the normal and
                     // the failing path.
                     canvas.save();
                     canvas.clipRect(bounds);
                  }

                  SpanStyleSpec spanStyle = input.style.spanStyle;
                  TextDecor decorationValue = spanStyle.decoration;
                  ForegroundStyle foreground = spanStyle.foreground;
                  // Missing decoration, shadow or draw style fall back to none, no shadow and
                  // fill.
                  TextDecor decoration = decorationValue == null ? TextDecor.none : decorationValue;
                  TextShadow shadowValue = spanStyle.shadow;
                  TextShadow shadow = shadowValue == null ? TextShadow.none : shadowValue;
                  DrawStyleSpec drawStyleValue = spanStyle.drawStyle;
                  DrawStyleSpec drawStyle = drawStyleValue == null ? FillStyle.instance : drawStyleValue;
                  Throwable failure;
                  // Any throwable while painting leaves this block with failure set. The code
                  // after it then restores the canvas before rethrowing, so a clip never leaks
                  // past a failed draw.
                  drawText: {
                     BrushSource brush;
                     try {
                        brush = foreground.brush();
                     } catch (Throwable error) {
                        failure = error;
                        break drawText;
                     }

                     UnspecifiedForeground unspecified = UnspecifiedForeground.instance;
                     if (brush != null) {
                        try {
                           // A brush paints with the foreground's alpha, or 1.0 when the
                           // foreground is the unspecified instance.
                           ParagraphInfo.paintWithBrush(paragraphs, canvas, brush, foreground != unspecified ? foreground.alpha() : 1.0F, shadow, decoration, drawStyle);
                        } catch (Throwable error) {
                           failure = error;
                           break drawText;
                        }
                     } else {
                        long textColor;
                        if (foreground != unspecified) {
                           try {
                              textColor = foreground.color();
                           } catch (Throwable error) {
                              failure = error;
                              break drawText;
                           }
                        } else {
                           try {
                              textColor = ColorConstants.unspecified;
                           } catch (Throwable error) {
                              failure = error;
                              break drawText;
                           }
                        }

                        try {
                           ParagraphInfo.paintWithColor(paragraphs, canvas, textColor, shadow, decoration, drawStyle);
                        } catch (Throwable error) {
                           failure = error;
                           break drawText;
                        }
                     }

                     if (clip != 0) {
                        canvas.restore();
                     }

                     return unit;
                  }

                  if (clip != 0) {
                     canvas.restore();
                  }

                  throw failure;
               }

               return unit;
            }
            // Drag-and-drop visitor: the first node that the manager tracks and that contains the
            // drag position is stored in receiver, and traversal stops. Every other node continues
            // the traversal.
            case 9: {
               Traversable node = (Traversable)arg;
               ModifierNodeRef modifierNode = (ModifierNodeRef)node;
               TraversalAction action;
               if (((DragAndDropManagerImpl)NodeOwners.requireOwner((ModifierNodeRef)capture).getDragAndDropManager()).interestedNodes.contains(modifierNode) && Checks.matches(modifierNode, DragEvents.positionOf((DragEventWrapper)extra))) {
                  ((FlowState)receiver).value = node;
                  action = TraversalAction.CancelTraversal;
               } else {
                  action = TraversalAction.ContinueTraversal;
               }

               return action;
            }
            // Finishes a gesture: adds the final change and computes velocity capped by the view
            // configuration's maximum fling velocity. It then clears both axis trackers and sends
            // the velocity to the event sink, with NaN components replaced by 0.
            case 10: {
               PointerChange change = (PointerChange)arg;
               VelocityTrackerState tracker = (VelocityTrackerState)receiver;
               AxisTracker yTracker = (AxisTracker)tracker.yTracker;
               AxisTracker xTracker = (AxisTracker)tracker.xTracker;
               VelocityTracking.addChange(tracker, change);
               BaseNode node = (BaseNode)(PointerInputNode)capture;
               node.getClass();
               float maxVelocity = NodeOwners.requireLayoutNode(node).viewConfiguration.maximumFlingVelocity();
               long maximum = VelocityMath.pack(maxVelocity, maxVelocity);
               // Reports an illegal argument when either component of the maximum is not positive.
               if (!(VelocityValue.x(maximum) > 0.0F) || !(VelocityValue.y(maximum) > 0.0F)) {
                  Errors.illegalArgument("maximumVelocity should be a positive value. You specified=" + VelocityValue.describe(maximum));
               }

               long velocity = VelocityMath.pack(xTracker.velocity(VelocityValue.x(maximum)), yTracker.velocity(VelocityValue.y(maximum)));
               ArrayFill.fill(xTracker.samples, null);
               xTracker.index = 0;
               ArrayFill.fill(yTracker.samples, null);
               yTracker.index = 0;
               tracker.lastMoveTime = 0L;
               EventFetcher sink = ((MediaPlaybackController)extra).eventSink;
               if (sink != null) {
                  EventType type = EventTypes.defaultType;
                  long finalVelocity = VelocityMath.pack(Float.isNaN(VelocityValue.x(velocity)) ? 0.0F : VelocityValue.x(velocity),
                        Float.isNaN(VelocityValue.y(velocity)) ? 0.0F : VelocityValue.y(velocity));
                  sink.dispatch(new VelocityEvent(finalVelocity));
               }

               return unit;
            }
            // Places the child at the anchored offset along the node's orientation. During
            // lookahead it uses the anchor position of the target value instead of the current
            // offset. The other axis is 0, and both are rounded to whole pixels.
            case 11: {
               PlacementScope scope = (PlacementScope)arg;
               OffsetNode node = (OffsetNode)capture;
               float offset;
               if (((MeasureScopeRef)receiver).isLookingAhead()) {
                  offset = node.anchoredState.anchors().positionOf(((LazyValue)node.anchoredState.targetValue).getValue());
               } else {
                  offset = node.anchoredState.requireOffset();
               }

               LayoutOrientation orientation = node.orientation;
               float x = orientation == LayoutOrientation.Horizontal ? offset : 0.0F;
               float y = orientation == LayoutOrientation.Vertical ? offset : 0.0F;
               PlacementScope.place(scope, (SizedLayoutNode)extra, CalendarUtils.roundToInt(x), CalendarUtils.roundToInt(y));
               return unit;
            }
            // Applies optional alpha, scale and origin states to the layer. A null state gives 1.0
            // or the default origin, so an absent animation leaves the layer unchanged.
            case 12: {
               MutableDensity layer = (MutableDensity)arg;
               Window2 scale = (Window2)capture;
               Window2 alpha = (Window2)receiver;
               layer.setAlpha(alpha != null ? ((Number)alpha.getValue()).floatValue() : 1.0F);
               layer.setScaleX(scale != null ? ((Number)scale.getValue()).floatValue() : 1.0F);
               layer.setScaleY(scale != null ? ((Number)scale.getValue()).floatValue() : 1.0F);
               Window2 originState = (Window2)extra;
               layer.setTransformOrigin(originState != null ? ((OriginPoint)originState.getValue()).packed : OriginPoint.defaultPacked);
               return unit;
            }
            // Picks the transform origin for a transition phase. Ordinal 1 uses the origin in
            // receiver, ordinals 0 and 2 fall back to the default, and any other ordinal throws.
            case 13: {
               TransitionPhase phase = (TransitionPhase)arg;
               ExitTransition exit = (ExitTransition)extra;
               int ordinal = phase.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        throw new IllegalStateCode(12);
                     }

                     TransitionData data = exit.data;
                  } else {
                     origin = (OriginPoint)receiver;
                  }
               } else {
                  TransitionData data = exit.data;
               }

               long packed = origin != null ? origin.packed : OriginPoint.defaultPacked;
               return new OriginPoint(packed);
            }
            // Focus-search visitor: returns false for the start node and throws if the search
            // reaches the root. For any other candidate it returns what the callback in extra
            // decides.
            case 14: {
               FocusNode candidate = (FocusNode)arg;
               if (!Intrinsics.areEqual(candidate, (FocusNode)receiver)) {
                  if (Intrinsics.areEqual(candidate, ((FocusManagerImpl)capture).rootNode)) {
                     throw new IllegalStateException("Focus search landed at the root.");
                  }

                  result = (Boolean)((Function1)(Lambda)extra).invoke(candidate);
               }

               return result;
            }
            // Maps a tap position to a text offset and opens the first annotation there tagged
            // "URL". Before layout, or when the tag differs, nothing happens.
            case 15: {
               long position = ((PointerOffset)arg).packed;
               TextLayoutHolder layout = (TextLayoutHolder)((MutableValue)capture).getValue();
               if (layout != null) {
                  TextSource text = (TextSource)extra;
                  StringCallback uriHandler = (StringCallback)receiver;
                  int offset = layout.paragraphs.offsetForPosition(position);
                  AnnotationRange range = (AnnotationRange)ListHelpers.firstOrNull(text.urlAnnotations(offset, offset));
                  if (range != null && Intrinsics.areEqual(range.tag, "URL")) {
                     uriHandler.openUri((String)range.item);
                  }
               }

               return unit;
            }
            // Saves state into a Bundle under fixed keys, with the view model and state classes
            // stored as Serializable. Args are checked as Parcelable first, then Serializable, and
            // anything else throws; null args are left out of the bundle.
            case 16: {
               MavericksState state = (MavericksState)arg;
               Intrinsics.checkNotNullParameter(state, "state");
               Bundle bundle = new Bundle();
               Class viewModelClass = (Class)receiver;
               Class stateClass = (Class)capture;
               bundle.putBundle("mvrx:saved_instance_state", CoroutineAwaiter.persistState(state, false));
               bundle.putSerializable("mvrx:saved_viewmodel_class", viewModelClass);
               bundle.putSerializable("mvrx:saved_state_class", stateClass);
               if (extra != null) {
                  if (extra instanceof Parcelable) {
                     bundle.putParcelable("mvrx:saved_args", (Parcelable)extra);
                  } else {
                     if (!(extra instanceof Serializable)) {
                        throw new IllegalStateException("Args must be parcelable or serializable");
                     }

                     bundle.putSerializable("mvrx:saved_args", (Serializable)extra);
                  }
               }

               return bundle;
            }
            // Unlike case 12, all three states here must be non-null, since each is read directly.
            case 17: {
               MutableDensity layer = (MutableDensity)arg;
               Window2 scale = (Window2)capture;
               layer.setScaleX(((Number)scale.getValue()).floatValue());
               layer.setScaleY(((Number)scale.getValue()).floatValue());
               layer.setAlpha(((Number)((Window2)extra).getValue()).floatValue());
               layer.setTransformOrigin(((OriginPoint)((MutableValue)receiver).getValue()).packed);
               return unit;
            }
            // Places the child at the node's x and y converted to pixels. When rtlAware,
            // placeRelative mirrors the position in right-to-left layouts; otherwise place uses
            // the values as they are.
            case 18: {
               SizedLayoutNode placeable = (SizedLayoutNode)capture;
               PlacementScope scope = (PlacementScope)arg;
               DensityScope density = (MeasureScopeRef)extra;
               SizeModifier node = (SizeModifier)receiver;
               if (node.rtlAware) {
                  PlacementScope.placeRelative(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y));
               } else {
                  PlacementScope.place(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y));
               }

               return unit;
            }
            // Same placement rule as case 18, for an AbsoluteOffsetNode.
            case 19: {
               SizedLayoutNode placeable = (SizedLayoutNode)capture;
               PlacementScope scope = (PlacementScope)arg;
               DensityScope density = (MeasureScopeRef)extra;
               AbsoluteOffsetNode node = (AbsoluteOffsetNode)receiver;
               if (node.rtlAware) {
                  PlacementScope.placeRelative(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y));
               } else {
                  PlacementScope.place(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y));
               }

               return unit;
            }
            // Updates the selection from the pointer position only when the controller is enabled,
            // its text is not empty and a layout exists. Only then is the change consumed and the
            // flag in extra set to true.
            case 20: {
               PointerChange change = (PointerChange)arg;
               ResultCallback10 gestureHandler = (ResultCallback10)receiver;
               long position = change.position;
               ValueConverter adjustment = (ValueConverter)capture;
               Controller controller = (Controller)gestureHandler.manager;
               if (controller.isEnabled() && controller.currentValue().content.text.length() != 0) {
                  TextMeasureResult state = controller.textState;
                  if (state != null && state.layoutResult() != null) {
                     gestureHandler.updateSelection(controller.currentValue(), position, false, adjustment);
                     result = true;
                  }
               }

               if (result) {
                  change.consume();
                  ((FlagHolder)extra).value = true;
               }

               return unit;
            }
            // Runs the callback before opening the url, the reverse of case 0.
            case 21: {
               Intrinsics.checkNotNullParameter((String)arg, "it");
               ((Function0)capture).invoke();
               ((StringCallback)receiver).openUri((String)extra);
               return unit;
            }
            // Maps annotation ranges one by one, carrying state in the FlagHolder. When the
            // previous range equalled the one in capture, a following SpanStyleSpec range with the
            // same start and end gets the style in extra, or an empty style when that is null. The
            // flag is then reset from the current range, so order matters.
            case 22: {
               AnnotationRange range = (AnnotationRange)arg;
               AnnotationRange previous = (AnnotationRange)capture;
               FlagHolder matched = (FlagHolder)receiver;
               AnnotationRange mapped;
               if (matched.value) {
                  Object item = range.item;
                  int end = range.end;
                  int start = range.start;
                  if (item instanceof SpanStyleSpec && start == previous.start && end == previous.end) {
                     SpanStyleSpec style = (SpanStyleSpec)extra;
                     SpanStyleSpec replacement = style == null
                           ? new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                           null, null, 65535) : style;
                     mapped = new AnnotationRange(start, end, replacement);
                  } else {
                     mapped = range;
                  }
               } else {
                  mapped = range;
               }

               matched.value = previous.equals(range);
               return mapped;
            }
            // Applies the edit commands, tells the listener held in extra about the new value when
            // one is set, and then passes the value to onValueChange.
            case 23: {
               List commands = (List)arg;
               UnitSink processor = (UnitSink)receiver;
               Function1 onValueChange = (Function1)capture;
               ValueListener listener = (ValueListener)((FlowState)extra).value;
               EditOperation value = processor.applyCommands(commands);
               if (listener != null) {
                  listener.onChange(null, value);
               }

               onValueChange.invoke(value);
               return unit;
            }
            case 24:
               return this.applyEditAction(arg);
            // Fills the text context menu from the flag bits: 4 cut, 1 copy, 2 paste and 8 select
            // all, added in that order. Flags of 5 add cut and copy. On API 26 and later, autofill
            // is added when it is supported and the selection is collapsed.
            case 25: {
               SelectionState menu = (SelectionState)arg;
               Controller controller = (Controller)extra;
               int flags = ((SelectionRequest)((Window2)receiver).getValue()).flags;
               SelectionPolicy policy = (SelectionPolicy)capture;
               SelectionMode cut = SelectionMode.Cut;
               if ((flags & 4) == 4) {
                  SelectionState.addItem(menu, new MenuItemKey(12, cut), new MenuItemAction(policy, controller, 0));
               }

               SelectionMode copy = SelectionMode.Copy;
               if ((flags & 1) == 1) {
                  SelectionState.addItem(menu, new MenuItemKey(12, copy), new MenuItemAction(policy, controller, 1));
               }

               SelectionMode paste = SelectionMode.Paste;
               if ((flags & 2) == 2) {
                  SelectionState.addItem(menu, new MenuItemKey(12, paste), new MenuItemAction(policy, controller, 2));
               }

               SelectionMode selectAll = SelectionMode.SelectAll;
               if ((flags & 8) == 8) {
                  SelectionState.addItem(menu, new MenuItemKey(12, selectAll), new MenuItemAction(policy, controller, 3));
               }

               if (Build.VERSION.SDK_INT >= 26) {
                  SelectionMode autofill = SelectionMode.Autofill;
                  if (controller.supportsAutofill() && SelectionOffsets.isCollapsed(controller.currentValue().selection)) {
                     SelectionState.addItem(menu, new MenuItemKey(12, autofill), new MenuItemAction(policy, controller, 4));
                  }
               }

               return unit;
            }
            // Maps a tap to the first "clickable" annotation at that offset and passes its item to
            // the callback in extra.
            case 26: {
               long position = ((PointerOffset)arg).packed;
               TextLayoutHolder layout = (TextLayoutHolder)((MutableValue)capture).getValue();
               if (layout != null) {
                  TextSource text = (TextSource)receiver;
                  int offset = layout.paragraphs.offsetForPosition(position);
                  AnnotationRange range = (AnnotationRange)ListHelpers.firstOrNull(text.annotationsWithTag(offset, offset, "clickable"));
                  if (range != null) {
                     ((Function1)extra).invoke(range.item);
                  }
               }

               return unit;
            }
            // Registers a result launcher under the key "CollectBankAccountLauncher". Results go
            // to the collector's handleCollectBankAccountResult, the launcher holder is stored on
            // the collector, and a DisposeAction is returned. A null owner throws before anything
            // is registered.
            default: {
               Intrinsics.checkNotNullParameter((DisposableScope)arg, "$this$DisposableEffect");
               MerchantSource collector = (MerchantSource)receiver;
               RegistryOwner owner = (RegistryOwner)capture;
               Intrinsics.checkNotNull(owner);
               KMarker callback = new KMarker(1, collector, MerchantSource.class, "handleCollectBankAccountResult",
                     "handleCollectBankAccountResult(Lcom/stripe/android/payments/bankaccount/navigation/CollectBankAccountResultInternal;)V",
                     0, 0, 13);
               ResultLauncher launcher = owner.registry().register("CollectBankAccountLauncher", new CollectContract(8), new ResultCallbackAdapter(0, callback));
               collector.launcher = new LauncherHolder(launcher);
               ComposeContentSlot slot = (ComposeContentSlot)extra;
               return new DisposeAction(11, slot, collector);
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns; writing throw in front of its call only satisfies the compiler
         // that this path ends.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable, checked or not, is thrown unchanged
      // without being wrapped.
      throw (T)thrown;
   }
}
