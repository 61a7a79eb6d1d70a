/*
 * Composable form field that is also a field controller. It exposes observable header, footer,
 * subtitle, text slots, icon and content description, along with style, input format, index,
 * count, and enabled and selected state.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Set;

public interface ScreenState extends FieldController, ComposableField {
    ObservableValue getHeader();

    /**
     * The composer and changed mask are the values that Compose passes through to composable
     * calls.
     */
    @Override
    void render(boolean enabled, FieldDescriptor descriptor, LayoutModifier modifier, Set hiddenIds, FieldIdentifier lastFieldId, int index, int lastIndex, Composer composer, int changed);

    ObservableValue getFooter();

    ObservableValue getIcon();

    StyleSpec getStyle();

    int getCount();

    ObservableValue getContentDescription();

    void setVisible(boolean visible);

    int getIndex();

    ObservableValue getPrimary();

    /**
     * Returns the resolver found for the given string key.
     */
    Resolver getResolver(String key);

    ObservableValue getSecondary();

    ObservableValue getSubtitle();

    ObservableValue getTertiary();

    InputFormat getFormat();

    boolean isEnabled();

    boolean isSelected();
}
