/*
 * Static helpers for the logging package: a null check, turning any value or a stack trace into
 * text, and an empty-text test.
 */
package app.logging;

import androidx.annotation.Nullable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

/**
 * Small helpers of the logging package.
 */
public final class LogUtils {

    /**
     * Private so the class is never instantiated; all members are static.
     */
    private LogUtils() {
    }

    public static <T> T requireNonNull(@Nullable T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    /** Arrays print their elements; null prints "null". */
    public static String toLogString(@Nullable Object object) {
        if (object == null) {
            return "null";
        }
        if (object instanceof Object[]) {
            // deepToString also expands nested arrays; primitive arrays such as int[] are not
            // Object[] and fall through to toString.
            return Arrays.deepToString((Object[]) object);
        }
        return object.toString();
    }

    public static String getStackTrace(Throwable error) {
        StringWriter writer = new StringWriter();
        // printStackTrace also writes the chain of causes, so the text holds all of them.
        error.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }
}
