/*
 * Writes a tagged object with indefinite length. The output is a constructed tag header, a 0x80
 * length octet, the content, and then two zero end-of-contents octets. In explicit mode the inner
 * object is written whole, carrying its own tag. Otherwise its elements are enumerated from one of
 * three accepted types and written one after another.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

/**
 * A tagged object written with indefinite-length encoding.
 */
public final class ExplicitTaggedEncoder
    extends TaggedObject {
  @Override public final boolean isConstructed() {
    return explicit || obj.toAsn1Primitive().isConstructed();
  }

  @Override public final int getEncodedLength() throws IOException {
    int len = obj.toAsn1Primitive().getEncodedLength();

    if (explicit) {
      return Asn1Length.tagLength(tagNo) + Asn1Length.lengthLength(len) + len;
    } else {
      --len;
      return Asn1Length.tagLength(tagNo) + len;
    }
  }

  public ExplicitTaggedEncoder(boolean explicit, int tagNo, Asn1Encodable2 obj) {
    super(explicit, tagNo, obj);
  }

  @Override public final void encode(MultiTypeHolder2 out, boolean withTag) throws IOException {
    out.writeHeader(/* constructed, tagged */160, tagNo, withTag);
    out.writeByte(0x80); // indefinite length
    Enumeration e;
    // In implicit mode the inner value must be one of the three checked types, because its
    // elements go straight under this tag. Any other type throws UnsupportedTypeException before
    // any content is written.
    if (!explicit) {
      Asn1Encodable2 o = obj;

      if (o instanceof y) {
        // A y that is not already a da0 is wrapped in a new da0 over its Q field, which provides
        // the enumeration.
        e = o instanceof da0 ?
            ((da0) o).r() : new da0(((y) o).Q, null).r();
      } else if (o instanceof d0) {
        e = ((d0) o).r();
      } else if (o instanceof e0) {
        e = new EnumerationAdapter((e0) o, 1);
      } else {
        throw new UnsupportedTypeException("not implemented: " + o.getClass().getName());
      }
      out.writeElements(e);
    } else {
      // Passing true writes the inner object with its own tag, nested inside this
      // indefinite-length wrapper.
      out.writeObjectTo(obj.toAsn1Primitive(), true);
    }
    // end-of-contents octets
    out.writeByte(0);
    out.writeByte(0);
  }
}
