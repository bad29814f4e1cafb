/*
 * Tests main's phone-related features on a simulated device with a set IMEI, SIM operator "21910",
 * maker, model and carrier name. Each test starts main, drives it through the AppHost helpers, and
 * checks fields, toasts, dialogs, the clipboard and started activities.
 */
package unlock.zte.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.objects.streams.File;

import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

public class DeviceTest extends AppHost {
    @Before
    public void phone() {
        // JUnit runs the superclass @Before first, so this runs after newProcess but before
        // start(), and main reads these values on its first layout.
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId("861234567890123");
        shadowOf(tm).setSimOperator("21910");
        ShadowBuild.setManufacturer("ZTE");
        ShadowBuild.setModel("Blade L3");
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
            SubscriptionInfoBuilder.newBuilder().setId(1).setCarrierName("A1 HR").buildSubscriptionInfo());
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "3.1";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void phoneInfoFillsImeiSimAndModelAndNamesTheNetwork() {
        start();
        click(activity._button1);
        assertEquals("861234567890123", activity._edittext1.getText());
        // The field joins the operator code, the maker and the carrier name.
        assertEquals("21910ZTE A1 HR", activity._edittext2.getText());
        assertEquals("Blade L3", activity._edittext3.getText());
        assertEquals("Network: 21910 Country: Croatia Operator: A1 Hrvatska", ShadowToast.getTextOfLatestToast());
        click(activity._button2);
        // button2 empties all three fields.
        assertEquals("", activity._edittext1.getText() + activity._edittext2.getText() + activity._edittext3.getText());
    }

    @Test
    public void carrierUnlockAppsBringTheirOfferOrStopTheOrder() {
        install("com.tmobile.simlock");
        start();
        // The positive answer leads to a store link for the other carrier's edition of the app,
        // and the toast shows the installed version set in install().
        answer(-1);
        click(activity._button1);
        assertEquals("T-Mobile version: 3.1", ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=unlock.tmobile.mobile", shadowOf(app).getNextStartedActivity().getDataString());
        activity._btnunlock.setEnabled(true);
        // Declining the first box stops the order; the follow-up box is accepted and unlock stays
        // disabled.
        answer(-2, -1);
        click(activity._button1);
        assertTrue(lastMessage().startsWith("Using this application, you can't unlock this phone!"));
        assertFalse(activity._btnunlock.getObject().isEnabled());
        install("com.metro.simlock");
        answer(-1);
        click(activity._button1);
        assertTrue(lastMessage().startsWith("On your device there are both"));
        // getNextStartedActivity consumed the earlier link, so null shows that the two-app case
        // starts nothing.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void imeiFieldsHoldFifteenDigits() {
        start();
        // One answer is queued for each field's message box.
        answer(-1, -1);
        activity._edittext1.setText("1234567890123456");
        activity._txt1.setText("6543210987654321");
        // A 16-digit entry is cut to its first 15 digits; the wait covers the second field's trim.
        waitFor(() -> activity._txt1.getText().length() == 15);
        assertEquals("123456789012345", activity._edittext1.getText());
        assertEquals("654321098765432", activity._txt1.getText());
        assertEquals("IMEI number are exactly 15 digit long!", lastMessage());
    }

    @Test
    public void codeDoneFindsTheImeiAndCopiesTheCodes() {
        start();
        click(activity._btnfindimei);
        assertEquals("861234567890123", activity._txt1.getText());
        activity._txt2.setText("12345678");
        click(activity._btncopy1);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("12345678", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Network Code is copied to clipboard...", ShadowToast.getTextOfLatestToast());
        click(activity._btncopy2);
        // btncopy2 with an empty field only shows a toast.
        assertEquals("Nothing to copy to clipboard...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emailComesFromTheChosenAccount() {
        AccountManager accounts = AccountManager.get(app);
        shadowOf(accounts).addAccount(new Account("first@example.com", "com.google"));
        shadowOf(accounts).addAccount(new Account("second@example.com", "com.google"));
        start();
        assertEquals("first@example.com", activity._txtemail.getText());
        activity._spinner1.getObject().setSelection(1);
        // idle lets the spinner's selection event update the email field.
        idle();
        assertEquals("second@example.com", activity._txtemail.getText());
        click(activity._btndelemail);
        assertEquals("", activity._txtemail.getText());
    }

    @Test
    public void connectionWatchTurnsSendAndUnlockOffAndOn() {
        start();
        activity._btnunlock.setEnabled(true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // The connection watch reacts asynchronously, so the test waits instead of asserting at
        // once.
        waitFor(() -> !activity._btnsendemail.getObject().isEnabled());
        assertFalse(activity._btnunlock.getObject().isEnabled());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        waitFor(() -> activity._btnsendemail.getObject().isEnabled());
        assertEquals("WIFI", activity._txtwifistate.getText());
    }

    @Test
    public void provjeraConvertsTheMccMncTable() throws Exception {
        start();
        // _provjera must write a text-identical copy of the assets table to the external root.
        main._provjera();
        assertEquals(File.ReadString(File.getDirAssets(), "mcc_mnc_pp.txt"),
            Files.readString(new java.io.File(File.getDirRootExternal(), "mcc_mnc_pp.txt").toPath()));
    }
}
