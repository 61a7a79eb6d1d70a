package unnamed;

/**
 * The type BaseDatePickerView.setChangeDateListener takes; the view does not keep or call it, so
 * the type declares no callback.
 */
public interface DateChangeListener {
}
