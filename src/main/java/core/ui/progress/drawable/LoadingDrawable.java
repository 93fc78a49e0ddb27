/*
 * Draws a loading spinner: a round-capped arc sweeping 270 degrees. The frame Runnable moves the
 * arc's start angle on by 8 degrees and posts itself again every 16 ms, so one turn takes 45
 * frames, about 720 ms. start() posts the first frame and stop() removes the pending one. Posting
 * goes through the drawable's Callback, so the arc only turns while a Callback is attached.
 */
package core.ui.progress.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * 加载中：一段转动的圆弧。
 */
public class LoadingDrawable extends Drawable implements Animatable {
    public static final long FRAME_MS = 16;
    public static final float DEGREES_PER_FRAME = 8f;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();
    public float angle;
    public boolean running;

    public final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // The modulo keeps angle in [0, 360): from 352 the next frame gives 0.
            angle = (angle + DEGREES_PER_FRAME) % 360;
            invalidateSelf();
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    };

    public LoadingDrawable(int color, float strokeWidth) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void draw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        oval.set(getBounds());
        // The stroke is centred on the oval's edge. Insetting by the whole stroke width keeps it
        // inside the bounds with half a width to spare.
        oval.inset(inset, inset);
        canvas.drawArc(oval, angle, 270, false, paint);
    }

    @Override
    public void start() {
        // The flag stops a second start() from posting a second chain of frames, which would
        // double the speed.
        if (!running) {
            running = true;
            scheduleSelf(frame, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(frame);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
