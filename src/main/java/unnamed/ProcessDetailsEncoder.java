/*
 * Writes a ProcessDetails record as four named fields: processName, pid, importance and
 * defaultProcess. The single instance casts its value and context arguments, so it must be called
 * only with a ProcessDetails and a RecordWriter.
 */
package unnamed;

import java.io.IOException;

public final class ProcessDetailsEncoder implements RecordEncoder {
    public static final ProcessDetailsEncoder INSTANCE = new ProcessDetailsEncoder();
    /**
     * The keys are created once and shared by every encode call.
     */
    public static final FieldKey processNameKey = FieldKey.of("processName");
    public static final FieldKey pidKey = FieldKey.of("pid");
    public static final FieldKey importanceKey = FieldKey.of("importance");
    public static final FieldKey defaultProcessKey = FieldKey.of("defaultProcess");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ProcessDetails processDetails = (ProcessDetails) value;
        RecordWriter writer = (RecordWriter) context;
        writer.putObject(processNameKey, processDetails.processName);
        writer.putInt(pidKey, processDetails.pid);
        writer.putInt(importanceKey, processDetails.importance);
        writer.putBoolean(defaultProcessKey, processDetails.defaultProcess);
    }
}
