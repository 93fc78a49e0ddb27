package app.logging;

import androidx.annotation.NonNull;

/**
 * Hands out the sink that DelegatingLogger forwards to: the device's log.
 */
public final class LogSinkProvider {
    private static final LogSinkProvider INSTANCE = new LogSinkProvider();

    private final LogSink sink = new LogcatPrinter();

    public static LogSinkProvider getInstance() {
        return INSTANCE;
    }

    @NonNull
    public LogSink getSink() {
        return sink;
    }
}
