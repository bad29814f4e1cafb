/*
 * Tests the back-key exit dialog and the store update offer that main shows on resume, with the
 * store version set through AppVersion.
 */
package unlock.zte.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import de.donmanfred.AppVersion;

import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ExitUpdateTest extends AppHost {
    private AlertDialog back() {
        // Only the key-down event is sent.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void backAsksToExitAndYesDeletesTheFilesAndFinishes() throws Exception {
        start();
        Files.writeString(external("done.txt").toPath(), "codes");
        Files.writeString(external("price.txt").toPath(), "25:1-24h");
        AlertDialog exit = back();
        assertEquals("Do you want to exit application ?", lastMessage());
        assertEquals("No", exit.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(exit.isShowing());
        // "No" closes the box and leaves main running.
        assertFalse(activity.isFinishing());
        exit = back();
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(exit.isShowing());
        // "Yes" deletes the cached done.txt and price.txt and finishes main.
        assertFalse(external("done.txt").exists());
        assertFalse(external("price.txt").exists());
    }

    @Test
    public void resumeOffersANewerStoreVersionOnly() {
        AppVersion.publish("unlock.zte.mobile", "2.0");
        // Version 2.0 counts as newer, and declining the offer starts nothing.
        answer(-2);
        start();
        assertTrue(lastMessage().startsWith("There is a newer version of this application"));
        assertNull(shadowOf(app).getNextStartedActivity());
        answer(-1);
        // Each resume checks again; accepting this time opens the store page.
        controller.pause().resume();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("market://details?id=unlock.zte.mobile", shadowOf(app).getNextStartedActivity().getDataString());
        AppVersion.publish("unlock.zte.mobile", "1.0");
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        controller.pause().resume();
        idle();
        // Version 1.0 is not newer, so no new box appears and the latest dialog is still the
        // earlier offer.
        assertEquals(offer, ShadowAlertDialog.getLatestAlertDialog());
    }
}
