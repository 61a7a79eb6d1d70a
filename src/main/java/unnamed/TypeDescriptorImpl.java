/*
 * Describes a serializable type: its serial name, kind, element names, descriptors, annotations
 * and optional flags, captured once from a builder into arrays indexed by element position. Index
 * lookups read those arrays directly, name lookup goes through a name-to-index map, and the hash
 * code is computed lazily once. Equality compares the name, the type parameters and, for each
 * element, the child serial names and kinds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class TypeDescriptorImpl implements TypeDescriptor, SetProvider {
    public final List annotations;
    public final boolean[] elementOptional;
    public final HashSet uniqueNames;
    public final List[] elementAnnotations;
    public final int elementCount;
    public final String[] elementNames;
    public final SerialKindType kind;
    public final String serialName;
    public final TypeDescriptor[] elementDescriptors;
    public final Map elementIndices;
    public final TypeDescriptor[] typeParameterDescriptors;
    public final Lazy hashCodeValue;

    public TypeDescriptorImpl(
            String serialName,
            SerialKindType kind,
            int elementCount,
            List typeParameters,
            TypeDescriptorBuilder builder
    ) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        this.serialName = serialName;
        this.kind = kind;
        this.elementCount = elementCount;
        this.annotations = builder.annotations;
        ArrayList elementNames = builder.elementNames;
        Intrinsics.checkNotNullParameter(elementNames, "<this>");
        // The set is sized for the name count; duplicate names collapse in the set but stay in the
        // elementNames array.
        HashSet set = new HashSet(MapHelpers.mapCapacity(CollectionsKt2.collectionSizeOrDefault(elementNames, 12)));
        ListUtils.toCollection(elementNames, set);
        this.uniqueNames = set;
        // The arrays share index positions with the builder lists, so element i has name i,
        // descriptor i, annotations i and optional flag i; the builder must fill all four lists in
        // step.
        this.elementNames = (String[]) elementNames.toArray(new String[0]);
        this.elementDescriptors = BundleUtils.compactArray(builder.elementDescriptors);
        this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
        this.elementOptional = ListUtils.toBooleanArray(builder.elementOptionality);
        Intrinsics.checkNotNullParameter(this.elementNames, "<this>");
        // Maps each element name to its index.
        IterableUtil iterableUtil = new IterableUtil(0, new LazyFactoryWithOwner(0, this.elementNames));
        ArrayList arrayList = new ArrayList(CollectionsKt2.collectionSizeOrDefault(iterableUtil, 10));
        IndexedIterator2 indexedIterator = (IndexedIterator2) iterableUtil.iterator();
        while (indexedIterator.iterator.hasNext()) {
            IndexedItem indexedItem = (IndexedItem) indexedIterator.next();
            // Each pair holds a name and its position; for example, names [a, b] give a→0 and b→1.
            arrayList.add(new Pair2(indexedItem.value, indexedItem.index));
        }
        this.elementIndices = MapHelpers.toMap(arrayList);
        this.typeParameterDescriptors = BundleUtils.compactArray(typeParameters);
        // The hash is deferred until first use; the ComposeShape factory receives this object.
        this.hashCodeValue = LazyKt.lazy(new ComposeShape(17, this));
    }

    @Override
    public List getAnnotations() {
        return this.annotations;
    }

    @Override
    public Set getKeys() {
        return this.uniqueNames;
    }

    @Override
    public SerialKindType getKind() {
        return this.kind;
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean equals(Object thing) {
        if (this == thing) return true;
        if (!(thing instanceof TypeDescriptorImpl)) return false;
        TypeDescriptor serialDescriptor = (TypeDescriptor) thing;
        if (!Intrinsics.areEqual(this.serialName, serialDescriptor.getSerialName())) return false;
        // Type parameters are compared on both objects' arrays, which the instanceof check above
        // makes reachable.
        if (!Arrays.equals(this.typeParameterDescriptors, ((TypeDescriptorImpl) thing).typeParameterDescriptors)) return false;
        int count = this.elementCount;
        // elementCount is the constructor argument, not the number of names, so the loop relies on
        // the builder having at least that many descriptors.
        if (count != serialDescriptor.getElementsCount()) return false;
        // Elements are compared only by child serial name and kind, not by element name,
        // annotations or optionality; for example, renaming an element keeps two descriptors
        // equal.
        for (int i = 0; i < count; i++) {
            if (!Intrinsics.areEqual(this.elementDescriptors[i].getSerialName(), serialDescriptor.getElementDescriptor(i).getSerialName())
                    || !Intrinsics.areEqual(this.elementDescriptors[i].getKind(), serialDescriptor.getElementDescriptor(i).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getElementsCount() {
        return this.elementCount;
    }

    @Override
    public String getElementName(int n) {
        // Index lookups throw ArrayIndexOutOfBoundsException outside the array bounds.
        return this.elementNames[n];
    }

    @Override
    public int getElementIndex(String key) {
        Intrinsics.checkNotNullParameter(key, "name");
        Integer n = (Integer) this.elementIndices.get(key);
        // An unknown name returns -3 instead of throwing.
        return n != null ? n : -3;
    }

    @Override
    public List getElementAnnotations(int n) {
        return this.elementAnnotations[n];
    }

    @Override
    public TypeDescriptor getElementDescriptor(int n) {
        return this.elementDescriptors[n];
    }

    @Override
    public boolean isElementOptional(int n) {
        return this.elementOptional[n];
    }

    @Override
    public String toString() {
        return DescriptorStrings.describe(this);
    }

    @Override
    public int hashCode() {
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }
}
