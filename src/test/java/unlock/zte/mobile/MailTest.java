/*
 * Robolectric tests of the order page's e-mail paths, driven through AppHost's helpers and the
 * GreenMail server from MailServer. Each test calls fillOrder first: it starts the app and fills
 * the order fields that the mailed texts repeat back. sendUnlock clicks unlock and returns the
 * title of the latest dialog once the unlock button is enabled, so one test can read both the
 * success title and the failure title. The first test starts and stops the mail server itself,
 * then repeats the same send after stop to reach the error path.
 */
package unlock.zte.mobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;

import codesshop.MailServer;

import com.icegreen.greenmail.util.GreenMail;

import jakarta.mail.internet.MimeMessage;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MailTest extends AppHost {
    /**
     * Shared setup for every test in this class. The order fields map as the support mail shows
     * them: _edittext1 is the IMEI, _edittext2 the SIM info and _edittext3 the phone model.
     */
    private void fillOrder() throws Exception {
        start();
        checkPrice("25:1-24h");
        activity._edittext1.setText("861234567890123");
        activity._edittext2.setText("21910ZTE");
        activity._edittext3.setText("BladeL3");
        activity._txtemail.setText("buyer@example.com");
    }

    /**
     * Returns the title of the dialog the unlock click ends with. Callers read it as "E-mail sent"
     * or "E-mail Error".
     */
    private String sendUnlock() {
        // The answer(-1) call comes before each click that raises a message box. -1 is the
        // positive-button value that Msgbox.showAndWait returns.
        answer(-1);
        click(activity._btnunlock);
        // The send completes asynchronously, so this blocks until the unlock button is enabled.
        // Reading the latest dialog any earlier could return a dialog from before the send.
        waitFor(() -> activity._btnunlock.getObject().isEnabled());
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    @Test
    public void unlockMailsThePayPalLinkOrTellsTheError() throws Exception {
        GreenMail mail = MailServer.start();
        try {
            fillOrder();
            answer(-1);
            // The order check runs before unlock here and also raises a message box, hence its own
            // answer(-1).
            click(activity._btncheckorder);
            assertEquals("E-mail sent", sendUnlock());
            MimeMessage[] received = mail.getReceivedMessages();
            assertEquals(1, received.length);
            // Exactly one mail reaches the buyer address typed in fillOrder.
            assertEquals("buyer@example.com", received[0].getAllRecipients()[0].toString());
            assertEquals("Unlock ZTE", received[0].getSubject());
            // The link joins IMEI, network, model and e-mail into one item_name value, with spaces
            // escaped as %20 and each '=' appearing as "=3D" in the received body.
            assertTrue(received[0].getContent().toString().contains("item_name=3DZTE%20Unlock%20IMEI:%20861234567890123%20Phn-Net:%2021910ZTE"
                + "%20Model:%20BladeL3%20E-mail:%20buyer@example.com&amount=3D25&currency_code=3DUSD"));
            // After a successful send, the check-order button is left enabled.
            assertTrue(activity._btncheckorder.getObject().isEnabled());
        } finally {
            mail.stop();
        }
        // The server is stopped by now, so the identical send fails. The failure shows both the
        // dialog title and the message text asserted next.
        assertEquals("E-mail Error", sendUnlock());
        assertEquals("E-mail send ERROR", lastMessage());
    }

    @Test
    public void unlockRefusesTabletsMissingFieldsAndCarrierLockedPhones() throws Exception {
        fillOrder();
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // On a CDMA phone type, the click shows a toast and disables the unlock button instead of
        // sending anything.
        shadowOf(tm).setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        activity._btnunlock.setEnabled(true);
        click(activity._btnunlock);
        assertEquals("This is CDMA cellphone or a Tablet and it's not supported with our service !", ShadowToast.getTextOfLatestToast());
        assertFalse(activity._btnunlock.getObject().isEnabled());
        shadowOf(tm).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        // With GSM restored, an empty e-mail is refused with a message box, so no send is tried.
        activity._txtemail.setText("");
        answer(-1);
        click(activity._btnunlock);
        assertTrue(lastMessage().startsWith("Please check Your E-mail address"));
        activity._txtemail.setText("buyer@example.com");
        // Installing a package named com.metro.simlock makes unlock refuse the order and open
        // another app's store page.
        PackageInfo metro = new PackageInfo();
        metro.packageName = "com.metro.simlock";
        shadowOf(app.getPackageManager()).installPackage(metro);
        answer(-1);
        click(activity._btnunlock);
        assertTrue(lastMessage().startsWith("metroPCS Device Unlock app detected."));
        assertEquals("market://details?id=unlock.metropcs.mobile", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void askAQuestionMailsSupportThePhonesDetails() throws Exception {
        fillOrder();
        answer(-1);
        // The first click, with an empty question, only raises a message box; hence answer(-1).
        // The second click, after text is typed, starts an activity instead.
        click(activity._btnsendemail);
        assertEquals("You cant send empty mail!", lastMessage());
        activity._txtwriteemail.setText("Is my phone supported?");
        click(activity._btnsendemail);
        // The question leaves through an ACTION_SEND intent rather than the SMTP path that unlock
        // uses.
        Intent email = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[] {"support@codes-shop.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("ZTE UNLOCK QUESTION", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body repeats every fillOrder field. "Device app: not detected" holds because this
        // test installs no com.metro.simlock package.
        assertEquals("Your E-mail: buyer@example.com\nImei: 861234567890123\nSim Info: 21910ZTE\nPhone Model: BladeL3\n"
            + "Device app: not detected\n\nYour Question: Is my phone supported?", email.getStringExtra(Intent.EXTRA_TEXT));
        // The clear button empties only the question box.
        click(activity._btnclearemail);
        assertEquals("", activity._txtwriteemail.getText());
    }
}
