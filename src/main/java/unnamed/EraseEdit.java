package unnamed;

/**
 * Edit command that deletes a span of text.
 */
public final class EraseEdit extends EditCommand {
   // Removes the text between start and end and shrinks the buffer by the removed length.
   @Override
   public final void apply(MultiTypeHolder holder, EditBuffer buffer, boolean fromUndo) {
      holder.replaceText(buffer.start, buffer.end, "");
      int end = buffer.end;
      // For example start 3 and end 8 gives 5 removed characters, so end becomes 3 and length
      // drops by 5.
      int patchLen = end - buffer.start;
      buffer.length -= patchLen;
      buffer.end = end - patchLen;
   }

   public EraseEdit(String replaceObject, FieldRef whichField) {
      super(replaceObject, whichField);
   }
}
