/*
 * Item provider for a lazy list. Item count, content types and default keys come from an
 * ItemContent, while explicit keys and key-to-index lookup come from a KeyIndexMap. Each item is
 * rendered inside a pinnable wrapper together with the state's pinned items. Two providers are
 * equal when their item sources are equal, whatever their indexer or state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LazyListItemProvider implements LayoutItemProvider {
    public final ItemContent itemSource;
    public final KeyIndexMap itemIndexer;
    public final FlowStateHolder state;

    public LazyListItemProvider(FlowStateHolder flowStateHolder, ItemContent itemContent, KeyIndexMap keyIndexMap) {
        this.state = flowStateHolder;
        this.itemSource = itemContent;
        this.itemIndexer = keyIndexMap;
    }

    @Override
    public int getItemCount() {
        return this.itemSource.getIntervals().size;
    }

    /**
     * Stored keys start at firstIndex. With firstIndex 10 and three keys, index 11 returns
     * keys[1], while index 5 or 13 is out of range. Out-of-range indexes fall back to the item
     * source's default key, and so does a null stored key.
     */
    @Override
    public Object getKey(int i) {
        KeyIndexMap keyIndexMap = this.itemIndexer;
        Object[] objArr = (Object[]) keyIndexMap.keys;
        int index = i - keyIndexMap.firstIndex;
        Object key = null;
        if (index >= 0) {
            Intrinsics.checkNotNullParameter(objArr, "<this>");
            if (index <= objArr.length - 1) {
                key = objArr[index];
            }
        }
        if (key == null) {
            return this.itemSource.defaultKey(i);
        }
        return key;
    }

    @Override
    public Object getContentType(int i) {
        return this.itemSource.contentTypeAt(i);
    }

    @Override
    public int getIndex(Object obj) {
        return this.itemIndexer.indexOf(obj);
    }

    @Override
    public void renderItem(int i, Object obj, UiComposer composer) {
        // startGroup and endGroup must stay paired around the item so the composer's group
        // structure remains balanced.
        composer.startGroup(1493551140);
        CalendarUtils.wrapPinnable(obj, i, this.state.pinnedItems, ComposableLambdas.create(726189336, new ComposableContent3(i, 5, this), composer), composer, 3072);
        composer.endGroup(false);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LazyListItemProvider) {
            return Intrinsics.areEqual(this.itemSource, ((LazyListItemProvider) obj).itemSource);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.itemSource.hashCode();
    }
}
