/*
 * Font callback whose behaviour depends on a kind number chosen at construction. Kind 0 treats the
 * target as a Material Chip and refreshes it when a typeface arrives. Any other kind treats the
 * target as a FontRequestHolder, marks it dirty and notifies its listener.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class FontCallbackAdapter extends DateTimeUtils {
    public final int type;
    /**
     * A Chip for kind 0, otherwise a FontRequestHolder; the casts below fail if this does not
     * match the kind.
     */
    public final Object target;

    public FontCallbackAdapter(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    private final void onIndexChanged(int i) {

    }

    /**
     * Kind 0 ignores this; other kinds mark the holder dirty and notify its listener when the
     * reference still yields one.
     */
    @Override
    public final void setDisplayMode(int i) {
        int kind = this.type;
        Object obj = this.target;
        switch (kind) {
            case 0:
                break;
            default:
                FontRequestHolder holder = (FontRequestHolder) obj;
                holder.dirty = true;
                FontResultListener listener = (FontResultListener) holder.listenerRef.get();
                if (listener != null) {
                    listener.onChanged();
                    break;
                }
                break;
        }
    }

    /**
     * For a chip, the text is reapplied (the stored text when useStoredText is set) and layout and
     * redraw are requested. For other kinds, only a false flag marks the holder dirty and
     * notifies.
     */
    @Override
    public final void onTypefaceRetrieved(Typeface typeface, boolean z) {
        int kind = this.type;
        Object obj = this.target;
        switch (kind) {
            case 0:
                Chip chip = (Chip) obj;
                ChipSettings materialChipDrawable = chip.U;
                chip.setText(materialChipDrawable.useStoredText ? materialChipDrawable.storedText : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                if (!z) {
                    FontRequestHolder holder = (FontRequestHolder) obj;
                    holder.dirty = true;
                    FontResultListener listener = (FontResultListener) holder.listenerRef.get();
                    if (listener != null) {
                        listener.onChanged();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
