/*
 * Single-method destination that receives a priority, an optional tag and a non-null message.
 */
package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogSink {
    void log(int priority, @Nullable String tag, @NonNull String logMessage);
}
