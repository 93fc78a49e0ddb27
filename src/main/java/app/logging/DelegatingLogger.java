/*
 * Forwards each log call unchanged to a sink fetched once from LogSinkProvider when the object is
 * constructed.
 */
package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DelegatingLogger implements FilteredLogger {

    @NonNull
    public final LogSink delegate = LogSinkProvider.getInstance().getSink();

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String logMessage) {
        delegate.log(priority, tag, logMessage);
    }

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        // Accepts every priority and tag, so no message is dropped here.
        return true;
    }
}
