package unnamed;

import android.hardware.camera2.CameraAccessException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A wrapper type for {@link CameraAccessException} that is also able
 * to surface camera access errors that are not represented by an
 * {@link CameraAccessException} on certain platforms.
 */
public final class CameraAccessWrapperException extends Exception {
	/**
	 * A reason for a camera access error that is not present upstream.
	 */
	private static final int HUAWEI_UNKNOWN_REASON = 10001;
	/**
	 * A reason that is used when camera characteristics cannot be generated.
	 */
	private static final int CAMERA_CHARACTERISTICS_NULL_ERROR = 10002;

	/**
	 * The reason associated with this exception.
	 */
	public final int reason;
	/**
	 * Known reason values.
	 */
	public static final Set KNOWN_REASONS = Collections.unmodifiableSet(
		new HashSet<>(
			Arrays.asList(
				CameraAccessException.CAMERA_DISABLED,
				CameraAccessException.CAMERA_DISCONNECTED,
				CameraAccessException.CAMERA_ERROR,
				CameraAccessException.CAMERA_IN_USE,
				CameraAccessException.MAX_CAMERAS_IN_USE
			)
		)
	);

	static {
		// The set of wrapper reasons is built but not kept.
		Collections.unmodifiableSet(
			new HashSet<>(
				Arrays.asList(
					HUAWEI_UNKNOWN_REASON,
					CAMERA_CHARACTERISTICS_NULL_ERROR
				)
			)
		);
	}

	/**
	 * Creates an instance of the exception.
	 */
	public CameraAccessWrapperException(CameraAccessException exception) {
		// The wrapped exception's message and cause are copied, but the wrapped exception itself
		// is not kept in the cause chain. Only its reason code survives from it.
		super(exception.getMessage(), exception.getCause());
		this.reason = exception.getReason();
	}

	/**
	 * Creates an instance of the exception.
	 */
	public CameraAccessWrapperException(String message, AssertionError cause) {
		// This produces a message of the form "CAMERA_CHARACTERISTICS_CREATION_ERROR (10002):
		// <message>". The AssertionError is kept as the cause.
		super(String.format("%s (%d): %s", "CAMERA_CHARACTERISTICS_CREATION_ERROR", CAMERA_CHARACTERISTICS_NULL_ERROR, message), cause);
		// 10002 is not one of the platform reason values collected in KNOWN_REASONS. Callers must
		// therefore compare against this constant, not the CameraAccessException constants.
		this.reason = CAMERA_CHARACTERISTICS_NULL_ERROR;

		if (KNOWN_REASONS.contains(CAMERA_CHARACTERISTICS_NULL_ERROR)) {
			new CameraAccessException(
				CAMERA_CHARACTERISTICS_NULL_ERROR,
				message,
				cause
			);
		}
	}

	/**
	 * Creates an instance of the exception.
	 */
	public CameraAccessWrapperException(RuntimeException exception) {
		// Any runtime failure passed here gets this fixed message and reason 10001, whatever it
		// actually was. The original is kept as the cause.
		super("Some API 28 devices cannot access the camera when the device is in \"Do Not Disturb\" mode. The camera will not be accessible until \"Do Not Disturb\" mode is disabled.", exception);
		this.reason = HUAWEI_UNKNOWN_REASON;

		if (KNOWN_REASONS.contains(HUAWEI_UNKNOWN_REASON)) {
			new CameraAccessException(
				HUAWEI_UNKNOWN_REASON,
				null,
				exception
			);
		}
	}
}
