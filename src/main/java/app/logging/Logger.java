package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A minimal class for logging that utilizes a static {@link LoggerApi}.
 */
public final class Logger {

    /**
     * This is public and not final. Replacing it redirects every static call, and adapters added
     * to the previous instance no longer receive messages.
     */
    @NonNull
    public static LoggerApi logger = new LoggerImpl();

    /**
     * Registers log adapter.
     * At least one has to be added, otherwise logs are dropped.
     *
     * @param adapter Adapter that will perform logging.
     */
    public static void addAdapter(@NonNull FilteredLogger adapter) {
        // A fresh LoggerImpl has no adapters, so messages are dropped until one is added here.
        logger.addAdapter(LogUtils.requireNonNull(adapter));
    }


    /**
     * Logs a message.
     * <p>
     * The format follows the rules defined by {@link String#format(String, Object...)}
     *
     * @param logMessage Message to be logged.
     * @param args       Data arguments that have to be applied in the corresponding message template.
     */
    public static void info(@NonNull String logMessage, @Nullable Object... args) {
        logger.info(logMessage, args);
    }

    /**
     * Logs the {@param object} converted into a string.
     *
     * @param object Log message to be converted into a string before logging
     */
    public static void debug(@Nullable Object object) {
        // The object is converted to a string without formatting, so percent signs stay as they
        // are.
        logger.debug(object);
    }


    /**
     * Logs a message at error level, without an exception.
     * <p>
     * The format follows the rules defined by {@link String#format(String, Object...)}
     *
     * @param logMessage Message to be logged as error or report. <br>
     * @param args       Data arguments that have to be applies in the corresponding message template.
     */
    public static void error(@NonNull String logMessage, @Nullable Object... args) {
        // A null throwable means no stack trace is appended. Only the formatted message is logged.
        logger.error(null, logMessage, args);
    }

}
