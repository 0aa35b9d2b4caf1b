package com.zallario.fapi;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * README's start: launches the app as Android does (the manifest's Application, then its
 * launcher activity), runs the main looper until the first sync has filled the tabs and the first
 * tab's screen, prints them and saves target/start.png. Not a test: surefire's default run skips
 * it; start.sh runs it against the stub feed server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Team logos would come from the feed's hosts; the app's own switch keeps them off.
        Config.noLogos = true;
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        ViewGroup tabs = activity.findViewById(R.id.tabs);
        ViewGroup container = activity.findViewById(R.id.container);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        List<String> rows = new ArrayList<>();
        long end = System.currentTimeMillis() + 120_000;
        while (System.currentTimeMillis() < end && (tabs.getChildCount() == 0 || rows.isEmpty())) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawFrame(root, bitmap);
            Thread.sleep(100);
            rows.clear();
            collectRows(container, rows);
        }
        // Frames for the last scroll to end.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawFrame(root, bitmap);
        }
        rows.clear();
        collectRows(container, rows);

        System.out.println("Application: " + app.getClass().getName() + ", activity: " + launcher.getName());
        System.out.print("Tabs:");
        for (int i = 0; i < tabs.getChildCount(); i++) {
            System.out.print(" [" + ((TextView) tabs.getChildAt(i)).getText() + "]");
        }
        System.out.println();
        System.out.println("First tab's screen:");
        for (String row : rows) {
            System.out.println("  " + row);
        }

        drawFrame(root, bitmap);
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    /**
     * Draws a frame as the display would, at the clock's time, so scrolls and animations move on.
     */
    private static void drawFrame(View root, Bitmap bitmap) {
        ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
        root.draw(new Canvas(bitmap));
    }

    /** The texts of each row of the lists on screen. */
    private static void collectRows(View view, List<String> rows) {
        if (view instanceof RecyclerView) {
            if (view.getGlobalVisibleRect(new Rect())) {
                RecyclerView list = (RecyclerView) view;
                for (int i = 0; i < list.getChildCount(); i++) {
                    List<String> texts = new ArrayList<>();
                    collectTexts(list.getChildAt(i), texts);
                    rows.add(String.join(" | ", texts));
                }
            }
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRows(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
