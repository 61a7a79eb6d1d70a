/*
 * Immutable value holding twelve nullable client details: SDK version, device and build strings,
 * locale, country, mccMnc and application build. Equality and hashing cover every field, so two
 * instances built from the same values compare equal and share a hash. toString lists the fields
 * in declaration order. The fields are final and are only read after construction.
 */
package unnamed;

public final class AndroidClientInfo extends AbstractAndroidClientInfo {

    /**
     * The only non-String field. It is boxed so it can be null, and it is compared with equals
     * rather than ==, so two Integer objects holding 30 still match.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Takes the values in the same order as the fields. Any of them may be null, and equals,
     * hashCode and toString all handle that; toString prints "null" for such a field.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final String toString() {
        return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + ", mccMnc=" + this.mccMnc + ", applicationBuild=" + this.applicationBuild + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance skips all twelve field comparisons.
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractAndroidClientInfo) {
            AndroidClientInfo that = (AndroidClientInfo) obj;
            Integer sdkVersion = this.sdkVersion;
            // Every field check follows this pattern: a null field matches only a null field, and
            // otherwise Integer or String equals decides. The first mismatch falls out of the
            // nested branches to the final return false.
            if (sdkVersion != null ? sdkVersion.equals(that.sdkVersion) : that.sdkVersion == null) {
                String model = this.model;
                if (model != null ? model.equals(that.model) : that.model == null) {
                    String hardware = this.hardware;
                    if (hardware != null ? hardware.equals(that.hardware) : that.hardware == null) {
                        String device = this.device;
                        if (device != null ? device.equals(that.device) : that.device == null) {
                            String product = this.product;
                            if (product != null ? product.equals(that.product) : that.product == null) {
                                String osBuild = this.osBuild;
                                if (osBuild != null ? osBuild.equals(that.osBuild) : that.osBuild == null) {
                                    String manufacturer = this.manufacturer;
                                    if (manufacturer != null ? manufacturer.equals(that.manufacturer) : that.manufacturer == null) {
                                        String fingerprint = this.fingerprint;
                                        if (fingerprint != null ? fingerprint.equals(that.fingerprint) : that.fingerprint == null) {
                                            String locale = this.locale;
                                            if (locale != null ? locale.equals(that.locale) : that.locale == null) {
                                                String country = this.country;
                                                if (country != null ? country.equals(that.country) : that.country == null) {
                                                    String mccMnc = this.mccMnc;
                                                    if (mccMnc != null ? mccMnc.equals(that.mccMnc) : that.mccMnc == null) {
                                                        String applicationBuild = this.applicationBuild;
                                                        // The last field returns true directly, so true is
                                                        // reached only when all twelve fields matched.
                                                        if (applicationBuild == null) {
                                                            if (that.applicationBuild == null) {
                                                                return true;
                                                            }
                                                        } else if (applicationBuild.equals(that.applicationBuild)) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on any field mismatch and on objects that are not AbstractAndroidClientInfo,
        // including null, since instanceof is false for null.
        return false;
    }

    @Override
    public final int hashCode() {
        Integer sdkVersion = this.sdkVersion;
        // The seed XORs the sdkVersion hash with 1000003 and multiplies by 1000003. With
        // sdkVersion 1 this is (1 ^ 1000003) * 1000003 = 1000002 * 1000003, wrapped to int; a null
        // field contributes 0.
        int hashCode = ((sdkVersion == null ? 0 : sdkVersion.hashCode()) ^ 1000003) * 1000003;
        String model = this.model;
        // Each further field is XORed into the running value and multiplied by 1000003 again, so
        // the order of fields changes the result. Overflow wraps silently, as int arithmetic does.
        int hashCode2 = (hashCode ^ (model == null ? 0 : model.hashCode())) * 1000003;
        String hardware = this.hardware;
        int hashCode3 = (hashCode2 ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003;
        String device = this.device;
        int hashCode4 = (hashCode3 ^ (device == null ? 0 : device.hashCode())) * 1000003;
        String product = this.product;
        int hashCode5 = (hashCode4 ^ (product == null ? 0 : product.hashCode())) * 1000003;
        String osBuild = this.osBuild;
        int hashCode6 = (hashCode5 ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
        String manufacturer = this.manufacturer;
        int hashCode7 = (hashCode6 ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
        String fingerprint = this.fingerprint;
        int hashCode8 = (hashCode7 ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
        String locale = this.locale;
        int hashCode9 = (hashCode8 ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        String country = this.country;
        int hashCode10 = (hashCode9 ^ (country == null ? 0 : country.hashCode())) * 1000003;
        String mccMnc = this.mccMnc;
        int hashCode11 = (hashCode10 ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003;
        String applicationBuild = this.applicationBuild;
        // The last field is XORed in without another multiply. Only the twelve fields that equals
        // compares feed the hash, so equal objects always hash alike.
        return (applicationBuild != null ? applicationBuild.hashCode() : 0) ^ hashCode11;
    }
}
