/*
 * Tests main's network features against the ShopServer: price and status from price.txt in
 * "price:waiting time" form, order checks against the blacklist, and the done.txt code list. Each
 * test serves a file, then clicks and waits, because downloads finish on background threads and
 * report back through the main looper.
 */
package unlock.zte.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DownloadsTest extends AppHost {
    @Test
    public void priceAndStatusShowTheShopsPriceOrThatItIsOffline() throws Exception {
        start();
        // "25:1-24h" is split at the colon into price 25 and waiting time 1-24h, and the raw text
        // is cached in price.txt.
        checkPrice("25:1-24h");
        assertEquals("Price for unlock code is: 25 $\nService status: Online\nWaiting time for code: 1-24h", activity._lbldelivery.getText());
        assertEquals("25:1-24h", Files.readString(external("price.txt").toPath()));
        // A price of "0.0" makes main report the server as offline and disable unlock.
        serve("price.txt", "0.0:-");
        click(activity._btncheckpricestatus);
        waitFor(() -> activity._lbldelivery.getText().startsWith("Server is temporary offline!"));
        assertFalse(activity._btnunlock.getObject().isEnabled());
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        waitFor(() -> activity._txtwifistate.getText().equals("none"));
        click(activity._btncheckpricestatus);
        // With no network, the status check only shows a toast.
        assertEquals("Please turn ON your WIFI or mobile data connection ( No Internet! )", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPriceThatArrivesWhileMainIsPausedIsShownWhenItResumes() throws Exception {
        start();
        serve("price.txt", "25:1-24h");
        // The click is not followed by idle, so main can be paused before the result arrives.
        activity._ibcheckprice.getObject().performClick();
        controller.pause();
        waitFor(() -> activity._job1t._success);
        // The success flag is set before JobDone is posted, so the short sleep lets that post
        // happen.
        Thread.sleep(100); // the job posts JobDone right after
        idle();
        // While main is paused the price is not shown; it appears only after resume.
        assertEquals("", activity._lbldelivery.getText());
        controller.resume();
        waitFor(() -> activity._lbldelivery.getText().startsWith("Price for unlock code is: 25 $"));
        assertTrue(activity._btncheckpricestatus.getObject().isEnabled());
    }

    private void order(String imei, String model) {
        activity._edittext1.setText(imei);
        activity._edittext2.setText("21910 A1ZTE");
        activity._edittext3.setText(model);
        // Tab 2 holds the order page, and idle lets the tab switch finish before the click.
        activity.getActionBar().getTabAt(2).select();
        idle();
        click(activity._btncheckorder);
    }

    @Test
    public void checkOrderSummarisesTheOrderAndEnablesUnlock() throws Exception {
        start();
        checkPrice("25:1-24h");
        answer(-1);
        order("861234567890123", "Blade L3");
        // The summary removes spaces: "21910 A1ZTE" becomes "21910A1ZTE" and "Blade L3" becomes
        // "BladeL3".
        assertEquals("Order Info:\n\nImei: 861234567890123\nPhn.Sim.Info: 21910A1ZTE\nModel: BladeL3\nPrice: 25 USD\nDelivery time: 1-24h", activity._lblorder.getText());
        assertTrue(activity._btnunlock.getObject().isEnabled());
        assertTrue(lastMessage().startsWith("IMPORTANT NOTICE"));
        // Without the cached blacklist the summary is still shown, along with a no-internet toast.
        external("blist.txt").delete();
        answer(-1);
        order("861234567890124", "Blade L3");
        assertTrue(activity._lblorder.getText().startsWith("Order Info:\n\nImei: 861234567890124"));
        assertEquals("Please turn on WIFI or mobile data! No internet connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkOrderRefusesBlacklistedModelsAndBadFields() throws Exception {
        start();
        checkPrice("25:1-24h");
        answer(-1, -3);
        // The IMEI begins with 35840405, which matches the blacklist line seeded in AppHost, so
        // the order is refused.
        order("358404051234567", "Blade L3");
        assertEquals("This model ZTE Blade L3 have pre-installed Device Unlock app and cannot be unlocked with our service!\n\n", lastMessage());
        assertFalse(activity._btnunlock.getObject().isEnabled());
        answer(-1);
        order("861234567890123", "");
        assertTrue(lastMessage().startsWith("Please check phone model"));
        // An empty model sends the user back to tab 1.
        assertEquals(1, activity.getActionBar().getSelectedNavigationIndex());
        answer(-1);
        order("86123456789012A", "Blade");
        assertTrue(lastMessage().startsWith("If IMEI contain letter"));
        assertEquals("", activity._edittext1.getText());
        // A short IMEI also clears the field and leaves the pager on page 1.
        order("8612345", "Blade");
        assertEquals("", activity._edittext1.getText());
        assertEquals(1, activity._vp.getCurrentPage());
    }

    private void downloadCodes() throws Exception {
        // Each code line reads "imei:code:code:code:code", or a status followed by dashes. The
        // header line is not counted, which is why the list size is 3.
        serve("done.txt", "=== codes ===\n861234567890123:12345678:0000000000000000:11111111:22222222\n"
            + "869876543210987:In process...:-:-:-\n352222222222222:Refunded:-:-:-\n");
        activity.getActionBar().getTabAt(4).select();
        // Selecting tab 4 starts the download, and the wait ends once the file is saved and the
        // button is enabled again.
        waitFor(() -> external("done.txt").exists() && activity._btndownload.getObject().isEnabled());
    }

    private String check(String imei) {
        activity._txt1.setText(imei);
        answer(-1);
        click(activity._btnchk);
        return lastMessage();
    }

    @Test
    public void codeDoneDownloadsTheListAndFindsTheCodes() throws Exception {
        start();
        downloadCodes();
        assertEquals(3, activity._mylist.getSize());
        assertTrue(check("861234567890123").startsWith("Codes are calculated!"));
        assertEquals("12345678", activity._txt2.getText());
        assertEquals("11111111", activity._txt4.getText());
        assertEquals("22222222", activity._txt5.getText());
        assertFalse(activity._txt3.getObject().isShown());
    }

    @Test
    public void codeDoneTellsOrdersInProcessRefundedOrUnknown() throws Exception {
        start();
        downloadCodes();
        assertTrue(check("869876543210987").startsWith("Your order is in progress!"));
        assertTrue(check("352222222222222").endsWith("You are fully refunded"));
        // After the refunded check, the last code field reads "Not found!".
        assertEquals("Not found!", activity._txt5.getText());
        assertTrue(check("111111111111111").startsWith("Possible 3 reasons"));
        assertTrue(check("").startsWith("Please, either manualy enter IMEI"));
        assertTrue(check("12345").startsWith("IMEI number too short"));
    }
}
