package app.logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Used by {@link Logger} to execute all the logic behind it.
 */
public class LoggerImpl implements LoggerApi {

    /**
     * Holds a per-thread tag. currentTag clears it on read, so a tag applies to one message only.
     * Nothing in this class sets it.
     */
    public final ThreadLocal<String> tag = new ThreadLocal<>();
    /**
     * Adapters receive each message in the order they were added.
     */
    public final List<FilteredLogger> adapters = new ArrayList<>();

    @Override
    public void debug(@Nullable Object object) {
        // With no args the format step is skipped, so "50% done" logs unchanged.
        logFormatted(Log.DEBUG, null, LogUtils.toLogString(object));
    }


    /**
     * Logs an error for an exception.
     * <p>
     * The format follows the rules defined by {@link String#format(String, Object...)}
     *
     * @param logMessage Message to be logged as error or report.
     * @param args       Data arguments that have to be applies in the corresponding message template.
     */
    @Override
    public void error(@Nullable Throwable error, @NonNull String logMessage, @Nullable Object... args) {
        logFormatted(Log.ERROR, error, logMessage, args);
    }

    /**
     * Logs a message.
     * <p>
     * The format follows the rules defined by {@link String#format(String, Object...)}
     *
     * @param logMessage Message to be logged.
     * @param args       Data arguments that have to be applies in the corresponding message template.
     */
    @Override
    public void info(@NonNull String logMessage, @Nullable Object... args) {
        logFormatted(Log.INFO, null, logMessage, args);
    }

    /**
     * Does the final set up for logs, before dispatching them to adapters.
     * <p>
     * Appends the error stack trace to the message, replaces an empty message and
     * passes the result to every adapter that accepts the priority and tag.
     *
     * @param logLevel   The priority/type of this log
     * @param logMessage Message to be be logged.
     */
    public synchronized void logInternal(int logLevel, @Nullable String tag, @Nullable String logMessage,
                                  @Nullable Throwable error) {

        // Add error info and error stack trace.
        if (error != null && logMessage != null) {
            // For example, "load failed" with an exception becomes "load failed : " followed by
            // its stack trace.
            logMessage += " : " + LogUtils.getStackTrace(error);
        }

        // If only an error exists, add only the error stack trace.
        if (error != null && logMessage == null) {
            logMessage = LogUtils.getStackTrace(error);
        }

        // This covers null or empty text left by the steps above, so adapters never receive null.
        if (LogUtils.isEmpty(logMessage)) {
            logMessage = "Empty/NULL log message";
        }

        for (FilteredLogger adapter : adapters) {
            // Each adapter filters on its own, so one rejecting a message does not stop the
            // others.
            if (adapter.isLoggable(logLevel, tag)) {
                adapter.log(logLevel, tag, logMessage);
            }
        }
    }

    /**
     * Adds an extra adapter-printer to make the logging available to more channels
     *
     * @throws NullPointerException in case a null printer is added.
     */
    @Override
    public synchronized void addAdapter(@NonNull FilteredLogger adapter) {
        adapters.add(LogUtils.requireNonNull(adapter));
    }

    /**
     * Handles formatting and tag extraction for log methods, and pass the formatted data to
     * the adapters.
     */
    public final synchronized void logFormatted(int logLevel, @Nullable Throwable error, @NonNull String format,
                                           @Nullable Object... args) {
        format = LogUtils.requireNonNull(format);
        // Reading the tag also clears it for this thread.
        final String tag = currentTag();
        final String logMessage = format(format, args);

        logInternal(logLevel, tag, logMessage, error);
    }

    /**
     * Formats log message
     */
    public final @NonNull
    String format(@NonNull String logMessage, @Nullable Object... args) {

        // With args, format("%d items", 3) gives "3 items". A pattern that does not match its args
        // throws from String.format inside the caller's log call.
        return args == null || args.length == 0 ? logMessage : String.format(logMessage, args);
    }

    /**
     * Returns the custom tag of the current thread and clears it, null if none is set.
     */
    public final @Nullable
    String currentTag() {
        String currentTag = tag.get();
        if (currentTag != null) {
            // The tag is removed so it does not carry over to later messages on the same thread.
            tag.remove();
            return currentTag;
        }

        return null;
    }

}
