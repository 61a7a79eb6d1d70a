package unnamed;

import android.content.Context;

/**
 * The state of one piece of work shown on a screen: its status (ResourceStatus), the data it
 * carries, and a message given as text or as a string resource.
 */
public class UiState<T> {

    public final ResourceStatus status;
    public final T data;
    public final String message;
    public final Integer messageRes;

    public UiState(ResourceStatus status, T data, String message, Integer messageRes) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.messageRes = messageRes;
    }

    /** A state with a message given as a string resource. */
    public UiState(ResourceStatus status, T data, Integer messageRes) {
        this(status, data, null, messageRes);
    }

    /** A state with a message given as text. */
    public UiState(ResourceStatus status, T data, String message) {
        this(status, data, message, null);
    }

    /** A finished state holding the data. */
    public UiState(T data) {
        this(ResourceStatus.SUCCESS, data, null, null);
    }

    /** The inactive state with nothing in it. */
    public UiState() {
        this(ResourceStatus.INACTIVE, null, null, null);
    }

    // Nothing is going on yet.

    public static <T> UiState<T> inactive() {
        return new UiState<>(ResourceStatus.INACTIVE, null, null, null);
    }

    public static <T> UiState<T> idle() {
        return inactive();
    }

    public static <T> UiState<T> empty() {
        return inactive();
    }

    // Work in progress.

    public static <T> UiState<T> loading() {
        return new UiState<>(ResourceStatus.LOADING, null, null, null);
    }

    public static <T> UiState<T> loading(T data, String message) {
        return new UiState<>(ResourceStatus.LOADING, data, message, null);
    }

    public static <T> UiState<T> loadingWithMessage(T data, String message) {
        return loading(data, message);
    }

    public static <T> UiState<T> withMessage(T data, String message) {
        return loading(data, message);
    }

    public static <T> UiState<T> loadingWithRes(Integer messageRes) {
        return new UiState<>(ResourceStatus.LOADING, null, null, messageRes);
    }

    // Work done.

    public static <T> UiState<T> success() {
        return new UiState<>(ResourceStatus.SUCCESS, null, null, null);
    }

    public static <T> UiState<T> success(T data) {
        return new UiState<>(ResourceStatus.SUCCESS, data, null, null);
    }

    public static <T> UiState<T> successWith(T data) {
        return success(data);
    }

    public static <T> UiState<T> activeWithData(T data) {
        return success(data);
    }

    public static <T> UiState<T> done() {
        return success();
    }

    /** A finished state that asks the screen to do the named action. */
    public static UiState<String> action(String action) {
        return success(action);
    }

    // Work failed.

    public static <T> UiState<T> error(T data, String message) {
        return new UiState<>(ResourceStatus.ERROR, data, message, null);
    }

    /** Work failed with the message of a string resource (the form PdfExportViewModel calls). */
    public static <T> UiState<T> error(int messageRes, T data) {
        return errorRes(messageRes, data);
    }

    public static <T> UiState<T> errorRes(int messageRes, T data) {
        return new UiState<>(ResourceStatus.ERROR, data, null, messageRes);
    }

    public static <T> UiState<T> failure(int messageRes, T data) {
        return errorRes(messageRes, data);
    }

    public static <T> UiState<T> errorResource(int messageRes, T data) {
        return errorRes(messageRes, data);
    }

    public boolean isSuccess() {
        return status == ResourceStatus.SUCCESS;
    }

    public boolean isError() {
        return status == ResourceStatus.ERROR;
    }

    public boolean isLoading() {
        return status == ResourceStatus.LOADING;
    }

    public boolean isInactive() {
        return status == ResourceStatus.INACTIVE;
    }

    public String getMessage() {
        return message;
    }

    /** The message text, taken from the string resource when one was given. */
    public String getMessage(Context context) {
        return messageRes != null ? context.getString(messageRes) : message;
    }

    @Override
    public String toString() {
        return "UiState(status=" + status + ", data=" + data + ", message=" + message + ", messageRes=" + messageRes + ")";
    }
}
