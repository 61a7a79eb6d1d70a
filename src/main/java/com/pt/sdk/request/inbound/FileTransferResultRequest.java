/*
 * Wraps an inbound tracker request and turns its fus value into a status; fromString compares the
 * text exactly with each constant's code, and null or any unlisted code gives UNKNOWN.
 */
package com.pt.sdk.request.inbound;

import com.pt.sdk.BaseRequest;

/** The tracker's verdict on a transferred firmware file (key "fus"). */
public class FileTransferResultRequest extends BaseRequest {

	public enum FUP_STATUS {
		FILE_OK("0"),
		FILE_CRC_ERROR("1"),
		FILE_SIZE_ERROR("2"),
		FILE_TYPE_ERROR("3"),
		FILE_WRITE_ERROR("4"),
		UNKNOWN("-1");

		final String mValue;

		FUP_STATUS(String v) {
			mValue = v;
		}

		public static FUP_STATUS fromString(String v) {
			if (v != null)
				for (FUP_STATUS s : values()) {
					// Example: "2" gives FILE_SIZE_ERROR, while " 2" or "02" match nothing.
					if (s.mValue.equals(v)) return s;
				}
			return UNKNOWN;
		}
	}

	public FileTransferResultRequest(BaseRequest request) {
		super(request);
	}

	public FUP_STATUS getUpdateStatus() {
		return FUP_STATUS.fromString(getValue(Key.fus));
	}
}
