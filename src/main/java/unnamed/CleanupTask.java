package unnamed;

import java.io.File;

/**
 * Deletes a directory's files and then the directory itself. Mode 0 (the screenshot upload), which
 * no caller here builds, is kept in CleanupTaskUnreached.java, out of the build.
 */
public final class CleanupTask implements Runnable {
    public final int mode;
    public final String path;

    public CleanupTask(String str) {
        this.mode = 1;
        this.path = str;
    }

    @Override
    public final void run() {
        int i = this.mode;
        String str = this.path;
        switch (i) {
            default:
                // A null or empty path does nothing.
                if (str == null || str.isEmpty()) {
                    return;
                }

                File logsDir = new File(str);

                // listFiles can return null, so the second call is checked again. Only direct
                // entries are deleted; a non-empty subdirectory fails.
                if (logsDir.exists() && logsDir.isDirectory() && logsDir.listFiles() != null) {
                    File[] files = logsDir.listFiles();
                    if (files != null && files.length > 0) {
                        for (int i2 = files.length - 1; i2 >= 0; i2--) {
                            if (!files[i2].delete()) {
                                Logger2 logger = AppLogger.rootTree;
                                logger.setTag("LogoutHelper");
                                logger.logDebug("error deleting file: %s", files[i2].getName());
                            }
                        }
                    }
                    // This succeeds only once every entry is gone. Failures are logged, never
                    // thrown.
                    if (logsDir.delete()) {
                        return;
                    }
                    Logger2 logger = AppLogger.rootTree;
                    logger.setTag("LogoutHelper");
                    logger.logDebug("error deleting folder: %s", logsDir.getName());
                    return;
                }
                return;
        }
    }
}
