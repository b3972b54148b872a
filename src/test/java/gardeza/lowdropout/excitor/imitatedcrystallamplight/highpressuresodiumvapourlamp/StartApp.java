/*
 * Finds the launcher activity the way the system does, by asking the package manager for a
 * MAIN/LAUNCHER intent limited to this package, then loads that class by name. It drives the
 * activity through its lifecycle up to visible, renders the decor view into a bitmap the size of
 * the window, and walks the view tree depth first with printShown.
 */
package gardeza.lowdropout.excitor.imitatedcrystallamplight.highpressuresodiumvapourlamp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as Android does on launch: resolves the launcher activity from the manifest,
 * starts it, draws its window into target/screen.png and prints the views that are shown.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> launcher =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // createBitmap throws IllegalArgumentException for a width or height of 0, so the decor
        // view needs a laid-out size, which is why the chain goes on to visible().
        Activity activity = Robolectric.buildActivity(launcher).create().start().resume().visible().get();

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. If target does not exist,
        // FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getName() + "; shown views:");
        printShown(root);
    }

    private static void printShown(View view) {
        // isShown is false when the view or any ancestor is not visible, so returning here skips
        // the whole subtree.
        if (!view.isShown()) {
            return;
        }
        // The top byte of a resource id is its package. 0x7f marks the app's own ids: for example
        // 0x7f0a0012 >>> 24 is 0x7f. Framework ids such as android:id/content start with 0x01 and
        // are skipped.
        if (view.getId() != View.NO_ID && view.getId() >>> 24 == 0x7f) {
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId())
                    + " (" + view.getClass().getSimpleName() + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printShown(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
