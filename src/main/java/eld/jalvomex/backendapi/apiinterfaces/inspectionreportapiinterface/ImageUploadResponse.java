/*
 * Immutable wrapper around one long imageId, mapped to the JSON key imageId. equals, hashCode and
 * toString all rest on that single value.
 */
package eld.jalvomex.backendapi.apiinterfaces.inspectionreportapiinterface;

import com.google.gson.annotations.SerializedName;

public final class ImageUploadResponse {

    @SerializedName("imageId")
    private final long imageId;

    @Override
    public final String toString() {
        return "ImageUploadResponse(imageId=" + this.imageId + ')';
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits. So ids 1 and 4294967296 both hash to 1,
        // while equals still tells them apart.
        return Long.hashCode(this.imageId);
    }

    public ImageUploadResponse(long imageId) {
        this.imageId = imageId;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageUploadResponse)) {
            return false;
        } else {
            ImageUploadResponse response = (ImageUploadResponse)other;
            return this.imageId == response.imageId;
        }
    }

    public final long getImageId() {
        return this.imageId;
    }
}
