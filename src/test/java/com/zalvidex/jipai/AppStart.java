package com.zalvidex.jipai;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zalvidex.jipai.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import standin.StandInServer;

/**
 * The start command (README): the stand-in server, then App and the launcher activity, following
 * the screens the app opens by itself. Each screen's class and visible texts are printed and a
 * PNG of it is saved under target/screens/. Run with `mvn -Pstart test`; the normal test run
 * leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws IOException {
        StandInServer server = AppDriver.startServer();
        System.out.println("stand-in server at " + server.baseUrl());
        try {
            Activity screen = AppDriver.launch(SplashActivity.class);
            for (int i = 1; screen != null && i <= 10; i++) {
                show(i, screen);
                try {
                    screen = AppDriver.next();
                } catch (AssertionError noMore) {
                    screen = null;
                }
            }
        } finally {
            server.stop();
        }
    }

    private static void show(int index, Activity screen) throws IOException {
        AppDriver.idle();
        View root = screen.getWindow().getDecorView();
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", index, screen.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + index + ": " + screen.getClass().getName());
        System.out.println("  texts: " + AppDriver.visibleTexts(screen));
        System.out.println("  picture: " + png.getPath());
    }
}
