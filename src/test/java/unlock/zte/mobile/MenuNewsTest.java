/*
 * Robolectric tests of the slide-in menu (_njmenu) and of the news path. home() and item() are the
 * two ways into the menu: the action bar's home item, and a click on one of its text rows. Both
 * idle afterwards so that posted work has run before the asserts. The news test runs the service
 * main asks for by hand, then waits for it to open obavijest, then checks that main shows the same
 * text after reopening.
 */
package unlock.zte.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

public class MenuNewsTest extends AppHost {
    /**
     * Feeds android.R.id.home to onOptionsItemSelected, as the action bar's home button would.
     */
    private void home() {
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        idle();
    }

    /**
     * Clicks every TextView in the menu list whose text equals the given one. No match clicks
     * nothing, and a duplicate text would be clicked twice.
     */
    private void item(String text) {
        for (Object item : activity._njmenu._items.getObject())
            if (((TextView) item).getText().toString().equals(text))
                ((TextView) item).performClick();
        idle();
    }

    @Test
    public void homeOpensTheMenuWhoseItemsShowInfoAndOpenTheSite() {
        start();
        home();
        assertTrue(activity._njmenu._isopen);
        assertTrue(activity._njmenu._pnlmenu.getObject().isShown());
        assertEquals(12, activity._njmenu._items.getSize());
        item("Website");
        // Choosing an item also closes the menu.
        assertFalse(activity._njmenu._isopen);
        assertEquals("http://www.codes-shop.example", shadowOf(app).getNextStartedActivity().getDataString());
        home();
        answer(-1);
        // "Info" opens a message box rather than an activity, hence the answer(-1) before it.
        item("Info");
        assertTrue(lastMessage().startsWith("Using this application you can buy ZTE network ( NCK ) unlock code."));
        home();
        item("Google Play");
        assertEquals("market://details?id=unlock.zte.mobile", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void menuOpensOnEveryTabAndClosesOnSecondPressBackOrTabChange() {
        start();
        activity.getActionBar().getTabAt(3).select();
        idle();
        // On tab 3, home steps back to tab 2 and leaves the menu closed. The assert on the next
        // line shows this.
        home();
        assertEquals(2, activity.getActionBar().getSelectedNavigationIndex());
        assertFalse(activity._njmenu._isopen);
        // The "Menu" menu item toggles the slide-in menu: open, then closed on the second press.
        menu("Menu");
        assertTrue(activity._njmenu._isopen);
        menu("Menu");
        assertFalse(activity._njmenu._isopen);
        menu("Menu");
        // Back closes an open menu and is consumed there; the activity does not finish.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(activity._njmenu._isopen);
        assertFalse(activity.isFinishing());
        menu("Menu");
        // Selecting another tab closes the menu.
        activity.getActionBar().getTabAt(1).select();
        idle();
        assertFalse(activity._njmenu._isopen);
        activity.getActionBar().getTabAt(0).select();
        // On tab 0, "Back" opens the menu, as home does.
        menu("Back");
        assertTrue(activity._njmenu._isopen);
    }

    @Test
    public void newsServiceFetchesShowsAndHandsTheNewsToMain() throws Exception {
        serve("news.txt", "Prices lowered:1 today:2");
        start();
        // Robolectric only records started services, so the test builds news from the recorded
        // intent and calls startCommand itself.
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildService(news.class, service).create().startCommand(0, 1);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(obavijest.class.getName(), shown.getComponent().getClassName());
        // afterFirstLayout is static, so it is reset here; otherwise a value left from an earlier
        // activity would end the wait at once.
        obavijest.afterFirstLayout = false;
        obavijest news = Robolectric.buildActivity(obavijest.class, shown).setup().get();
        waitFor(() -> obavijest.afterFirstLayout);
        // The ":1" and ":2" pieces of the served text do not appear in what is shown.
        assertEquals("Prices lowered today", news._label1.getText());
        assertEquals("Prices lowered today", reopen()._txtnews.getText());
    }
}
