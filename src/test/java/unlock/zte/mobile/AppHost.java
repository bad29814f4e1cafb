/*
 * Serves as the base for the Robolectric tests. Before each test it resets main's static state so
 * the test behaves like a fresh process, publishes no store version, grants the requested
 * permissions, and starts a ShopServer that serves files from a temporary folder seeded with a
 * blacklist. The helpers drive the UI the way a user does and pump the main looper until
 * asynchronous work arrives. start() must run before activity is used, and answer() must be queued
 * before the click that opens its dialog.
 */
package unlock.zte.mobile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import codesshop.ShopServer;

import de.donmanfred.AppVersion;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The host around each test: a new app process with the manifest's permissions, the shop stand-in serving a folder. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    protected Application app;
    protected Path shopFiles;
    protected ActivityController<main> controller;
    protected main activity;
    private ShopServer shop;

    @Before
    public void newProcess() throws Exception {
        // Static fields outlive a test in the same JVM, so isFirst and the private
        // processGlobalsRun flag are reset by hand; without this, later tests would skip the
        // process globals.
        main.isFirst = true;
        Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
        globalsRun.setAccessible(true);
        globalsRun.set(null, false);
        // With a null version no update offer appears unless a test publishes one.
        AppVersion.publish("unlock.zte.mobile", null);
        app = RuntimeEnvironment.getApplication();
        // Every permission the manifest requests is granted, so no permission prompt interrupts a
        // test.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        shopFiles = Files.createTempDirectory("shop");
        // The blacklist is written before the server starts, and start() waits until main has
        // downloaded it.
        serve("blist.txt", "35840405:ZTE Blade L3\n");
        shop = new ShopServer(shopFiles);
    }

    @After
    public void stopShop() {
        shop.stop();
    }

    protected void serve(String file, String text) throws IOException {
        Files.writeString(shopFiles.resolve(file), text);
    }

    protected static File external(String file) {
        // Points to the same ZTEunlock folder on external storage that the app writes to.
        return new File(Environment.getExternalStorageDirectory(), "ZTEunlock/" + file);
    }

    /** Starts main as the launcher does; waits for its layout and the blacklist download. */
    protected main start() {
        open();
        waitFor(() -> external("blist.txt").exists());
        return activity;
    }

    /** Leaves main and opens it again, as a user does. */
    protected main reopen() {
        controller.pause().stop().destroy();
        return open();
    }

    private main open() {
        // The static flag is still true from an earlier open, so it must be cleared before waiting
        // on it.
        main.afterFirstLayout = false;
        controller = Robolectric.buildActivity(main.class).setup();
        activity = controller.get();
        waitFor(() -> main.afterFirstLayout);
        return activity;
    }

    /** Has the shop serve this "price:waiting time" and checks the price with the button of the Order Code page. */
    protected void checkPrice(String price) throws IOException {
        serve("price.txt", price);
        click(activity._ibcheckprice);
        waitFor(() -> activity._lbldelivery.getText().length() > 0);
    }

    /** Runs the main thread, and its clock, until the condition holds. */
    protected static void waitFor(BooleanSupplier done) {
        // Allows 10 s of real time. Each round advances the looper clock by 5 ms so delayed polls
        // such as the layout wait run, and yield lets download threads make progress.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            Thread.yield();
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view as a user does: the events it leads to run before the next action. */
    protected static void click(ViewWrapper<?> view) {
        view.getObject().performClick();
        // idle() runs every task that is already due, so the handlers the click triggers finish
        // before the next step.
        idle();
    }

    /** Presses a button of each next message box on top (progress dialogs aside), in turn, by B4A's value: -1 positive, -2 negative, -3 cancel. */
    protected static void answer(int... buttons) {
        BA.handler.post(new Runnable() {
            // Captured when answer() is called, so a box that is already showing is never pressed.
            private Dialog last = ShadowDialog.getLatestDialog();
            private int next;

            @Override
            public void run() {
                Dialog top = null;
                for (Dialog box : ShadowDialog.getShownDialogs())
                    if (box.isShowing() && !(box instanceof ProgressDialog))
                        top = box;
                // Each new topmost box gets the next button; for example, answer(-2, -1) declines
                // the first box and accepts the second. The values match DialogInterface's button
                // constants.
                if (top != null && top != last) {
                    last = top;
                    ((AlertDialog) top).getButton(buttons[next++]).performClick();
                }
                // If no new box appears, the runnable keeps polling every 10 ms.
                if (next < buttons.length)
                    BA.handler.postDelayed(this, 10);
            }
        });
    }

    protected static String lastMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Clicks the options menu item with this title, as the action bar does. */
    protected void menu(String title) {
        RoboMenu menu = new RoboMenu(activity);
        // Fills a fresh menu through main's own onCreateOptionsMenu and clicks every item whose
        // title matches.
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle().equals(title))
                ((RoboMenuItem) item).click();
        }
        idle();
    }
}
