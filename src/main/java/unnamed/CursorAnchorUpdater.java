/*
 * Builds a CursorAnchorInfo for the input method from the recorded selection, offset mapping, text
 * layout and two rectangles, then sends it through the editor's InputMethodManager. Four booleans
 * choose which parts go in: the insertion marker, composing text, editor bounds and visible line
 * bounds. The builder, Matrix and value array are reused on every call. Nothing is sent, and
 * needsUpdate keeps its value, unless the manager reports the view active and all five state
 * fields are set.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
   public final TextInputHost host;
   public final SessionCloseObserver editor;
   public final Object lock;
   public final CursorAnchorInfo.Builder infoBuilder;
   public EditorTextValue selection;
   public OffsetMapper offsetMapping;
   public TextLayoutInfo textLayout;
   public Rect4f cursorBounds;
   public Rect4f visibleBounds;
   public final float[] matrixValues;
   public final Matrix transform;
   public boolean monitoring;
   /**
    * Cleared only after an update has actually been sent.
    */
   public boolean needsUpdate;
   public boolean insertionMarker;
   public boolean composingText;
   public boolean editorBounds;
   public boolean characterBounds;

   public CursorAnchorUpdater(TextInputHost host, SessionCloseObserver editor) {
      this.host = host;
      this.editor = editor;
      this.lock = new Object();
      this.infoBuilder = new CursorAnchorInfo.Builder();
      this.matrixValues = MatrixValues.create();
      this.transform = new Matrix();
   }

   public final void updateCursorAnchorInfo2() {
      SessionCloseObserver editor = this.editor;
      InputMethodManager manager = editor.getInputMethodManager();
      View view = (View) editor.view;
      if (manager.isActive(view) && this.selection != null && this.offsetMapping != null && this.textLayout != null
            && this.cursorBounds != null && this.visibleBounds != null) {
         float[] matrixValues = this.matrixValues;
         // The layout's to-screen transform is applied only when layout coordinates exist and are
         // still attached; otherwise only the reset values remain.
         MatrixValues.reset(matrixValues);
         LayoutPositionInfo layout = (LayoutPositionInfo) host.textFieldState.layoutCoordinates.getValue();
         if (layout != null) {
            if (!layout.isAttached()) {
               layout = null;
            }
            if (layout != null) {
               layout.transformToScreen(matrixValues);
            }
         }

         Rect4f visibleBounds = this.visibleBounds;
         // Offsets the values by the negated top-left corner of visibleBounds before they are
         // copied into the Matrix.
         MatrixValues.translate(matrixValues, -visibleBounds.left, -visibleBounds.top);
         Matrix transform = this.transform;
         FlowKt2.setFromValues(transform, matrixValues);
         EditorTextValue selection = this.selection;
         long selectionRange = selection.selectionRange;
         OffsetMapper offsetMapping = this.offsetMapping;
         TextLayoutInfo textLayout = this.textLayout;
         MultiParagraphLayout paragraphInfo = textLayout.multiParagraph;
         Rect4f cursorBounds = this.cursorBounds;
         float boundsBottom = cursorBounds.bottom;
         float boundsTop = cursorBounds.top;
         boolean insertionMarker = this.insertionMarker;
         boolean composingText = this.composingText;
         boolean editorBounds = this.editorBounds;
         boolean characterBounds = this.characterBounds;
         CursorAnchorInfo.Builder builder = this.infoBuilder;
         builder.reset();
         builder.setMatrix(transform);
         TextSpan composition = selection.composition;
         int start = TextSpan.min(selectionRange);
         builder.setSelectionRange(start, TextSpan.max(selectionRange));
         // flag bits: 1 = has visible region, 2 = has invisible region, 4 = right-to-left
         if (insertionMarker && start >= 0) {
            int transformedOffset = offsetMapping.originalToTransformed(start);
            Rect4f lineBoundingBox = textLayout.getCursorRect(transformedOffset);
            // The marker's x is the left edge of the cursor rectangle, clamped between 0 and the
            // upper 32 bits of textLayout.size.
            float markerHorizontal = BitIndex.clamp(lineBoundingBox.left, 0.0F, (int) (textLayout.size >> 32));
            boolean topVisible = SerialKindBase.containsInclusive(cursorBounds, markerHorizontal, lineBoundingBox.top);
            boolean bottomVisible = SerialKindBase.containsInclusive(cursorBounds, markerHorizontal, lineBoundingBox.bottom);
            boolean rtl = textLayout.getBidiRunDirection(transformedOffset) == Direction.Rtl;
            int flags;
            // For example, a top inside cursorBounds with a bottom outside gives 1 | 2 = 3; both
            // outside gives 2; both inside gives 1.
            if (!topVisible && !bottomVisible) {
               flags = 0;
            } else {
               flags = 1;
            }
            if (!topVisible || !bottomVisible) {
               flags |= 2;
            }
            if (rtl) {
               flags |= 4;
            }
            float markerBottom = lineBoundingBox.bottom;
            // The marker bottom is passed both as the baseline and as the bottom.
            builder.setInsertionMarkerLocation(markerHorizontal, lineBoundingBox.top, markerBottom, markerBottom, flags);
         }

         if (composingText) {
            int end = -1;
            int composingStart;
            if (composition != null) {
               composingStart = TextSpan.min(composition.packedValue);
            } else {
               composingStart = -1;
            }
            if (composition != null) {
               end = TextSpan.max(composition.packedValue);
            }
            // Only a non-empty composition is reported; a null composition leaves both ends at -1,
            // so this part is skipped.
            if (composingStart >= 0 && composingStart < end) {
               builder.setComposingText(composingStart, selection.text.content.subSequence(composingStart, end));
               int transformedStart = offsetMapping.originalToTransformed(composingStart);
               int transformedEnd = offsetMapping.originalToTransformed(end);
               // Holds four floats per transformed character: left, top, right, bottom. Each
               // original index is mapped to its transformed slot, so the character at transformed
               // offset start+2 reads floats 8 to 11.
               float[] rect = new float[(transformedEnd - transformedStart) * 4];
               paragraphInfo.fillBoundingBoxes(UnnamedRange.pack(transformedStart, transformedEnd), rect);
               for (int index = composingStart; index < end; index++) {
                  int transformedIndex = offsetMapping.originalToTransformed(index);
                  int i = (transformedIndex - transformedStart) * 4;
                  float left = rect[i];
                  float top = rect[i + 1];
                  float right = rect[i + 2];
                  float bottom = rect[i + 3];
                  // Bit 1 is set only when the character box strictly overlaps cursorBounds on
                  // both axes; bit 2 is added when its top-left or bottom-right corner lies
                  // outside.
                  int flags = (cursorBounds.left < right ? 1 : 0) & (left < cursorBounds.right ? 1 : 0)
                        & (boundsTop < bottom ? 1 : 0) & (top < boundsBottom ? 1 : 0);
                  if (!SerialKindBase.containsInclusive(cursorBounds, left, top)
                        || !SerialKindBase.containsInclusive(cursorBounds, right, bottom)) {
                     flags |= 2;
                  }
                  if (textLayout.getBidiRunDirection(transformedIndex) == Direction.Rtl) {
                     flags |= 4;
                  }
                  builder.addCharacterBounds(index, left, top, right, bottom, flags);
               }
            }
         }

         // Editor and handwriting bounds need API 33; visible line bounds need API 34 and a
         // non-empty cursorBounds.
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 33 && editorBounds) {
            builder.setEditorBoundsInfo(EditorBoundsSupport.newBuilder()
                  .setEditorBounds(SerialKindBase.toRectF(visibleBounds))
                  .setHandwritingBounds(SerialKindBase.toRectF(visibleBounds))
                  .build());
         }

         if (sdk >= 34 && characterBounds && !cursorBounds.isEmpty()) {
            // Adds every line from the one at the top of cursorBounds through the one at its
            // bottom, both included; if the first comes after the last, none are added.
            int line = paragraphInfo.getLineForVerticalPosition(boundsTop);
            int lastLine = paragraphInfo.getLineForVerticalPosition(boundsBottom);
            if (line <= lastLine) {
               while (true) {
                  VisibleLineBoundsCompat.addVisibleLineBounds(builder, textLayout.getLineLeft(line),
                        paragraphInfo.getLineTop(line), textLayout.getLineRight(line), paragraphInfo.getLineBottom(line));
                  if (line == lastLine) {
                     break;
                  }

                  ++line;
               }
            }
         }

         CursorAnchorInfo info = builder.build();
         editor.getInputMethodManager().updateCursorAnchorInfo(view, info);
         this.needsUpdate = false;
      }
   }
}
