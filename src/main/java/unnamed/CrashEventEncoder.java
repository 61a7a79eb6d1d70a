/*
 * Writes the execution part of a crash report into an ObjectEncoderContext as five named fields. A
 * single shared INSTANCE holds the descriptors, which are created by name once, when the class
 * loads.
 */
package unnamed;

import java.io.IOException;

/**
 * Encodes the execution part of a crash event.
 */
public final class CrashEventEncoder implements Encoder {

    public static final CrashEventEncoder INSTANCE = new CrashEventEncoder();

    public static final FieldDescriptor THREADS_KEY = FieldDescriptor.of("threads");
    public static final FieldDescriptor EXCEPTION_KEY = FieldDescriptor.of("exception");
    public static final FieldDescriptor APP_EXIT_INFO_KEY = FieldDescriptor.of("appExitInfo");
    public static final FieldDescriptor SIGNAL_KEY = FieldDescriptor.of("signal");
    public static final FieldDescriptor BINARIES_KEY = FieldDescriptor.of("binaries");

    @Override
    public final void encode(Object o, Object o1)
            throws IOException {
        ExecutionReport value = (ExecutionReport) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
        // The value is narrowed from ExecutionReport to ExecutionReportValue to reach its fields,
        // so any other ExecutionReport implementation throws ClassCastException here. Fields are
        // added in a fixed order: threads, exception, appExitInfo, signal, binaries.
        ExecutionReportValue structValue = (ExecutionReportValue) value;
        objectEncoderContext.add(THREADS_KEY, structValue.threads);
        objectEncoderContext.add(EXCEPTION_KEY, structValue.exception);
        objectEncoderContext.add(APP_EXIT_INFO_KEY, structValue.appExitInfo);
        objectEncoderContext.add(SIGNAL_KEY, structValue.signal);
        objectEncoderContext.add(BINARIES_KEY, structValue.binaries);
    }
}
