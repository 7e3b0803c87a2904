package com.talbevel.pay2india;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talbevel.pay2india.view.SplashActivity;
import com.talbevel.pay2india.view.userauth.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the stand-in server, launches SplashActivity as the launcher
 * does, follows the screens it starts until one stays, and writes a PNG of that screen to
 * target/screens/ (-Dscreens.dir to move it). With -Dstart.user and -Dstart.password it signs in on
 * the sign-in screen and goes on to the dashboard. Run with
 * {@code mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}; not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer.start();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.talbevel.pay2india", SplashActivity.class.getName());
        Activity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // At most six screen changes are followed. Each wait round sleeps 50 ms and advances the
        // main looper by 50 ms, up to 100 rounds (about 5 s) per screen.
        for (int hop = 0; hop < 6; hop++) {
            Intent next = null;
            for (int i = 0; i < 100 && next == null && !activity.isFinishing(); i++) {
                // The real sleep gives background work such as server answers time to finish.
                // idleFor then runs the main-looper tasks that have come due, including delayed
                // ones.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                next = shadowOf(activity).getNextStartedActivity();
            }
            // If the screen was already finishing when the wait began, the loop never ran, so any
            // screen it started is read here.
            if (next == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            // A sign-in screen that started nothing is where the run would stop, so this is the
            // one place the properties are used.
            if (next == null && activity instanceof SignInActivity && System.getProperty("start.user") != null) {
                // -Dstart.user / -Dstart.password sign in as a user would, and the run goes on.
                ((TextView) activity.findViewById(R.id.etEmail)).setText(System.getProperty("start.user"));
                ((TextView) activity.findViewById(R.id.etPassword)).setText(System.getProperty("start.password", ""));
                activity.findViewById(R.id.btnSignIn).performClick();
                // Cleared so sign-in is tried once. If it fails and the screen stays, the next hop
                // stops the run instead of typing again.
                System.clearProperty("start.user");
                // Uses up one of the six hops; the next round waits for the screen the sign-in
                // starts.
                continue;
            }
            if (next == null) {
                break;
            }
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, next).setup().get();
        }
        // About one more second for the last screen's own loading before it is drawn.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        View root = activity.getWindow().getDecorView();
        // Measured and laid out at exactly 1080 x 1920 so the PNG always has that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        // Named after the screen's class, so a later run that reaches the same screen overwrites
        // the file.
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + activity.getClass().getName() + " -> " + png.getAbsolutePath());
    }
}
