/*
 * Composes the body of a consent screen as a three-argument composable lambda that receives
 * padding, a Composer and change bits. It builds an outer column that fills the screen. Inside
 * that sits a padded, scrolling column with either header items followed by centered clickable
 * consent text, or the consent text alone, and then one rendered bullet per entry in items. The
 * footer is composed afterwards with the action, click and back handlers. Compose requires every
 * group and node opened here to be closed in reverse order, so the start and close calls must stay
 * paired when anything is added or moved.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.Composer;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ConsentContentLambda extends Lambda implements w74 {

   public final ContentScrollState modifier;

   public final ConsentState uiState;

   public final ConsentActions onAction;

   public final ClickHandler onItemClick;

   public final SheetCallbacks onBack;

   /**
    * Change bits from the caller; masked and shifted parts are passed on to the bullet and footer
    * calls.
    */
   public final int flags;

   public final ConsentText theme;

   public final List items;

   public ConsentContentLambda(ContentScrollState modifier, ConsentState uiState, ConsentActions onAction, ClickHandler onItemClick, SheetCallbacks onBack, int flags, ConsentText theme, List items) {
      // Arity 3 matches the three arguments of e.
      super(3);
      this.modifier = modifier;
      this.uiState = uiState;
      this.onAction = onAction;
      this.onItemClick = onItemClick;
      this.onBack = onBack;
      this.flags = flags;
      this.theme = theme;
      this.items = items;
   }

   @Override
   public final Object e(Object padding, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      Integer zero = 0;
      ComposerInstance skippable;
      // The body is skipped only when the change bits masked by 0x51 equal 16 and the composer
      // allows skipping; for example, changed = 16 qualifies, while changed = 17 gives 17 & 0x51 =
      // 17 and composes again.
      if ((changed & 0x51) == 16 && (skippable = (ComposerInstance)composer).isSkipping()) {
         skippable.skipGroup();
      } else {
         FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
         ComposerInstance instance = (ComposerInstance)composer;
         // outer column filling the screen
         instance.startGroup(-483455358);
         ArrangementSpec arrangement = Arrangements.defaultVertical;
         HorizontalAlign startAlignment = Alignments.startAlignment;
         LayoutPolicy outerPolicy = ColumnPolicies.columnPolicy(arrangement, startAlignment, instance, 0);
         instance.startGroup(-1323940314);
         int outerKey = CompositeKeys.currentKey(instance);
         LocalsMap outerLocals = instance.currentLocals();
         NodeConstructor nodeFactory = UiNodeOps.nodeFactory;
         ModifierMaterializer outerMaterializer = LayoutMaterializers.materializerOf(fillMaxSize);
         instance.startNode();
         // A node is created on first composition; on later passes the existing node is reused and
         // only updated below.
         if (instance.inserting) {
            instance.insertNode(nodeFactory);
         } else {
            instance.reuseNode();
         }

         NodeSetter setPolicy = UiNodeOps.setMeasurePolicy;
         NodeUpdater.set(setPolicy, instance, outerPolicy);
         NodeSetter setLocals = UiNodeOps.setLocals;
         NodeUpdater.set(setLocals, instance, outerLocals);
         NodeSetter setKeyHash = UiNodeOps.setKeyHash;
         // The composite key hash is written only on insert or when it differs from the cached
         // value, which avoids needless node updates.
         if (instance.inserting || !Intrinsics.areEqual(instance.cachedValue(), outerKey)) {
            StringUtils2.setKeyHash(outerKey, instance, outerKey, setKeyHash);
         }

         StringUtils2.applyMaterializer(instance, outerMaterializer, instance, zero, 2058660585);
         EmptyModifier empty = EmptyModifier.INSTANCE;
         // The inner column is expanded, tied to the scroll state in this.modifier, and padded
         // with 24, 0, 24, 24.
         ModifierChain scrolled = TextComponents.withScroll(ModifierUtils.expand(empty), this.modifier);
         float padding24 = 24;
         ModifierChain padded = androidx.compose.foundation.layout.a.l(scrolled, padding24, 0, padding24, padding24);
         // inner scrolling column with the content
         instance.startGroup(-483455358);
         LayoutPolicy innerPolicy = ColumnPolicies.columnPolicy(arrangement, startAlignment, instance, 0);
         instance.startGroup(-1323940314);
         int innerKey = CompositeKeys.currentKey(instance);
         LocalsMap innerLocals = instance.currentLocals();
         ModifierMaterializer innerMaterializer = LayoutMaterializers.materializerOf(padded);
         instance.startNode();
         if (instance.inserting) {
            instance.insertNode(nodeFactory);
         } else {
            instance.reuseNode();
         }

         NodeUpdater.set(setPolicy, instance, innerPolicy);
         NodeUpdater.set(setLocals, instance, innerLocals);
         if (instance.inserting || !Intrinsics.areEqual(instance.cachedValue(), innerKey)) {
            StringUtils2.setKeyHash(innerKey, instance, innerKey, setKeyHash);
         }

         StringUtils2.applyMaterializer(instance, innerMaterializer, instance, zero, 2058660585);
         ConsentState state = this.uiState;
         boolean showHeader = state.hasHeaderItems;
         AnnotationKind clickable = AnnotationKind.CLICKABLE;
         EmptyMarker emptyMarker = Composables.EMPTY;
         ClickHandler clickHandler = this.onItemClick;
         ConsentText text = this.theme;
         // With header items, the header and a 20 spacer come before centered text; without them,
         // the text uses the plain body style between a 16 spacer and a 24 spacer.
         if (showHeader) {
            instance.startGroup(-861790037);
            List headerItems = state.headerItems;
            HorizontalAlign centerAlignment = Alignments.centerAlignment;
            com.stripe.android.financialconnections.features.consent.f.f(new HorizontalAlignElement(centerAlignment), headerItems, instance, 64);
            CalendarUtils.spacer(androidx.compose.foundation.layout.d.j(empty, 20), instance);
            // The click callback is remembered: a new LinkClickAction is built only when
            // clickHandler changed or nothing is cached yet, so passes with the same handler keep
            // the same instance.
            instance.startGroup(1157296644);
            boolean handlerChanged = instance.hasChanged(clickHandler);
            Object cached = instance.cachedValue();
            if (handlerChanged || cached == emptyMarker) {
               cached = new LinkClickAction(clickHandler, 0);
               instance.storeCachedValue(cached);
            }

            instance.closeGroup(false);
            ClickCallback onClick = (ClickCallback)cached;
            instance.startGroup(1649734758);
            LocalKey typographyKey = ThemeLocals.typography;
            TypographySet typography = (TypographySet)instance.readLocal(typographyKey);
            instance.closeGroup(false);
            TextStyleSpec centeredStyle = TextStyleSpec.copy(typography.body, 0L, 0L, null, null, 0L, new TextAlignValue(3), 16744447);
            instance.startGroup(1649734758);
            TypographySet spanTypography = (TypographySet)instance.readLocal(typographyKey);
            instance.closeGroup(false);
            SpanStyleSpec spanStyle = spanTypography.body.spanStyle;
            instance.startGroup(-2124194779);
            ColorPalette colors = (ColorPalette)instance.readLocal(ThemeLocals.colors);
            instance.closeGroup(false);
            // Links are styled with the body span style recolored to the theme accent and attached
            // to CLICKABLE annotations.
            SpanStyleSpec linkStyle = SpanStyleSpec.copy(spanStyle, colors.accent, 65534);
            TextComponents.annotatedText(text, onClick, centeredStyle, null, SetsJVM.singletonMap(new KeyValue(clickable, linkStyle)), 0, 0, instance, 8, 104);
            instance.closeGroup(false);
         } else {
            instance.startGroup(-861789122);
            CalendarUtils.spacer(androidx.compose.foundation.layout.d.j(empty, 16), instance);
            instance.startGroup(1157296644);
            boolean handlerChanged = instance.hasChanged(clickHandler);
            Object cached = instance.cachedValue();
            if (handlerChanged || cached == emptyMarker) {
               cached = new LinkClickAction(clickHandler, 1);
               instance.storeCachedValue(cached);
            }

            instance.closeGroup(false);
            ClickCallback onClick = (ClickCallback)cached;
            instance.startGroup(1649734758);
            LocalKey typographyKey = ThemeLocals.typography;
            TypographySet typography = (TypographySet)instance.readLocal(typographyKey);
            instance.closeGroup(false);
            TextStyleSpec bodyStyle = typography.body;
            instance.startGroup(1649734758);
            TypographySet spanTypography = (TypographySet)instance.readLocal(typographyKey);
            instance.closeGroup(false);
            SpanStyleSpec spanStyle = spanTypography.body.spanStyle;
            instance.startGroup(-2124194779);
            ColorPalette colors = (ColorPalette)instance.readLocal(ThemeLocals.colors);
            instance.closeGroup(false);
            SpanStyleSpec linkStyle = SpanStyleSpec.copy(spanStyle, colors.accent, 65534);
            TextComponents.annotatedText(text, onClick, bodyStyle, null, SetsJVM.singletonMap(new KeyValue(clickable, linkStyle)), 0, 0, instance, 8, 104);
            CalendarUtils.spacer(androidx.compose.foundation.layout.d.j(empty, padding24), instance);
            instance.closeGroup(false);
         }

         // Each bullet follows a 16 spacer and gets flags >> 3 masked to 0x70; for example, flags
         // 0x380 gives 0x70.
         instance.startGroup(-236491965);
         Iterator iterator = this.items.iterator();
         int flagBits;
         while(true) {
            boolean hasNext = iterator.hasNext();
            // flagBits is refreshed on every iteration and keeps its value after the loop for the
            // footer call; with an empty list it still equals flags.
            flagBits = this.flags;
            if (!hasNext) {
               break;
            }

            ConsentBullet bullet = (ConsentBullet)iterator.next();
            CalendarUtils.spacer(androidx.compose.foundation.layout.d.j(empty, 16), instance);
            BulletItems.render(bullet, clickHandler, instance, flagBits >> 3 & 0x70);
         }

         instance.closeGroup(false);
         CalendarUtils.spacer(ModifierUtils.expand(empty), instance);
         // These closes unwind the inner column's groups in reverse order, so the footer below is
         // composed as the next child of the outer column.
         instance.closeGroup(false);
         instance.closeGroup(true);
         instance.closeGroup(false);
         instance.closeGroup(false);
         FooterContent footer = state.footer;
         // The footer's mask keeps flags bits 0x380 and 0x1c00 and forces 0x48; for example, flags
         // 0x1f80 gives 0x1fc8.
         com.stripe.android.financialconnections.features.consent.f.e(this.onAction, footer, clickHandler, this.onBack, instance, flagBits & 0x380 | 0x48 | flagBits & 0x1c00);
         // Closes the outer column's groups opened at the start, balancing the composer before
         // returning.
         EldModelUtils.closeGroups(instance, false, true, false, false);
      }

      return Unit.INSTANCE;
   }
}
