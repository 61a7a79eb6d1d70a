/*
 * Decodes parcelled objects for a fixed set of numbered kinds. Each creator instance holds one
 * kind. createFromParcel switches on it and reads that kind's fields in the writer's order, and
 * newArray switches on the same number to return a typed array. Locals declared before the switch
 * supply shared defaults several cases depend on: a null list or map when a presence flag is zero,
 * false for booleans, and zero as a loop's starting index. Nested objects come either from another
 * type's CREATOR or from readParcelable with a class loader, so later reads start right after the
 * nested bytes. Kinds without their own case, such as 6 and 10, take the Uri-and-string redirect
 * branch in both methods.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcelable;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library kinds of ParcelCreator7, moved out of the merged creator: Stripe's next-action and
 * voucher types, source redirect data and the default UriRedirect (21-28, default), its 3DS2
 * messages, keys, errors and session data (11-19), RecyclerView's staggered grid saved state and
 * full-span items (2, 1), and the safe-parcel catalog, part, range, price, item and profile
 * records (3-5, 7-9, 0) and the label/count item (20) that no class of the tree uses. Only copied library classes build creators
 * of these kinds. Kept as a repeat, out of the build.
 */
final class ParcelCreator7LibraryCopy implements Parcelable.Creator {

    /**
     * Chosen once in the constructor, it selects the branch of both switches for the creator's
     * whole life.
     */
    public final int kind;

    ParcelCreator7LibraryCopy(int n) {
        this.kind = n;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = this.kind;
        // These four locals are the fallback values cases read back. arrayList and linkedHashMap
        // stay null when a presence int is zero, bl stays false unless a flag sets it, and n2 is
        // the zero start index for the loops in cases 22, 18 and 14.
        ArrayList arrayList = null;
        LinkedHashMap linkedHashMap = null;
        boolean bl = false;
        int n2 = 0;
        switch (n) {
            case 20: {
                // The constructor reads first, so the label and count must follow its bytes in the
                // parcel.
                ParcelableItem2 parcelableItem2 = new ParcelableItem2(parcel);
                parcelableItem2.label = parcel.readString();
                parcelableItem2.count = parcel.readInt();
                return parcelableItem2;
            }
            case 9: {
                PriceEntry priceEntry = new PriceEntry();
                priceEntry.id = parcel.readInt();
                // The read order is id, label, then a double. Changing it would misread every
                // later field.
                priceEntry.label = ParcelHelper.read(parcel);
                priceEntry.value = parcel.readDouble();
                return priceEntry;
            }
            case 8: {
                RangeInfo rangeInfo = new RangeInfo(0);
                rangeInfo.bounds = new int[2];
                rangeInfo.label = ParcelHelper.read(parcel);
                // This read replaces the two-element array set just above, so the bounds end up
                // with whatever length the writer stored.
                rangeInfo.bounds = parcel.createIntArray();
                rangeInfo.detail = ParcelHelper.read(parcel);
                return rangeInfo;
            }
            case 7: {
                return new SimpleItem(parcel);
            }
            case 5: {
                PartSet partSet = new PartSet(0);
                // The parts and range set here are replaced by the parcel reads below. The final
                // object therefore holds the title, subtitle, typed part array and nested range,
                // read in that order.
                partSet.parts = new PartEntry[]{new PartEntry(), new PartEntry(), new PartEntry()};
                partSet.range = new RangeInfo();
                partSet.title = ParcelHelper.read(parcel);
                partSet.subtitle = ParcelHelper.read(parcel);
                partSet.parts = parcel.createTypedArray(PartEntry.CREATOR);
                partSet.range = parcel.readParcelable(RangeInfo.class.getClassLoader());
                return partSet;
            }
            case 4: {
                PartEntry partEntry = new PartEntry(0);
                partEntry.label = ParcelHelper.read(parcel);
                // Two strings surround the index and count: label first, then the two ints, then
                // detail and extra.
                partEntry.index = parcel.readInt();
                partEntry.count = parcel.readInt();
                partEntry.detail = ParcelHelper.read(parcel);
                partEntry.extra = ParcelHelper.read(parcel);
                return partEntry;
            }
            case 3: {
                CatalogState catalogState = new CatalogState();
                catalogState.devices = new ArrayList();
                catalogState.products = new ArrayList();
                catalogState.partSet = new PartSet();
                catalogState.prices = new ArrayList();
                catalogState.active = false;
                catalogState.complete = false;
                catalogState.status = 0;
                catalogState.title = "";
                catalogState.total = (double)0.0f;
                // Every preceding assignment is replaced here. The parcel order is three typed
                // lists, with the part set between products and prices, then two byte-encoded
                // booleans (non-zero is true), the status int, the title and a double total.
                catalogState.devices = parcel.createTypedArrayList(DeviceItem.CREATOR);
                catalogState.products = parcel.createTypedArrayList(ProductInfo.CREATOR);
                catalogState.partSet = parcel.readParcelable(PartSet.class.getClassLoader());
                catalogState.prices = parcel.createTypedArrayList(PriceEntry.CREATOR);
                catalogState.active = parcel.readByte() != 0;
                catalogState.complete = parcel.readByte() != 0;
                catalogState.status = parcel.readInt();
                catalogState.title = parcel.readString();
                catalogState.total = parcel.readDouble();
                return catalogState;
            }
            case 0: 
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Seven strings are passed to the record in the order they were read.
        String string39 = parcel.readString();
        String string40 = parcel.readString();
        String string41 = parcel.readString();
        String string42 = parcel.readString();
        String string43 = parcel.readString();
        String string44 = parcel.readString();
        String string45 = parcel.readString();
        return new ProfileRecord(string39, string40, string41, string42, string43, string44, string45);
            default: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reached for every kind without its own case, for example 6 or 10. It reads a Uri
                // with this class's loader and then a string.
                return new UriRedirect((Uri) parcel.readParcelable(UriRedirect.class.getClassLoader()), parcel.readString());
            }
            case 28: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int is read before both strings, but it is passed as the constructor's
                // middle argument. The writer must follow the read order, not the argument order.
                int n3 = parcel.readInt();
                String string18 = parcel.readString();
                String string15 = parcel.readString();
                return new VoucherDetails(string18, n3, string15);
            }
            case 27: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DetailsUrlAction(parcel.readString());
            }
            case 26: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new VoucherUrlAction(parcel.readString());
            }
            case 25: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AuthUrlAction(parcel.readString());
            }
            case 24: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int is read only to move past it. Every call returns the same shared
                // instance.
                parcel.readInt();
                return EmptyAction.INSTANCE;
            }
            case 23: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two strings come first, then the Uri, then a final string. The constructor takes
                // the Uri as its first argument even though it is read third.
                String string15 = parcel.readString();
                String string18 = parcel.readString();
                Uri uri = (Uri) parcel.readParcelable(RedirectData.class.getClassLoader());
                return new RedirectData(uri, string15, string18, parcel.readString());
            }
            case 22: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string14 = parcel.readString();
                String string15 = parcel.readString();
                String string18 = parcel.readString();
                String string17 = parcel.readString();
                String string20 = parcel.readString();
                String string21 = parcel.readString();
                String string = parcel.readString();
                // linkedHashMap2 starts as the shared null. It becomes a new map only when the
                // presence int is non-zero, so a writer's null map and empty map stay distinct.
                LinkedHashMap linkedHashMap2 = linkedHashMap;
                if (parcel.readInt() != 0) {
                    int n4 = parcel.readInt();
                    LinkedHashMap linkedHashMap3 = new LinkedHashMap(n4);
                    linkedHashMap2 = linkedHashMap3;
                    for (int i = n2; i != n4; ++i) {
                        String string2 = parcel.readString();
                        String string3 = parcel.readString();
                        linkedHashMap3.put(string2, string3);
                    }
                }
                return new AttributeRecord(string14, string15, string18, string17, string20, string21, string, linkedHashMap2);
            }
            case 21: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Parcelable parcelable = parcel.readParcelable(ParcelableWrapper.class.getClassLoader());
                String string = parcel.readString();
                // Any non-zero int sets the flag. A zero leaves bl at its false default.
                if (parcel.readInt() != 0) {
                    bl = true;
                }
                return new ParcelableWrapper(parcelable, string, bl);
            }
            case 19: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // This case mixes two ways of reading nested objects. The source, label and
                // attached data go through readParcelable, while the mode and composed record are
                // read directly by their CREATORs with no presence flag.
                SourceInfo sourceInfo = (SourceInfo)parcel.readParcelable(SessionData.class.getClassLoader());
                ModeData modeData = ModeData.CREATOR.createFromParcel(parcel);
                ParcelableLabel parcelableLabel = (ParcelableLabel)parcel.readParcelable(SessionData.class.getClassLoader());
                ComposedRecord composedRecord = ComposedRecord.CREATOR.createFromParcel(parcel);
                AttachedData attachedData = (AttachedData)parcel.readParcelable(SessionData.class.getClassLoader());
                boolean bl2 = parcel.readInt() != 0;
                Integer integer = null;
                // The optional Integer has a presence int. Zero leaves it null, and non-zero reads
                // the value from the following int.
                if (parcel.readInt() != 0) {
                    integer = parcel.readInt();
                }
                String string17 = parcel.readString();
                String string19 = parcel.readString();
                n2 = parcel.readInt();
                LinkedHashSet linkedHashSet = new LinkedHashSet(n2);
                int n5 = 0;
                // readNext returns the next index, and the loop ends only when that index equals
                // the count read just before it. A count of 0 gives an empty set.
                while (n5 != n2) {
                    n5 = ParcelSetReader.readNext(parcel, linkedHashSet, n5, 1);
                }
                return new SessionData(sourceInfo, modeData, parcelableLabel, composedRecord, attachedData, bl2, integer, string17, string19, linkedHashSet);
            }
            case 18: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string17 = parcel.readString();
                // readSerializable must yield a PublicKey here; any other object type throws
                // ClassCastException at the cast.
                PublicKey publicKey = (PublicKey)parcel.readSerializable();
                int n6 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(n6);
                int n7 = n2;
                // n7 starts from n2, which is still 0 on this path. The loop reads exactly n6
                // serialized elements before the trailing string.
                while (n7 != n6) {
                    arrayList2.add(parcel.readSerializable());
                    ++n7;
                }
                String string18 = parcel.readString();
                return new KeyEntry(string17, publicKey, arrayList2, string18);
            }
            case 17: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The three strings come first. The key entry follows inline through its CREATOR
                // with no presence flag, so it is always read.
                return new KeyRecord(parcel.readString(), parcel.readString(), parcel.readString(), KeyEntry.CREATOR.createFromParcel(parcel));
            }
            case 16: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A presence int precedes the source. Zero gives a config holding null.
                SourceInfo sourceInfo = (SourceInfo)(parcel.readInt() == 0 ? null : SourceInfo.CREATOR.createFromParcel(parcel));
                return new ErrorReporterConfig(sourceInfo);
            }
            case 15: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string14 = parcel.readString();
                String string15 = parcel.readString();
                String string18 = parcel.readString();
                String string17 = parcel.readString();
                String string19 = parcel.readString();
                String string22 = parcel.readString();
                String string23 = parcel.readString();
                String string24 = parcel.readString();
                String string25 = parcel.readString();
                String string26 = parcel.readString();
                String string = parcel.readString();
                // Eleven strings are read in order and passed positionally, so both sides must
                // agree on each field's position.
                return new ThreeDs2Error(string14, string15, string18, string17, string19, string22, string23, string24, string25, string26, string);
            }
            case 14: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string17 = parcel.readString();
                if (parcel.readInt() != 0) {
                    bl = true;
                }
                String string18 = parcel.readString();
                // n2 serves directly as the loop counter from its 0 default. With a zero presence
                // int the shared null map is passed on, as in case 22.
                if (parcel.readInt() != 0) {
                    int n4 = parcel.readInt();
                    linkedHashMap = new LinkedHashMap(n4);
                    for (; n2 != n4; ++n2) {
                        linkedHashMap.put(parcel.readString(), parcel.readString());
                    }
                }
                return new ExtensionEntry(string17, bl, string18, linkedHashMap);
            }
            case 13: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string14 = parcel.readString();
                // The response data, the Long and the error each sit behind their own presence
                // int. The Long is read with readLong only when its flag is non-zero.
                ResponseData responseData = (ResponseData)(parcel.readInt() == 0 ? null : ResponseData.CREATOR.createFromParcel(parcel));
                Long l = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String string28 = parcel.readString();
                String string29 = parcel.readString();
                bl = parcel.readInt() != 0;
                ThreeDs2Error threeDs2Error = (ThreeDs2Error)(parcel.readInt() == 0 ? null : ThreeDs2Error.CREATOR.createFromParcel(parcel));
                // Java evaluates the arguments left to right, so the last two readString calls
                // happen after the error and in argument order.
                return new AuthResult(string14, responseData, l, string28, string29, bl, threeDs2Error, parcel.readString(), parcel.readString());
            }
            case 12: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string5 = parcel.readString();
                String string6 = parcel.readString();
                String string7 = parcel.readString();
                String string8 = parcel.readString();
                String string9 = parcel.readString();
                String string10 = parcel.readString();
                String string11 = parcel.readString();
                // With a zero presence int, arrayList stays null. A present list of size 0 gives
                // an empty list instead. The kind local n is reused as the index here, which is
                // harmless because the branch is already chosen.
                if (parcel.readInt() != 0) {
                    n2 = parcel.readInt();
                    arrayList = new ArrayList(n2);
                    n = 0;
                    while (n != n2) {
                        n = BuilderUtils.readItem(ExtensionEntry.CREATOR, parcel, arrayList, n, 1);
                    }
                }
                String string12 = parcel.readString();
                String string13 = parcel.readString();
                String string30 = parcel.readString();
                String string31 = parcel.readString();
                return new ResponseData(string5, string6, string7, string8, string9, string10, string11, arrayList, string12, string13, string30, string31);
            }
            case 11: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string32 = parcel.readString();
                String string33 = parcel.readString();
                String string34 = parcel.readString();
                String string35 = parcel.readString();
                String string36 = parcel.readString();
                String string37 = parcel.readString();
                String string38 = parcel.readString();
                // The only int sits between the seventh and eighth string.
                n2 = parcel.readInt();
                String string39 = parcel.readString();
                return new MessageRecord(string32, string33, string34, string35, string36, string37, string38, n2, string39);
            }
            case 2: {
                SpanLayoutState layoutState = new SpanLayoutState();
                layoutState.anchorPosition = parcel.readInt();
                layoutState.visibleAnchorPosition = parcel.readInt();
                // Each array has its size read first. A size of zero or less skips the array read,
                // so the array field is not assigned and the size field keeps the value read.
                n2 = parcel.readInt();
                layoutState.spanOffsetsSize = n2;
                if (n2 > 0) {
                    layoutState.spanOffsets = new int[n2];
                    parcel.readIntArray(layoutState.spanOffsets);
                }
                n2 = parcel.readInt();
                layoutState.spanLookupSize = n2;
                if (n2 > 0) {
                    layoutState.spanLookup = new int[n2];
                    parcel.readIntArray(layoutState.spanLookup);
                }
                // Each boolean is stored as an int, and only the value 1 counts as true; 0, 2 or
                // -1 all read as false.
                boolean bl3 = parcel.readInt() == 1;
                layoutState.reverseLayout = bl3;
                bl3 = parcel.readInt() == 1;
                layoutState.anchorLayoutFromEnd = bl3;
                bl3 = parcel.readInt() == 1;
                layoutState.lastLayoutRtl = bl3;
                // The list items are unparcelled with the gap item's class loader so its creator
                // can be found.
                layoutState.fullSpanItems = parcel.readArrayList(SpanGapItem.class.getClassLoader());
                return layoutState;
            }
            case 1: {
                SpanGapItem spanItem = new SpanGapItem();
                spanItem.position = parcel.readInt();
                spanItem.gapDir = parcel.readInt();
                // As in case 2, only 1 means true, and the gap array is read only when its size is
                // positive.
                boolean bl4 = parcel.readInt() == 1;
                spanItem.hasUnwantedGapAfter = bl4;
                n2 = parcel.readInt();
                if (n2 > 0) {
                    spanItem.gapPerSpan = new int[n2];
                    parcel.readIntArray(spanItem.gapPerSpan);
                }
                return spanItem;
            }
        }
    }

    @Override
    public final Object[] newArray(int n) {
        // Must return an array of the same class createFromParcel builds for each kind. Kinds
        // without a case, such as 6 and 10, get UriRedirect arrays, matching the default branch
        // above.
        switch (this.kind) {
            case 20: {
                return new ParcelableItem2[n];
            }
            case 9: {
                return new PriceEntry[n];
            }
            case 8: {
                return new RangeInfo[n];
            }
            case 7: {
                return new SimpleItem[n];
            }
            case 5: {
                return new PartSet[n];
            }
            case 4: {
                return new PartEntry[n];
            }
            case 3: {
                return new CatalogState[n];
            }
            case 0: 
        return new ProfileRecord[n];
            default: {
                return new UriRedirect[n];
            }
            case 28: {
                return new VoucherDetails[n];
            }
            case 27: {
                return new DetailsUrlAction[n];
            }
            case 26: {
                return new VoucherUrlAction[n];
            }
            case 25: {
                return new AuthUrlAction[n];
            }
            case 24: {
                return new EmptyAction[n];
            }
            case 23: {
                return new RedirectData[n];
            }
            case 22: {
                return new AttributeRecord[n];
            }
            case 21: {
                return new ParcelableWrapper[n];
            }
            case 19: {
                return new SessionData[n];
            }
            case 18: {
                return new KeyEntry[n];
            }
            case 17: {
                return new KeyRecord[n];
            }
            case 16: {
                return new ErrorReporterConfig[n];
            }
            case 15: {
                return new ThreeDs2Error[n];
            }
            case 14: {
                return new ExtensionEntry[n];
            }
            case 13: {
                return new AuthResult[n];
            }
            case 12: {
                return new ResponseData[n];
            }
            case 11: {
                return new MessageRecord[n];
            }
            case 2: {
                return new SpanLayoutState[n];
            }
            case 1: {
                return new SpanGapItem[n];
            }
        }
    }
}
