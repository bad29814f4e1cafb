/*
 * Robolectric tests of what main sets up at start and how its tabs, pager and menu stay in step.
 * The first test prepares external files and an account before start() and checks what start does
 * with them. Later tests only call start() and then work the UI: tab selection, touch swipes, and
 * the Back, Forward and Share menu items. reopen() checks that the selected page survives the
 * activity being recreated.
 */
package unlock.zte.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActionBar;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;

import anywheresoftware.b4a.B4AMenuItem;

import java.nio.file.Files;

import org.junit.Test;

public class StartTest extends AppHost {
    @Test
    public void startShowsTabsMenuPagesAndTheDevicesFiles() throws Exception {
        // The files are laid out before start(): start deletes done.txt and price.txt, writes
        // blist.txt, and shows news.txt in _txtnews.
        external("").mkdirs();
        Files.writeString(external("done.txt").toPath(), "old");
        Files.writeString(external("price.txt").toPath(), "old");
        Files.writeString(external("news.txt").toPath(), "Prices lowered:1 today:2");
        // The name of a Google account pre-fills the buyer e-mail field.
        shadowOf(AccountManager.get(app)).addAccount(new Account("owner@example.com", "com.google"));
        start();
        ActionBar bar = activity.getActionBar();
        assertEquals("ZTE UNLOCK", activity.getTitle());
        assertEquals("ZTE UNLOCK", bar.getSubtitle());
        String tabs = "";
        for (int i = 0; i < bar.getTabCount(); i++)
            tabs += bar.getTabAt(i).getText() + ",";
        // Seven tabs in this order. The trailing comma comes from the loop appending one after
        // each title.
        assertEquals("Info,Phone Info,Order Code,Ask a Question,Code Done,Supported Models,News,", tabs);
        String items = "";
        for (B4AMenuItem item : activity.menuItems)
            items += item.title + ",";
        // The four menu items, in the order the activity module adds them.
        assertEquals("Back,Share,Forward,Menu,", items);
        // each page's layout loaded, and its designer script run (LS_6 centres imageview1)
        assertEquals("1.Check Price/Status", activity._ibcheckprice.getText());
        assertEquals("Find my IMEI", activity._btnfindimei.getText());
        // The assert checks that the designer script centres imageview1 in page 6. For example, a
        // 480 px panel and a 100 px image give 0.5 * 480 - 50 = 190 as its left edge. The image
        // width is halved in int arithmetic before the subtraction.
        assertEquals((int) (0.5 * activity._vp.Panels[6].getWidth() - activity._imageview1.getWidth() / 2), activity._imageview1.getLeft());
        assertFalse(external("done.txt").exists());
        assertFalse(external("price.txt").exists());
        // blist.txt is written with one line, overwriting nothing, since the test does not create
        // the file beforehand.
        assertEquals("35840405:ZTE Blade L3\n", Files.readString(external("blist.txt").toPath()));
        assertEquals("owner@example.com", activity._txtemail.getText());
        assertEquals("Prices lowered today", activity._txtnews.getText());
    }

    @Test
    public void tabsSwipesForwardBackAndPauseMoveTogether() {
        start();
        ActionBar bar = activity.getActionBar();
        // Selecting a tab moves the pager to the page of the same index.
        bar.getTabAt(2).select();
        idle();
        assertEquals(2, activity._vp.getCurrentPage());
        View pager = activity._vp.AsView().getObject();
        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp and drag x from 250 to 50, 200 px to the left. That
        // moves the pager from page 2 to page 3, and the action bar's selection follows.
        for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 250}, {MotionEvent.ACTION_MOVE, 150}, {MotionEvent.ACTION_UP, 50}})
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], e[1], 100, 0));
        assertEquals(3, activity._vp.getCurrentPage());
        assertEquals(3, bar.getSelectedNavigationIndex());
        // "Back" and "Forward" step one page, keeping the pager and the tab in step.
        menu("Back");
        assertEquals(2, bar.getSelectedNavigationIndex());
        assertEquals(2, activity._vp.getCurrentPage());
        menu("Forward");
        assertEquals(3, activity._vp.getCurrentPage());
        // After reopening, both the tab and the page are still 3.
        main again = reopen();
        assertEquals(3, again.getActionBar().getSelectedNavigationIndex());
        assertEquals(3, again._vp.getCurrentPage());
    }

    @Test
    public void shareStartsAChooserForTheStoreLink() {
        start();
        menu("Share");
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a plain-text ACTION_SEND whose text ends with the app's store link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=unlock.zte.mobile"));
    }

    @Test
    public void supportedModelsListsEveryModel() {
        start();
        ListAdapter models = activity._lstmodels.getObject().getAdapter();
        // With 117 entries the indices run from 0 to 116; the last one is the "And many new
        // models" line.
        assertEquals(117, models.getCount());
        assertEquals("ZTE Orange ZILO", models.getItem(0));
        assertEquals("And many new models", models.getItem(116));
    }
}
