/*
 * Exposes a read-only card number field. The constructor reads the number and brand once from the
 * initial values map and stores them in state objects, and each getter returns one of those
 * objects unchanged. The input callbacks onValueChange, onRawValueChange and setFocused change no
 * state, so every value keeps its constructor value for the life of the object. Completion and
 * loading stay false, the CVC state holds null, and the field reports itself as neither editable,
 * required nor scannable.
 */
package unnamed;

import com.jalvomex.eld.R;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/** Card number field that takes its number and brand from the initial values and ignores input. */
public final class CardNumberController extends CardNumberFieldBase {
  public final RequestFactory2 visualTransformation;
  public final ContentDescriptionState contentDescriptionState;
  public final EventStore cardNumberLayout;
  public final ConstantState cardNumberCvc;
  public final ConstantState completedState;
  public final ConstantState loadingState;
  public final MutableFlowHolder cardNumberLabel;
  public final MutableFlowHolder cardNumberField;
  public final int maxLength;
  public final ConstantState brandState;
  public final BrandFieldState brandFieldState;
  public final ConstantState brandEditable;

  public CardNumberController(
      ProductActionHandler helper, Map initialValues) {
    super();
      // A null map is rejected here, before any state is built.
      Intrinsics.checkNotNullParameter(initialValues, "initialValues");
      this.maxLength = 8;
      this.visualTransformation = CommonHelper.DEFAULT_TRANSFORMATION;

      this.cardNumberLabel = FlowFactory.create(R.string.stripe_acc_label_card_number);

      ConfigKeys.Companion.getClass();
      String cardNumber = (String) initialValues.get(ConfigKeys.CARD_NUMBER);
      // A missing card number entry becomes the empty string, so the field value state never
      // starts as null.
      if (cardNumber == null) {
        cardNumber = "";
      }

      this.cardNumberField = FlowFactory.create(cardNumber);
      // The content description is built from the same number flow as getFieldValue, so both
      // report the same number.
      this.contentDescriptionState =
          new ContentDescriptionState(this.cardNumberField, 3);
      String brandCode = (String) initialValues.get(ConfigKeys.CARD_BRAND);
      CardBrand brand;
      // Brand falls back to Unknown when no brand code is given and also when parseType returns
      // null for an unrecognised code; for example, a map without a brand entry yields Unknown.
      if (brandCode != null) {
        CardBrand.Companion.getClass();
        brand = StatusMapper.parseType(brandCode);
        if (brand == null) {
          brand = CardBrand.Unknown;
        }
      } else {
        brand = CardBrand.Unknown;
      }

      this.brandState = new ConstantState(6, brand);
      // Wraps brandState itself, so getBrandState and getBrandFieldState report the same brand.
      this.brandFieldState =
          new BrandFieldState(this.brandState, 0);
      DefaultOption defaultOption = DefaultOption.DEFAULT;
      this.brandEditable = new ConstantState(6, defaultOption);
      ConstantState enabledState = new ConstantState(6, Boolean.TRUE);
      NamedSuspendLambda transform = new NamedSuspendLambda(3, null, 2);
      // The layout state combines an always-true enabled state with the card number flow.
      this.cardNumberLayout =
          new EventStore(enabledState, this.cardNumberField, transform, 1);
      // CVC, completion and loading are fixed at null, false and false, and nothing in this class
      // replaces them.
      this.cardNumberCvc = new ConstantState(6, null);
      this.completedState = new ConstantState(6, Boolean.FALSE);
      this.loadingState = new ConstantState(6, Boolean.FALSE);
  }

   @Override
   public final zw3 getCompletedState() {
      return this.completedState;
   }

   @Override
   public final zw3 getLabel() {
      return this.cardNumberLabel;
   }

   @Override
   public final zw3 getBrandFieldState() {
      return this.brandFieldState;
   }

   @Override
   public final Resolver getVisualTransformation() {
      return this.visualTransformation;
   }

   @Override
   public final zw3 getCardNumberCvc() {
      return this.cardNumberCvc;
   }

   @Override
   public final int getInputType() {
      return 0;
   }

   @Override
   public final zw3 getContentDescription() {
      return this.contentDescriptionState;
   }

   @Override
   public final void setFocused(boolean focused) {
   }

   @Override
   public final int getMaxLength() {
      return this.maxLength;
   }

   @Override
   public final zw3 getFieldValue() {
      return this.cardNumberField;
   }

   @Override
   public final ValueSource2 onValueChange(String displayFormatted) {
      Intrinsics.checkNotNullParameter(displayFormatted, "displayFormatted");
      return null;
   }

   @Override
   public final zw3 getLayoutState() {
      return this.cardNumberLayout;
   }

   @Override
   public final zw3 getLoadingState() {
      return this.loadingState;
   }

   @Override
   public final zw3 getBrandEditable() {
      return this.brandEditable;
   }

   @Override
   public final boolean isEditable() {
      return false;
   }

   @Override
   public final void onRawValueChange(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
   }

   @Override
   public final boolean isRequired() {
      return false;
   }

   @Override
   public final zw3 getBrandState() {
      return this.brandState;
   }

   @Override
   public final boolean isScannable() {
      return false;
   }

}
