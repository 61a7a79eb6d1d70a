/*
 * Holds seventeen named text styles as one value object. Equality, hashing and the text form each
 * cover every field in declaration order, so two instances built from equal styles behave as the
 * same key in maps and sets. The fields are final and set once in the constructor, so an
 * instance's style references cannot be swapped after creation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FinancialConnectionsTypography {
    /**
     * Every style is passed to the constructor; there are no defaults and no setters.
     */
    public final DefaultProcessSettings subtitle;
    public final DefaultProcessSettings subtitleEmphasized;
    public final DefaultProcessSettings heading;
    public final DefaultProcessSettings subheading;
    public final DefaultProcessSettings kicker;
    public final DefaultProcessSettings body;
    public final DefaultProcessSettings bodyEmphasized;
    public final DefaultProcessSettings detail;
    public final DefaultProcessSettings detailEmphasized;
    public final DefaultProcessSettings caption;
    public final DefaultProcessSettings captionEmphasized;
    public final DefaultProcessSettings captionTight;
    public final DefaultProcessSettings captionTightEmphasized;
    public final DefaultProcessSettings bodyCode;
    public final DefaultProcessSettings bodyCodeEmphasized;
    public final DefaultProcessSettings captionCode;
    public final DefaultProcessSettings captionCodeEmphasized;

    public FinancialConnectionsTypography(DefaultProcessSettings subtitle, DefaultProcessSettings subtitleEmphasized, DefaultProcessSettings heading, DefaultProcessSettings subheading, DefaultProcessSettings kicker, DefaultProcessSettings body, DefaultProcessSettings bodyEmphasized, DefaultProcessSettings detail, DefaultProcessSettings detailEmphasized, DefaultProcessSettings caption, DefaultProcessSettings captionEmphasized, DefaultProcessSettings captionTight, DefaultProcessSettings captionTightEmphasized, DefaultProcessSettings bodyCode, DefaultProcessSettings bodyCodeEmphasized, DefaultProcessSettings captionCode, DefaultProcessSettings captionCodeEmphasized) {
        this.subtitle = subtitle;
        this.subtitleEmphasized = subtitleEmphasized;
        this.heading = heading;
        this.subheading = subheading;
        this.kicker = kicker;
        this.body = body;
        this.bodyEmphasized = bodyEmphasized;
        this.detail = detail;
        this.detailEmphasized = detailEmphasized;
        this.caption = caption;
        this.captionEmphasized = captionEmphasized;
        this.captionTight = captionTight;
        this.captionTightEmphasized = captionTightEmphasized;
        this.bodyCode = bodyCode;
        this.bodyCodeEmphasized = bodyCodeEmphasized;
        this.captionCode = captionCode;
        this.captionCodeEmphasized = captionCodeEmphasized;
    }

    /**
     * Equal only when all seventeen styles match pairwise under Intrinsics.areEqual, which treats
     * two nulls as equal and otherwise uses the style's own equals. The checks run in declaration
     * order and stop at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make
        // equality asymmetric.
        if (!(obj instanceof FinancialConnectionsTypography)) {
            return false;
        }
        FinancialConnectionsTypography financialConnectionsTypography = (FinancialConnectionsTypography) obj;
        if (!Intrinsics.areEqual(this.subtitle, financialConnectionsTypography.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitleEmphasized, financialConnectionsTypography.subtitleEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heading, financialConnectionsTypography.heading)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subheading, financialConnectionsTypography.subheading)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kicker, financialConnectionsTypography.kicker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, financialConnectionsTypography.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyEmphasized, financialConnectionsTypography.bodyEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, financialConnectionsTypography.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailEmphasized, financialConnectionsTypography.detailEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, financialConnectionsTypography.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captionEmphasized, financialConnectionsTypography.captionEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captionTight, financialConnectionsTypography.captionTight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captionTightEmphasized, financialConnectionsTypography.captionTightEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyCode, financialConnectionsTypography.bodyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyCodeEmphasized, financialConnectionsTypography.bodyCodeEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captionCode, financialConnectionsTypography.captionCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captionCodeEmphasized, financialConnectionsTypography.captionCodeEmphasized)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order so it agrees with equals. It starts from subtitle's
     * hash times 31, passes each of the next fifteen fields through combineHash with factor 31,
     * and adds captionCodeEmphasized's hash last, unmultiplied. This gives 1 + 15 + 1 = 17 fields.
     */
    @Override
    public final int hashCode() {
        // subtitle and captionCodeEmphasized are dereferenced directly here, so hashing needs them
        // non-null even though equals tolerates nulls. Reordering the chain changes every hash
        // value but keeps it consistent with equals.
        return this.captionCodeEmphasized.hashCode() + ViewUtils2.combineHash(ViewUtils2.combineHash(ViewUtils2.combineHash(ViewUtils2.combineHash(ViewUtils2.combineHash(ViewUtils2.combineHash(ViewUtils2.combineHash(ViewUtils2.combineHash(ViewUtils2.combineHash(ViewUtils2.combineHash(ViewUtils2.combineHash(ViewUtils2.combineHash(ViewUtils2.combineHash(ViewUtils2.combineHash(ViewUtils2.combineHash(this.subtitle.hashCode() * 31, 31, this.subtitleEmphasized), 31, this.heading), 31, this.subheading), 31, this.kicker), 31, this.body), 31, this.bodyEmphasized), 31, this.detail), 31, this.detailEmphasized), 31, this.caption), 31, this.captionEmphasized), 31, this.captionTight), 31, this.captionTightEmphasized), 31, this.bodyCode), 31, this.bodyCodeEmphasized), 31, this.captionCode);
    }

    /**
     * Produces the data-class form Name(field=value, ...) with all seventeen fields in declaration
     * order, using each style's own toString.
     */
    @Override
    public final String toString() {
        return "FinancialConnectionsTypography(subtitle=" + this.subtitle + ", subtitleEmphasized=" + this.subtitleEmphasized
                + ", heading=" + this.heading + ", subheading=" + this.subheading + ", kicker=" + this.kicker
                + ", body=" + this.body + ", bodyEmphasized=" + this.bodyEmphasized + ", detail=" + this.detail
                + ", detailEmphasized=" + this.detailEmphasized + ", caption=" + this.caption
                + ", captionEmphasized=" + this.captionEmphasized + ", captionTight=" + this.captionTight
                + ", captionTightEmphasized=" + this.captionTightEmphasized + ", bodyCode=" + this.bodyCode
                + ", bodyCodeEmphasized=" + this.bodyCodeEmphasized + ", captionCode=" + this.captionCode
                + ", captionCodeEmphasized=" + this.captionCodeEmphasized + ")";
    }
}
