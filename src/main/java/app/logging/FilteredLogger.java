/*
 * Log target contract in which callers ask isLoggable first and call log only for accepted
 * messages.
 */
package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface FilteredLogger {
    void log(int priority, @Nullable String tag, @NonNull String logMessage);

    boolean isLoggable(int priority, @Nullable String tag);
}
