/*
 * Declares the CameraX config option keyed camerax.core.io.ioExecutor, whose value type is
 * Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface IoExecutorOption extends ConfigReader
{
    public static final CaptureOption IO_EXECUTOR = new CaptureOption("camerax.core.io.ioExecutor", Executor.class, null);
}
