package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

/** Announces a firmware file: its type, name and size; the tracker answers before the content is sent. */
public class FileTransferStart extends BaseRequest {
	public FileTransferStart(String fileType, String fileName, int fileSize) {
		super(Type.FT_START);
		setValue(Key.FILE_TYPE, fileType);
		setValue(Key.FILE_NAME, fileName);
		setValue(Key.FILE_SIZE, Integer.toString(fileSize));
	}
}
