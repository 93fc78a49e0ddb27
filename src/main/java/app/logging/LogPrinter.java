package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Interface for printing log messages.
 */
public interface LogPrinter {
    /**
     * Logs a message. Following android.util.Log definitions as integers priority parameter:
     * ERROR = 6;
     * WARN = 5;
     * INFO = 4;
     * DEBUG = 3;
     * VERBOSE = 2;
     *
     * @param logMessage Message to be logged.
     */
    void log(int priority, @Nullable String tag, @NonNull String logMessage);
}
