/*
 * Runs the app under Robolectric for a person to watch. It resolves and starts the launcher
 * activity, then applies each script step to the current screen. After every step, settle() idles
 * the main looper for a while and switches to any activity the app starts. show() then prints the
 * visible view tree, a showing dialog and any new toast, and writes a numbered PNG of the window.
 * activity holds the screen started last, and find() looks ids up there or in the dialog on top.
 */
package com.ixtarex.maomi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app for a person, without a device: launches the manifest's LAUNCHER activity under Robolectric
 * against the stub server (api.base.url), follows the app's own navigation, and after each step prints what is
 * on screen and writes target/screenshots/launch-N.png. Steps come from -Dapp.script, separated by ';':
 * {@code click <id>}, {@code type <id> <text>}, {@code item <id> <n>} (taps row n of a list), {@code wait}.
 *
 *   mvn test-compile exec:exec@launch -Dapp.script="click app_start_ad_skip"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    /**
     * Numbers the screenshots launch-0, launch-1 and so on across the run.
     */
    private int shots;
    private Activity activity;
    /**
     * The toast already printed, so each toast is reported only once.
     */
    private Toast lastToast;

    @Test
    public void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Asks which activity in this package answers MAIN with LAUNCHER and names it in the
        // intent, so start() can load its class.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        start(main);
        settle("launched");

        for (String step : System.getProperty("app.script", "").split(";")) {
            // The split keeps at most three words, so a type step's text may hold spaces: "type
            // name a b" types "a b".
            String[] w = step.trim().split("\\s+", 3);
            // An empty step, from an unset property or ";;", only settles; with no app.script the
            // run is the launch plus one settle.
            if (w[0].isEmpty() || w[0].equals("wait")) {
                settle(step.trim());
                continue;
            }
            View v = find(w[1]);
            switch (w[0]) {
                case "type": ((EditText) v).setText(w.length > 2 ? w[2] : ""); break;
                case "click": v.performClick(); break;
                case "item":
                    ViewGroup list = (ViewGroup) v;
                    // Scrolls position n into view and lets layout run, then clicks the n-th
                    // attached child.
                    if (list instanceof RecyclerView) ((RecyclerView) list).scrollToPosition(Integer.parseInt(w[2]));
                    shadowOf(Looper.getMainLooper()).idle();
                    list.getChildAt(Integer.parseInt(w[2])).performClick();
                    break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            settle(step.trim());
        }
    }

    private void start(Intent intent) throws Exception {
        // The component's class must be an Activity; otherwise asSubclass throws
        // ClassCastException.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets network answers arrive for a while, following every screen the app starts, then shows the screen. */
    private void settle(String title) throws Exception {
        // Thirty passes with a 50 ms sleep each, at least 1.5 s, give network answers time to
        // arrive on the main looper.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Starts made without an activity context are recorded on the application.
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents without a component are consumed here but not followed.
            if (next != null && next.getComponent() != null) {
                show(title);
                // The screen being left is shown under the step's title; the new one is titled
                // after its class.
                title = "started " + next.getComponent().getShortClassName();
                start(next);
                // Restarts the count for the new screen; the loop's increment then leaves 29 more
                // passes.
                i = 0;
            }
            Thread.sleep(50);
        }
        show(title);
    }

    private View find(String idName) {
        // An id of 0 means the name is not in the app's package.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        if (id == 0) id = activity.getResources().getIdentifier(idName, "id", "android"); // a dialog's button1, button2
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is searched first, so an id inside it wins over the same id in the
        // activity.
        View v = dialog != null && dialog.isShowing() && id != 0 ? dialog.findViewById(id) : null;
        if (v == null && id != 0) v = activity.findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view with id " + idName);
        return v;
    }

    private void show(String title) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        StringBuilder sb = new StringBuilder("=== " + title + " [" + activity.getClass().getSimpleName() + "]\n");
        dump(root, sb, "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            sb.append("  [dialog ").append(dialog.getClass().getSimpleName()).append("]\n");
            dump(dialog.getWindow().getDecorView(), sb, "    ");
        }
        if (ShadowToast.getLatestToast() != lastToast) sb.append("  [toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        lastToast = ShadowToast.getLatestToast();
        File png = new File("target/screenshots/launch-" + (shots++) + ".png");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        sb.append("  [screenshot] ").append(png.getPath()).append('\n');
        System.out.print(sb);
    }

    private static void dump(View v, StringBuilder sb, String indent) {
        // Hidden views and views with no width are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0) return;
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = "#" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException ignored) {
                // a generated id without a name
            }
        }
        boolean leaf = !(v instanceof ViewGroup);
        // Leaves always print. A group prints only if its id has a name, so unnamed wrappers
        // vanish and their children keep the parent's indent.
        if (leaf || !id.isEmpty()) {
            sb.append(indent).append(v.getClass().getSimpleName()).append(id);
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                sb.append(" \"").append(t.getText()).append('"');
                // An empty text field shows its hint instead, so empty inputs can still be told
                // apart.
                if (t.getText().length() == 0 && t.getHint() != null) sb.append(" hint=\"").append(t.getHint()).append('"');
            }
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), sb, leaf || id.isEmpty() ? indent : indent + "  ");
        }
    }

    /** For exec:exec: runs the launch above through JUnit (Robolectric needs its runner). */
    public static void main(String[] args) {
        // Exits with 0 only when the launch test passed, after printing each failure's stack
        // trace.
        Result r = new JUnitCore().run(LaunchApp.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
