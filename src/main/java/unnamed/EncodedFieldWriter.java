/*
 * ASN.1 tagged object that writes and measures its base object under a context tag. It uses the
 * DER form of the base when variant is 0 and the DL form otherwise. Explicit tagging writes the
 * tag, then the inner length, then the full inner encoding. Implicit tagging writes the tag and
 * lets the inner object leave out its own identifier.
 */
package unnamed;

import java.io.IOException;

public final class EncodedFieldWriter extends TaggedAsn1Object {
	public final int variant;

	public EncodedFieldWriter (boolean explicit, int tagNo, Asn1Encodable obj, int variant) {
		super(explicit, tagNo, obj);
		this.variant = variant;
	}

	@Override
	public final void encode (Asn1Writer encoder, boolean withID) throws IOException {
		switch (variant) {
			case 0: {
				Asn1Object obj = baseObject.toAsn1Object().toDerObject();
				boolean isExplicit = explicit;
				// 160 (0xA0) is the context-specific constructed identifier class and 128 (0x80)
				// the primitive one; an explicit tag is always constructed, while an implicit one
				// takes the inner object's form.
				int tagClass = isExplicit ? 160 : obj.isConstructed() ? 160 : 128;

				encoder.writeIdentifier(tagClass, tagNo, withID);

				// If explicit, encode the length of the INNER contents
				if (isExplicit) encoder.writeLength(obj.encodedLength());
				// withID follows isExplicit, so under implicit tagging the inner identifier is not
				// written, because this tag takes its place.
				obj.encode(encoder.derSubStream(), isExplicit);

				return;
			}
			default: {
				Asn1Object obj = baseObject.toAsn1Object().toDlObject();
				boolean isExplicit = explicit;
				int tagClass = isExplicit ? 160 : obj.isConstructed() ? 160 : 128;

				encoder.writeIdentifier(tagClass, tagNo, withID);

				// If explicit, encode the length of the INNER contents
				if (isExplicit) encoder.writeLength(obj.encodedLength());
				encoder.dlSubStream().writeObject(obj, isExplicit);
				return;
			}
		}
	}

	@Override
	public final int encodedLength() throws IOException {
		switch (variant) {
			case 0: {
				int len = baseObject.toAsn1Object().toDerObject().encodedLength();

				if (explicit) {
					return Asn1Length.tagLength(tagNo) + Asn1Length.lengthSize(len) + len;
				} else {
					// Under implicit tagging the inner object's one-byte identifier is replaced by
					// this tag, so one byte is removed: an inner length of 10 with a tag length of
					// 1 gives 1 + 9 = 10.
					return Asn1Length.tagLength(tagNo) + --len;
				}
			}
			default: {
				int len = baseObject.toAsn1Object().toDlObject().encodedLength();

				if (explicit) {
					return Asn1Length.tagLength(tagNo) + Asn1Length.lengthSize(len) + len;
				} else {
					return Asn1Length.tagLength(tagNo) + --len;
				}
			}
		}
	}

	@Override
	public final boolean isConstructed() {
		switch (variant) {
			case 0:
				return explicit || baseObject.toAsn1Object().toDerObject().isConstructed();
			default:
				return explicit || baseObject.toAsn1Object().toDlObject().isConstructed();
		}
	}

	@Override
	public Asn1Object toDerObject() {
		// Only variant 0 already is the DER form; every other variant uses the parent's
		// conversion.
		switch (variant) {
			case 0:
				return this;
			default:
				return super.toDerObject();
		}
	}

	@Override
	public final Asn1Object toDlObject() {
		switch (variant) {
			default:
				return this;
		}
	}
}
