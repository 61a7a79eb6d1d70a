/*
 * Runs one of two deferred actions chosen by mode. Mode 0 sets a BackPressHandler's enabled flag
 * to reader, and any other mode builds a connection-pool timeout report from PoolStats. The report
 * names the reader or writer connection that timed out and lists both pools. It is then raised as
 * an SQLException, and failureMode decides what happens to that exception.
 */
package unnamed;

import android.database.SQLException;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PoolTimeoutTask implements Function0 {
    public final int mode;

    public final Object payload;

    /**
     * The enabled flag in mode 0; otherwise it picks reader or writer in the message.
     */
    public final boolean reader;

    public PoolTimeoutTask(int mode, Object payload, boolean reader) {
        this.mode = mode;
        this.payload = payload;
        this.reader = reader;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {

            case 0:
                ((BackPressHandler) this.payload).setEnabled(this.reader);

                return Unit.INSTANCE;

            default:
                PoolStats poolStats = (PoolStats) this.payload;

                StringBuilder sb = new StringBuilder();

                String str = this.reader ? "reader" : "writer";

                sb.append("Timed out attempting to acquire a " + str + " connection.");
                sb.append("\n\n");

                sb.append("Writer pool:\n");
                poolStats.writerPool.appendTo(sb);

                sb.append("Reader pool:");
                sb.append('\n');

                poolStats.readerPool.appendTo(sb);

                String message = sb.toString();

                try {
                    // Expected to throw; control does not come back here.
                    DriverUtils.throwSqlException(5, message);

                    throw null;
                } catch (SQLException e) {
                    // failureMode 1 rethrows, 2 prints the stack trace and returns Unit, and any
                    // other value returns Unit silently.
                    int i = poolStats.failureMode;

                    if (i == 1) {
                        throw e;
                    }

                    if (i == 2) {
                        e.printStackTrace();
                    }

                    return Unit.INSTANCE;
                }
        }
    }
}
