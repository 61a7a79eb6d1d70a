/*
 * Defines the Gson-mapped request and response shapes of the catalog product API, and makes the
 * order and product types Parcelable so Android can pass them through a Parcel. Each Parcelable
 * type writes its fields in a fixed order in writeToParcel and reads them back in the same order
 * in its CREATOR or Parcel constructor. Nested lists go through writeTypedList and readTypedList
 * using the element type's CREATOR. A product taken from a list response can become a one-item
 * order through update. Product and attachment strings are turned into Uri values, with Uri.EMPTY
 * meaning no link.
 */
package eld.jalvomex.backendapi.apiinterfaces.catalogproduct

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Data transfer objects of the catalog product API.
 */
object CatalogProductDTO {

    /**
     * Represents an item of an order on the catalog.
     */
    @Keep
    data class AddCatalogOrderItem(

        @SerializedName("productId")
        val productId: Long,

        @SerializedName("quantity")
        val quantity: Int = 1) : Parcelable {

        /**
         * Returning 0 declares that the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents() = 0

        /**
         * The write order must match the Parcel constructor's read order, productId as a long and
         * then quantity as an int; changing one side alone would misread the bytes.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(productId)
            dest.writeInt(quantity)
        }

        /**
         * Android's Parcelable machinery finds this object by the name CREATOR, and
         * AddCatalogOrderRequest's readTypedList uses it to rebuild each item.
         */
        companion object CREATOR : Parcelable.Creator<AddCatalogOrderItem> {

            override fun createFromParcel(parcelIn: Parcel) = AddCatalogOrderItem(parcelIn)

            override fun newArray(size: Int) = arrayOfNulls<AddCatalogOrderItem>(size)

        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them.
         */
        constructor(source: Parcel) : this(
            productId=source.readLong(),
            quantity=source.readInt()
        )

    }

    /**
     * Represents an order on the catalog.
     */
    @Keep
    data class AddCatalogOrderRequest (

        @SerializedName("firstName")
        var firstName: String ?= "",

        @SerializedName("lastName")
        var lastName: String ?= "",

        @SerializedName("phone")
        var phone: String ?= "",

        @SerializedName("email")
        var email: String ?= "",

        @SerializedName("description")
        var description: String ?= "",

        @SerializedName("catalogOrderItemDTOList")
        var items: MutableList<AddCatalogOrderItem> ?= ArrayList<AddCatalogOrderItem>()) : Parcelable {

        override fun describeContents() = 0

        /**
         * writeString accepts null, so the nullable strings round-trip as null; writeTypedList
         * writes each item through its own writeToParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(firstName)
            writeString(lastName)
            writeString(phone)
            writeString(email)
            writeString(description)
            writeTypedList(items)
            Unit
        }

        /**
         * Ignores the receiver's own fields and builds a fresh request, or returns null when
         * products is null; null strings become "" through orEmpty. Example: update(null, "Doe",
         * null, null, null, a product with productId 7) gives firstName "", lastName "Doe" and
         * items [AddCatalogOrderItem(7, 1)].
         */
        fun update(firstName: String?,
                   lastName: String?,
                   phone: String?,
                   email: String?,
                   description: String?,
                   products: CatalogProducts?): AddCatalogOrderRequest? {

            return products?.run {

                // A new request holding only the given product
                val itemList = ArrayList<AddCatalogOrderItem>()

                // quantity is left at its default of 1, so every order built here asks for one
                // unit of the single product.
                itemList.add(AddCatalogOrderItem(productId))

                AddCatalogOrderRequest(
                        firstName=firstName.orEmpty(),
                        lastName=lastName.orEmpty(),
                        phone=phone.orEmpty(),
                        email=email.orEmpty(),
                        description=description.orEmpty(),
                        items=itemList)

            }

        }

        /**
         * Reads the five strings in write order; a null written by writeString comes back as null,
         * which the nullable fields accept.
         */
        companion object CREATOR : Parcelable.Creator<AddCatalogOrderRequest> {

            override fun createFromParcel(parcel: Parcel) = AddCatalogOrderRequest(
                firstName=parcel.readString(),
                lastName=parcel.readString(),
                phone=parcel.readString(),
                email=parcel.readString(),
                description=parcel.readString(),
                items=parcel.run {

                    // Filling a fresh list means items is never null after unparceling, even
                    // though the field's type allows null.
                    val items = ArrayList<AddCatalogOrderItem>()

                    readTypedList(items, AddCatalogOrderItem.CREATOR)

                    items

                }
            )

            override fun newArray(size: Int): Array<AddCatalogOrderRequest?> = arrayOfNulls(size)
        }

    }

    /**
     * Request that adds a statistic entry for a catalog product.
     */
    data class AddCatalogStatisticRequest(
        @SerializedName("source")
        private val source: String="mobile-app",

        @SerializedName("target")
        private val target: String="catalog",

        @SerializedName("productId")
        private val productId: Long=0)

    /**
     * Paging and search body for the product list call; the fields are private, so only Gson's
     * reflective serialization reads them.
     */
    data class CatalogProductRequest(

        @SerializedName("pageNumber")
        private val pageNumber: Int,

        @SerializedName("pageSize")
        private val pageSize: Int,

        @SerializedName("searchText")
        private val searchText: String)

    /**
     * Represents a Catalog Products object from the list.
     * Also see the {@link GetCatalogProductListByFilterResponse} class.
     */
    @Keep
    data class CatalogProducts(
        @SerializedName("productId")
        val productId: Long,

        @SerializedName("title")
        val title: String,

        @SerializedName("price")
        val price: Double,

        @SerializedName("description")
        var description: String,

        @SerializedName("type")
        var type: String,

        @SerializedName("link")
        var link: String?="",

        @SerializedName("active")
        var active: String="Y",

        @SerializedName("createDate")
        var createDate: Long,

        @SerializedName("promoCode")
        var promoCode: String?="",

        @SerializedName("catalogProductAttachmentDTOList")
        var attachments: List<CatalogProductsAttachment> = ArrayList<CatalogProductsAttachment>()) : Parcelable {

        /**
         * Returns null when there are no attachments; otherwise it indexes directly, so
         * attachmentIndex must lie in 0 until attachments.size or the list access throws. The
         * default 0 returns the first attachment.
         */
        fun getAttachment(attachmentIndex: Int=0): CatalogProductsAttachment? {

            return if(hasAttachments()) {

                attachments?.let {

                    it[attachmentIndex]

                }

            } else {

                null

            }

        }

        /**
         * The safe call guards against a null that Gson's reflective construction can leave in the
         * non-null field; a null or empty list both give false.
         */
        fun hasAttachments(): Boolean {

            return attachments?.run {

                isNotEmpty()

            } ?: run {

                false

            }

        }

        /**
         * True only when link is non-null and non-empty, because getLinkUri maps both null and ""
         * to Uri.EMPTY.
         */
        fun hasLink(): Boolean = getLinkUri() != Uri.EMPTY
        fun hasPromoCode() = !promoCode.isNullOrEmpty()
        /**
         * Only the exact value "Y" counts as active; any other value, including "y" or "", gives
         * false.
         */
        fun isActive() = active.isNotEmpty() && active == "Y"
        /**
         * A null or empty link yields Uri.EMPTY; any other string goes to Uri.parse, which does
         * not check that the text is a well-formed address.
         */
        fun getLinkUri(): Uri = link?.takeIf { it.isNotEmpty() }?.run {

            Uri.parse(this)

        } ?: run {

            Uri.EMPTY

        }

        override fun describeContents() = 0

        /**
         * The write order here must match the read order in CREATOR.createFromParcel below, field
         * for field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(productId)
            dest.writeString(title)
            dest.writeDouble(price)
            dest.writeString(description)
            dest.writeString(type)
            dest.writeString(link)
            dest.writeString(active)
            dest.writeLong(createDate)
            dest.writeString(promoCode)
            dest.writeTypedList(attachments)
        }

        companion object CREATOR : Parcelable.Creator<CatalogProducts> {

            /**
             * A null read back for title, description, type or active falls back to "", while link
             * and promoCode keep null. An object built by Gson with a null title therefore comes
             * back from a parcel with "".
             */
            override fun createFromParcel(parcel: Parcel) = CatalogProducts(
                productId=parcel.readLong(),
                title=parcel.readString() ?: "",
                price=parcel.readDouble(),
                description=parcel.readString() ?: "",
                type=parcel.readString() ?: "",
                link=parcel.readString(),
                active=parcel.readString() ?: "",
                createDate=parcel.readLong(),
                promoCode=parcel.readString(),
                attachments=parcel.run {

                    // Reading into a fresh list leaves attachments non-null after unparceling.
                    val attachments = ArrayList<CatalogProductsAttachment>()

                    readTypedList(attachments, CatalogProductsAttachment.CREATOR)

                    attachments

                }
            )

            override fun newArray(size: Int): Array<CatalogProducts?> = arrayOfNulls(size)
        }

    }

    /**
     * Further info on the Catalog Products object.
     */
    @Keep
    data class CatalogProductsAttachment(

        @SerializedName("attachmentId")
        var attachmentId: Long=0,

        @SerializedName("productId")
        var productId: Long=0,

        @SerializedName("fileName")
        var fileName: String="",

        @SerializedName("sequence")
        var sequence: Long=0,

        @SerializedName("createDate")
        var createDate: Long=0,

        @SerializedName("downloadAttachmentUrl")
        var downloadAttachmentUrl: String="") : Parcelable {

        /**
         * Follows the same rule as getLinkUri: an empty downloadAttachmentUrl gives Uri.EMPTY, and
         * any other value is parsed without validation.
         */
        fun getAttachmentUrl(): Uri = downloadAttachmentUrl.takeIf { it.isNotEmpty() }?.run {

            Uri.parse(this)

        } ?: run {

            Uri.EMPTY

        }

        /**
         * True exactly when downloadAttachmentUrl is non-empty.
         */
        fun hasAttachmentUrl(): Boolean = getAttachmentUrl() != Uri.EMPTY

        override fun describeContents() = 0

        /**
         * The write order must match the read order of the Parcel constructor below.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {

            dest.writeLong(attachmentId)
            dest.writeLong(productId)
            dest.writeString(fileName)
            dest.writeLong(sequence)
            dest.writeLong(createDate)
            dest.writeString(downloadAttachmentUrl)

        }

        companion object CREATOR : Parcelable.Creator<CatalogProductsAttachment> {

            override fun createFromParcel(source: Parcel) = CatalogProductsAttachment(source)

            override fun newArray(size: Int) = arrayOfNulls<CatalogProductsAttachment>(size)

        }

        /**
         * A null string read from the parcel becomes "", which keeps the non-null String fields
         * valid.
         */
        constructor(source: Parcel) : this(
            attachmentId=source.readLong(),
            productId=source.readLong(),
            fileName=source.readString() ?: "",
            sequence=source.readLong(),
            createDate=source.readLong(),
            downloadAttachmentUrl=source.readString() ?: ""
        )

    }

    /**
     * Promotion summary from the API; newProductCount is the only field this code reads back.
     */
    data class CatalogPromo(

        @SerializedName("promoId")
        private val promoId: Int,

        @SerializedName("title")
        private val title: String,

        @SerializedName("description")
        private val description: String,

        @SerializedName("status")
        private val status: String,

        @SerializedName("createDate")
        private val createDate: Long,

        @SerializedName("newProductCount")
        private val newProductCount: Int,

        @SerializedName("promoProductDTOList")
        private val promoProductDTOList: MutableList<Any> ?= ArrayList<Any>(),

        @SerializedName("promoNotificationDTOList")
        private val promoNotificationDTOList: MutableList<Any> ?= ArrayList<Any>()
    ) {

        fun getNewProductCount(): Int {
            return newProductCount
        }

    }

    /**
     * Contains Catalog Products object from the list. Also see the {@link CatalogProducts} class.
     */
    data class GetCatalogProductListByFilterResponse(

        @SerializedName("pageNumber")
        private val pageNumber: Int,

        @SerializedName("pageSize")
        private val pageSize: Int,

        @SerializedName("productCount")
        private val productCount: Int,

        @SerializedName("catalogProductDTOList")
        private var catalogProducts: MutableList<CatalogProducts> ?) {

        /**
         * May return null when the response carries no product list, so callers must handle null
         * as well as an empty list.
         */
        fun getCatalogProducts(): MutableList<CatalogProducts>? {

            return catalogProducts

        }

        /**
         * Returns the count exactly as the server sent it; nothing here ties it to the size of the
         * list returned by getCatalogProducts.
         */
        fun getProductCount(): Int {

            return productCount

        }

    }

}
