package app.logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Log printer that prints to device's default output.
 * Internally delegates all messages to {@link Log#println(int, String, String)}.
 *
 */
public class LogcatPrinter implements LogPrinter, LogSink {

    /**
     * Logs a message with different priorities using {@linkplain Log}
     *
     * @param priority   priorities based on {@link Log} definitions as integers
     * @param logMessage Message to be logged or error to be reported
     */
    @Override
    public void log(int priority, @Nullable String tag, @NonNull String logMessage) {
        // A null message fails here, before reaching Log.println.
        LogUtils.requireNonNull(logMessage);

        if (tag == null) {
            // A null tag is replaced, so every printed line carries a tag.
            tag = "NO_TAG";
        }
        Log.println(priority, tag, logMessage);
    }
}
