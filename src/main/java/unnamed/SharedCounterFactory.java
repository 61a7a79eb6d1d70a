/*
 * Lazy producer whose caseIndex picks between two results built from the same CounterFileConfig.
 * Case 0 loads the native library, opens a counter file and maps it into a SharedCounter, while
 * every other case only prepares the file and returns it. Both cases build the path by appending a
 * suffix to the base file's absolute path and call prepareFile before using it.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.NativeSharedCounter;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.functions.Function0;

public final class SharedCounterFactory extends FunctionBase implements Function0 {
    public final int caseIndex;
    public final CounterFileConfig config;

    public SharedCounterFactory(CounterFileConfig counterFileConfig, int i) {
        super(0);
        this.caseIndex = i;
        this.config = counterFileConfig;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.caseIndex) {
                case 0: {
                    // The native library must be loaded before any of the native counter calls
                    // below.
                    System.loadLibrary("datastore_shared_counter");
                    CounterFileConfig counterConfig = this.config;
                    String counterSuffix = counterConfig.counterSuffix;
                    // Example: base path a/b with suffix s gives a/bs; the suffix is appended
                    // directly, with no separator added.
                    File file = new File(counterConfig.baseFile.getAbsolutePath() + counterSuffix);
                    CounterFileConfig.prepareFile(counterConfig, file);
                    ParcelFileDescriptor descriptor = null;
                    SharedCounter counter;
                    try {
                        // read-write, created when missing
                        descriptor = ParcelFileDescriptor.open(file, 939524096);
                        int fd = descriptor.getFd();
                        NativeSharedCounter nativeCounter = SharedCounter.nativeCounter;
                        // Any nonzero result from truncation counts as failure and is raised as an
                        // IOException.
                        if (nativeCounter.nativeTruncateFile(fd) != 0) {
                            throw new IOException("Failed to truncate counter file");
                        }
                        long address = nativeCounter.nativeCreateSharedCounter(fd);
                        // A negative address means the mapping failed; zero or any positive value
                        // is accepted.
                        if (address < 0L) {
                            throw new IOException("Failed to mmap counter file");
                        }
                        counter = new SharedCounter(address);
                    } catch (Throwable e) {
                        if (descriptor != null) {
                            descriptor.close();
                        }
                        throw e;
                    }
                    // The descriptor is also closed after a successful mapping, and the counter is
                    // built from the native address alone.
                    descriptor.close();
                    return counter;
                }
                default: {
                    CounterFileConfig counterConfig = this.config;
                    String fileSuffix = counterConfig.fileSuffix;
                    File file = new File(counterConfig.baseFile.getAbsolutePath() + fileSuffix);
                    // Returns the prepared file without opening it.
                    CounterFileConfig.prepareFile(counterConfig, file);
                    return file;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException propagate out of invoke unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
