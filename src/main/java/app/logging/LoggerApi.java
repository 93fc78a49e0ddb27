package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A simple logger interface.
 */
public interface LoggerApi {


    /**
     * Adds another destination for messages. LoggerImpl passes it through requireNonNull before
     * storing it, and every message is then offered to it after its isLoggable check.
     */
    void addAdapter(@NonNull FilteredLogger adapter);

    /**
     * Logs the {@param object} converted into a string.
     *
     * @param object Log message to be converted into a string before logging
     */
    void debug(@Nullable Object object);

    /**
     * Logs an error for an exception.
     * <p>
     * The format follows the rules defined by {@link String#format(String, Object...)}
     *
     * @param logMessage Message to be logged as error or report.
     * @param args       Data arguments that have to be applies in the corresponding message template.
     */
    void error(@Nullable Throwable error, @NonNull final String logMessage, @Nullable Object... args);

    /**
     * Logs a message.
     * <p>
     * The format follows the rules defined by {@link String#format(String, Object...)}
     *
     * @param logMessage Message to be logged.
     * @param args       Data arguments that have to be applies in the corresponding message template.
     */
    void info(@NonNull final String logMessage, @Nullable final Object... args);
}
