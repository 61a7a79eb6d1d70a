/*
 * A single no-argument function object whose invoke runs one of seventeen separate bodies chosen
 * by id, with first and second as captured values that each body casts to the types it needs. The
 * bodies cover a child-placement pass over a layout node, keyboard hiding, polling-failure
 * handling, data-store and preferences lookup, card-scan launch, address-widget view binding,
 * payment analytics logging, handle position math and listener or callback cleanup. Most bodies
 * return Unit; the data-store, preferences, binding, offset and form-result bodies return their
 * value instead. A mismatch between id and the captured types mostly surfaces as
 * ClassCastException only when invoke runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.networking.PaymentAnalyticsEvent;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;
import com.stripe.android.ui.core.cardscan.CardScanActivity;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.ShippingInfoWidget;
import com.stripe.android.view.StripeEditText;

import java.util.Set;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompositeLambdaTask extends FunctionBase implements Function0 {
   /**
    * Values 0 to 15 pick a case; any other value, negative included, runs the default unregister
    * body.
    */
   public final int id;
   /**
    * Its meaning depends on id; each case casts it itself, so the caller must supply the type that
    * case expects.
    */
   public final Object first;
   public final Object second;

   public CompositeLambdaTask(int id, Object first, Object second) {
      super(0);
      this.id = id;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      // id selects which lambda body runs
      switch (this.id) {
         case 0:
            // Runs the action held in second unless first is a StateAction; a null first fails
            // instanceof and so also runs it.
            if (!((ItemState) this.first instanceof StateAction)) {
               ((Action) this.second).run();
            }
            return unit;
         case 1: {
            // Placement pass over the owner's children: mark every child unplaced, run placement,
            // then notify children that dropped out and record line-activity flags for the next
            // pass.
            PlacementDelegate delegate = (PlacementDelegate) this.first;
            LayoutOwner owner = delegate.owner;
            // Resets nextOrder to 0 before any child is placed in this pass.
            owner.nextOrder = 0;
            ItemVector children = owner.node.childVector();
            Object[] content = children.content;
            int size = children.size;
            for (int index = 0; index < size; index++) {
               PlacementDelegate child = ((TreeNode) content[index]).delegate.placement;
               Intrinsics.checkNotNull(child);
               // Saves the old order, then sets Integer.MAX_VALUE as the unplaced marker; a child
               // whose order still holds it after placeChildren is treated below as not placed.
               child.previousOrder = child.order;
               child.order = Integer.MAX_VALUE;
               // Only InLayoutBlock usage is cleared to NotUsed; other usage values are left
               // alone.
               if (child.usage == UsageState.InLayoutBlock) {
                  child.usage = UsageState.NotUsed;
               }
            }

            TreeNode node = owner.node;
            ItemVector children1 = node.childVector();
            Object[] content1 = children1.content;
            int size1 = children1.size;
            for (int index = 0; index < size1; index++) {
               PlacementDelegate child = ((TreeNode) content1[index]).delegate.placement;
               Intrinsics.checkNotNull(child);
               // Clears each child's active flag before placement; it is copied into
               // previousActive only after placement.
               child.lines.active = false;
            }

            DensityBase lookahead = delegate.coordinator().lookaheadDelegate;
            // With a lookahead present, each child lookahead inherits the parent's placingLines
            // value for the duration of placeChildren; children without a lookahead are skipped.
            if (lookahead != null) {
               boolean placing = lookahead.placingLines;
               Container list = (Container) node.childList();
               int count = list.vector.size;
               for (int index = 0; index < count; index++) {
                  DensityBase childLookahead = ((Coordinator) ((TreeNode) list.get(index)).chain.inner).lookahead();
                  if (childLookahead != null) {
                     childLookahead.placingLines = placing;
                  }
               }
            }

            ((MeasuredNode) this.second).measureResult().placeChildren();
            // After placeChildren has run on second's measure result, the flag is reset to false
            // on every child lookahead; the lookahead delegate is read again here rather than
            // reused from the earlier check.
            if (delegate.coordinator().lookaheadDelegate != null) {
               Container list = (Container) node.childList();
               int count = list.vector.size;
               for (int index = 0; index < count; index++) {
                  DensityBase childLookahead = ((Coordinator) ((TreeNode) list.get(index)).chain.inner).lookahead();
                  if (childLookahead != null) {
                     childLookahead.placingLines = false;
                  }
               }
            }

            ItemVector children2 = node.childVector();
            Object[] content2 = children2.content;
            int size2 = children2.size;
            for (int index = 0; index < size2; index++) {
               PlacementDelegate child = ((TreeNode) content2[index]).delegate.placement;
               Intrinsics.checkNotNull(child);
               int previousOrder = child.previousOrder;
               int order = child.order;
               // Only a change into the marker counts: a child at order 3 last pass and unplaced
               // now gets onNotPlaced(true), while one already at Integer.MAX_VALUE before is not
               // notified again.
               if (previousOrder != order && order == Integer.MAX_VALUE) {
                  child.onNotPlaced(true);
               }
            }

            ItemVector children3 = node.childVector();
            Object[] content3 = children3.content;
            int size3 = children3.size;
            for (int index = 0; index < size3; index++) {
               PlacementDelegate child = ((TreeNode) content3[index]).delegate.placement;
               Intrinsics.checkNotNull(child);
               ViewPropertyState lines = child.lines;
               // Runs last so that previousActive holds the active value left after this pass's
               // placement.
               lines.previousActive = lines.active;
            }

            return unit;
         }
         case 2: {
            // A null controller just skips hiding; the callback in second is invoked either way,
            // after the hide. A non-null controller must be a SoftwareKeyboardControllerImpl.
            SoftwareKeyboardController controller = (SoftwareKeyboardController) this.first;
            if (controller != null) {
               ((SoftwareKeyboardControllerImpl) controller).hide();
            }

            ((Function0) this.second).invoke();
            return unit;
         }
         case 3:
            // Only a Failed status triggers handleFailure on the activity's s0 value; any other
            // status does nothing.
            if (((PollingScreenState) ((ValueHolder) this.second).getValue()).status == ProcessStatus.Failed) {
               ((SyncRequest) ((PollingActivity) this.first).s0.getValue()).handleFailure();
            }

            return unit;
         case 4: {
            Context context = (Context) this.first;
            // Throws if the context is null, before any file name is built.
            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
            String name = ((DataStoreSpec) this.second).name;
            Intrinsics.checkNotNullParameter(name, "name");
            // The store name gets the .preferences_pb suffix, so a name of settings resolves to
            // settings.preferences_pb through StorageFiles.dataStoreFile.
            return StorageFiles.dataStoreFile(context, name.concat(".preferences_pb"));
         }
         // Starts CardScanActivity through the launcher in first, using the context in second for
         // the Intent and passing no launch options.
         case 5:
            ((ActivityLauncher) this.first).launch(new Intent((Context) this.second, CardScanActivity.class), null);
            return unit;
         case 6: {
            // Mode 0 is Context.MODE_PRIVATE; the file name comes from second, and the preferences
            // object is returned rather than Unit.
            SharedPreferences preferences = ((Context) this.first).getSharedPreferences((String) this.second, 0);
            Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
            return preferences;
         }
         case 7: {
            LayoutInflater inflater = LayoutInflater.from((Context) this.first);
            ShippingInfoWidget widget = (ShippingInfoWidget) this.second;
            // Inflating with the widget as root attaches the address layout to it, so the lookups
            // below search the widget's own children.
            inflater.inflate(com.jalvomex.eld.R.layout.stripe_address_widget, widget);
            // missingId is set to each view's ID just before that view is looked up, so when a
            // lookup returns null the exception names the first missing view; if the city text is
            // absent, for example, the message names its resource.
            int missingId = com.jalvomex.eld.R.id.country_autocomplete_aaw;
            // Fifteen views are required in a fixed order: the country layout, seven edit texts,
            // then seven text input layouts; all must be present for the binding to be built.
            CountryTextInputLayout countryLayout = (CountryTextInputLayout) ViewBindings.findChildViewById(widget,
                  com.jalvomex.eld.R.id.country_autocomplete_aaw);
            if (countryLayout != null) {
               missingId = com.jalvomex.eld.R.id.et_address_line_one_aaw;
               StripeEditText lineOneText = (StripeEditText) ViewBindings.findChildViewById(widget,
                     com.jalvomex.eld.R.id.et_address_line_one_aaw);
               if (lineOneText != null) {
                  missingId = com.jalvomex.eld.R.id.et_address_line_two_aaw;
                  StripeEditText lineTwoText = (StripeEditText) ViewBindings.findChildViewById(widget,
                        com.jalvomex.eld.R.id.et_address_line_two_aaw);
                  if (lineTwoText != null) {
                     missingId = com.jalvomex.eld.R.id.et_city_aaw;
                     StripeEditText cityText = (StripeEditText) ViewBindings.findChildViewById(widget,
                           com.jalvomex.eld.R.id.et_city_aaw);
                     if (cityText != null) {
                        missingId = com.jalvomex.eld.R.id.et_name_aaw;
                        StripeEditText nameText = (StripeEditText) ViewBindings.findChildViewById(widget,
                              com.jalvomex.eld.R.id.et_name_aaw);
                        if (nameText != null) {
                           missingId = com.jalvomex.eld.R.id.et_phone_number_aaw;
                           StripeEditText phoneText = (StripeEditText) ViewBindings.findChildViewById(widget,
                                 com.jalvomex.eld.R.id.et_phone_number_aaw);
                           if (phoneText != null) {
                              missingId = com.jalvomex.eld.R.id.et_postal_code_aaw;
                              StripeEditText postalCodeText = (StripeEditText) ViewBindings.findChildViewById(widget,
                                    com.jalvomex.eld.R.id.et_postal_code_aaw);
                              if (postalCodeText != null) {
                                 missingId = com.jalvomex.eld.R.id.et_state_aaw;
                                 StripeEditText stateText = (StripeEditText) ViewBindings.findChildViewById(widget,
                                       com.jalvomex.eld.R.id.et_state_aaw);
                                 if (stateText != null) {
                                    missingId = com.jalvomex.eld.R.id.tl_address_line1_aaw;
                                    TextInputLayout lineOneLayout = (TextInputLayout) ViewBindings.findChildViewById(widget,
                                          com.jalvomex.eld.R.id.tl_address_line1_aaw);
                                    if (lineOneLayout != null) {
                                       missingId = com.jalvomex.eld.R.id.tl_address_line2_aaw;
                                       TextInputLayout lineTwoLayout = (TextInputLayout) ViewBindings.findChildViewById(widget,
                                             com.jalvomex.eld.R.id.tl_address_line2_aaw);
                                       if (lineTwoLayout != null) {
                                          missingId = com.jalvomex.eld.R.id.tl_city_aaw;
                                          TextInputLayout cityLayout = (TextInputLayout) ViewBindings.findChildViewById(widget,
                                                com.jalvomex.eld.R.id.tl_city_aaw);
                                          if (cityLayout != null) {
                                             missingId = com.jalvomex.eld.R.id.tl_name_aaw;
                                             TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(widget,
                                                   com.jalvomex.eld.R.id.tl_name_aaw);
                                             if (nameLayout != null) {
                                                missingId = com.jalvomex.eld.R.id.tl_phone_number_aaw;
                                                TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(widget,
                                                      com.jalvomex.eld.R.id.tl_phone_number_aaw);
                                                if (phoneLayout != null) {
                                                   missingId = com.jalvomex.eld.R.id.tl_postal_code_aaw;
                                                   TextInputLayout postalCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(widget,
                                                         com.jalvomex.eld.R.id.tl_postal_code_aaw);
                                                   if (postalCodeLayout != null) {
                                                      missingId = com.jalvomex.eld.R.id.tl_state_aaw;
                                                      TextInputLayout stateLayout = (TextInputLayout) ViewBindings.findChildViewById(widget,
                                                            com.jalvomex.eld.R.id.tl_state_aaw);
                                                      if (stateLayout != null) {
                                                         return new AddressBinding(widget, countryLayout, lineOneText, lineTwoText,
                                                               cityText, nameText, phoneText, postalCodeText, stateText,
                                                               lineOneLayout, lineTwoLayout, cityLayout, nameLayout,
                                                               phoneLayout, postalCodeLayout, stateLayout);
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            // Reached only when a lookup failed; the resource name of the recorded ID is fetched
            // to build the message.
            String resourceName = widget.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         case 8: {
            ConfirmPaymentParams params = (ConfirmPaymentParams) this.first;
            // Type code for the payment-intent confirm event: the identity's code when present,
            // otherwise one derived from the payment method params.
            SessionIdentity identity = params.identity;
            String typeCode;
            if (identity == null || (typeCode = identity.typeCode) == null) {
               // Stays null only when methodParams is null; a null type gives unknown.
               String sourceType = null;
               PaymentMethodParams methodParams = params.methodParams;
               if (methodParams != null) {
                  String type = methodParams.type;
                  if (type != null) {
                     // Each hash case is confirmed with equals, so only an exact known name keeps
                     // its value and any other string, a hash collision included, becomes unknown;
                     // card stays card, while a name with no case lands on the default.
                     switch (type.hashCode()) {
                        case -1920743119:
                           sourceType = "bancontact";
                           if (!type.equals("bancontact")) {
                              sourceType = "unknown";
                           }
                           break;
                        case -1414960566:
                           sourceType = "alipay";
                           if (!type.equals("alipay")) {
                              sourceType = "unknown";
                           }
                           break;
                        case -896955097:
                           sourceType = "sofort";
                           if (!type.equals("sofort")) {
                              sourceType = "unknown";
                           }
                           break;
                        case -825238221:
                           sourceType = "three_d_secure";
                           if (!type.equals("three_d_secure")) {
                              sourceType = "unknown";
                           }
                           break;
                        case -791770330:
                           sourceType = "wechat";
                           if (!type.equals("wechat")) {
                              sourceType = "unknown";
                           }
                           break;
                        case -284840886:
                           type.equals("unknown");
                           sourceType = "unknown";
                           break;
                        case 100648:
                           sourceType = "eps";
                           if (!type.equals("eps")) {
                              sourceType = "unknown";
                           }
                           break;
                        case 109234:
                           sourceType = "p24";
                           if (!type.equals("p24")) {
                              sourceType = "unknown";
                           }
                           break;
                        case 3046160:
                           sourceType = "card";
                           if (!type.equals("card")) {
                              sourceType = "unknown";
                           }
                           break;
                        case 38358441:
                           sourceType = "giropay";
                           if (!type.equals("giropay")) {
                              sourceType = "unknown";
                           }
                           break;
                        case 100048981:
                           sourceType = "ideal";
                           if (!type.equals("ideal")) {
                              sourceType = "unknown";
                           }
                           break;
                        case 1251821346:
                           sourceType = "multibanco";
                           if (!type.equals("multibanco")) {
                              sourceType = "unknown";
                           }
                           break;
                        case 1636477296:
                           sourceType = "sepa_debit";
                           if (!type.equals("sepa_debit")) {
                              sourceType = "unknown";
                           }
                           break;
                        default:
                           sourceType = "unknown";
                           break;
                     }
                  } else {
                     sourceType = "unknown";
                  }
               }

               typeCode = sourceType;
            }

            // The client in second supplies both the request factory and the logger.
            ApiClient client = (ApiClient) this.second;
            AnalyticsRequestFactory factory = client.requestFactory;
            factory.getClass();
            // Builds the request with no product usage tokens and the chosen type code, then hands
            // it to the client's logger.
            AnalyticsRequest request = AnalyticsRequestFactory.createRequest(factory, PaymentAnalyticsEvent.PaymentIntentConfirm, null, typeCode, null, 26);
            ((EventLogger) client.logger).logEvent(request);
            return unit;
         }
         case 9: {
            ApiClient client = (ApiClient) this.first;
            AnalyticsRequestFactory factory = client.requestFactory;
            SessionIdentity identity = ((ConfirmSetupParams) this.second).identity;
            // Unlike the confirm case, no fallback is derived here; a missing identity or code
            // leaves the type code null.
            String typeCode = identity != null ? identity.typeCode : null;
            factory.getClass();
            AnalyticsRequest request = AnalyticsRequestFactory.createRequest(factory, PaymentAnalyticsEvent.SetupIntentConfirm, null, typeCode, null, 26);
            ((EventLogger) client.logger).logEvent(request);
            return unit;
         }
         case 10: {
            ApiClient client = (ApiClient) this.first;
            AnalyticsRequestFactory factory = client.requestFactory;
            SessionIdentity identity = (SessionIdentity) this.second;
            // The identity in second is dereferenced directly, so it must be non-null, and its
            // product usage tokens must be non-null too.
            String typeCode = identity.typeCode;
            Set tokens = identity.getProductUsageTokens();
            factory.getClass();
            Intrinsics.checkNotNullParameter(tokens, "productUsageTokens");
            AnalyticsRequest request = AnalyticsRequestFactory.createRequest(factory, PaymentAnalyticsEvent.PaymentMethodCreate, tokens, typeCode, null, 24);
            ((EventLogger) client.logger).logEvent(request);
            return unit;
         }
         case 11: {
            // Produces a packed point for the dragged handle: x is the handle position clamped
            // into the line's horizontal extent, and y is that line's vertical center. A missing
            // handle position, empty or absent text, no dragging handle or no layout all yield the
            // fallback value.
            Controller controller = (Controller) this.first;
            long size = ((SizeUtils) ((ObservableValue) this.second).getValue()).packed;
            PackedOffset offset = controller.handlePosition();
            long result;
            compute: {
               if (offset != null) {
                  long position = offset.packed;
                  AnnotatedText text = null;
                  Guard guard = controller.guard;
                  if (guard != null) {
                     text = guard.input.text;
                  }

                  if (text != null && text.value.length() != 0) {
                     HandleKind handle = (HandleKind) controller.draggingHandle.getValue();
                     int mapped;
                     if (handle == null) {
                        mapped = -1;
                     } else {
                        // A null handle is treated like a table entry of -1, and both lead to the
                        // fallback.
                        mapped = HandleMappings.ordinals[handle.ordinal()];
                     }

                     if (mapped != -1) {
                        long coordinate;
                        // Mapped 1 or 2 takes the high 32 bits of the selection and 3 the low 32
                        // bits; any other value throws UnmatchedBranchException.
                        if (mapped != 1 && mapped != 2) {
                           if (mapped != 3) {
                              throw new UnmatchedBranchException(12);
                           }

                           long selection = controller.textValue().selection;
                           int marker = SelectionOffsets.marker;
                           coordinate = selection & 0xffffffffL;
                        } else {
                           long selection = controller.textValue().selection;
                           int marker = SelectionOffsets.marker;
                           coordinate = selection >> 32;
                        }

                        int transformed = (int) coordinate;
                        Guard guard1 = controller.guard;
                        if (guard1 != null) {
                           TextLayoutHolder holder = guard1.layoutHolder();
                           if (holder != null) {
                              Guard guard2 = controller.guard;
                              if (guard2 != null) {
                                 AnnotatedText text1 = guard2.input.text;
                                 if (text1 != null) {
                                    // The chosen offset goes through the offset mapping and is
                                    // clamped to 0 through the text length, so an offset of 12 in
                                    // a 10-character text becomes 10 before the line is looked up.
                                    int clamped = RangeUtils.coerceIn(controller.offsetMapping.toTransformed(transformed), 0, text1.value.length());
                                    // x is the float stored in the high 32 bits of the translated
                                    // handle position.
                                    float x = Float.intBitsToFloat((int) (holder.translate(position) >> 32));
                                    TextLayoutData layout = holder.layout;
                                    ParagraphSet paragraphs = layout.paragraphs;
                                    int line = paragraphs.lineForOffset(clamped);
                                    float left = layout.lineLeft(line);
                                    float right = layout.lineRight(line);
                                    // Clamping between the min and max of lineLeft and lineRight
                                    // works whichever of the two is larger.
                                    float clampedX = RangeUtils.coerceIn(x, Math.min(left, right), Math.max(left, right));
                                    // A zero size accepts any x; otherwise the clamp may move x by
                                    // at most half the high-32-bit value of size, using integer
                                    // division. With 100 there and a line spanning 0 to 100, x 130
                                    // clamps to 100 and is kept, since 30 is within 50, while x
                                    // 160 is off by 60 and gives the fallback.
                                    if (SizeUtils.isEqual(size, 0L)
                                          || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                       float top = paragraphs.lineTop(line);
                                       // Vertical midpoint of the line: top 20 and bottom 40 give
                                       // 30.
                                       float centerY = (paragraphs.lineBottom(line) - top) / 2 + top;
                                       // clampedX bits go into the high half and centerY bits into
                                       // the low half; the mask keeps a negative int's sign
                                       // extension out of the high half.
                                       result = (long) Float.floatToRawIntBits(clampedX) << 32
                                             | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                       // Leaves the labeled block, skipping the fallback
                                       // assignment below.
                                       break compute;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }

               // NaN packed into both halves
               result = 9205357640488583168L;
            }

            return new PackedOffset(result);
         }
         // Sets the observable in first to false before invoking the callback, so the callback
         // already sees false. The two-argument constructor builds this case.
         case 12:
            ((ObservableValue) this.first).setValue(Boolean.FALSE);
            ((Function0) (ContentCallback) this.second).invoke();
            return unit;
         case 13: {
            MandateView view = (MandateView) this.second;
            // The flag is passed on only when it is a SelectorNode; any other flag, or null,
            // becomes null.
            ParcelableFlag flag = view.flag;
            return new FormFieldsResult((FormArgs) this.first, view.identifier, view.firstValue, view.secondValue,
                  view.thirdValue, view.source, flag instanceof SelectorNode ? (SelectorNode) flag : null, view.fourthValue);
         }
         case 14:
            ((ActionDispatcher2) this.first).dispatch((BaseDescriptor2) this.second);
            return unit;
         case 15:
            ((AttachableView) this.first).removeOnAttachStateChangeListener((AttachListener) this.second);
            return unit;
         // Runs for any id not matched above, unregistering second from first.
         default:
            ((Lifecycle2) this.first).unregister((ResponseData) this.second);
            return unit;
      }
   }

   /**
    * Builds case 12 directly; the callback is cast to ContentCallback here, so a Function0 of
    * another type fails at construction rather than at invoke.
    */
   public CompositeLambdaTask(ObservableValue state, Function0 callback) {
      super(0);
      this.id = 12;
      this.first = state;
      this.second = (ContentCallback) callback;
   }
}
