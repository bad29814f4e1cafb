// Stand-in for the B4A runtime's Msgbox: the modal message box, which runs the main thread's messages
// until one of its buttons closes it.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog current;

    /** Shows the box; returns B4A's value of the button pressed: -1 positive, -2 negative, -3 cancel (Android's
     *  neutral button), also when the box is closed without one; an empty text means no such button. */
    public static int showAndWait(AlertDialog.Builder builder, String positive, String cancel, String negative) {
        int[] result = {DialogInterface.BUTTON_NEUTRAL};
        DialogInterface.OnClickListener click = (dialog, which) -> result[0] = which;
        if (positive.length() > 0)
            builder.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, click);
        AlertDialog previous = current;
        AlertDialog dialog = current = builder.setCancelable(false).show();
        while (dialog.isShowing())
            runMessages(true);
        current = previous;
        return result[0];
    }

    public static void dismiss(boolean onlyMsgbox) {
        if (current != null)
            current.dismiss();
    }

    /** Dispatches the main queue's messages that are due; with waitForOne, first waits (sleeps) until one is. */
    public static void runMessages(boolean waitForOne) {
        MessageQueue queue = Looper.myQueue();
        try {
            while (true) {
                if (hasDueMessage(queue)) {
                    Message msg = (Message) NEXT.invoke(queue);
                    msg.getTarget().dispatchMessage(msg);
                    waitForOne = false;
                } else if (waitForOne) {
                    SystemClock.sleep(10);
                } else {
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Whether next() would return at once: a message is due that no sync barrier holds back. */
    private static boolean hasDueMessage(MessageQueue queue) throws ReflectiveOperationException {
        boolean barrier = false;
        synchronized (queue) {
            for (Message m = (Message) MESSAGES.get(queue); m != null && m.getWhen() <= SystemClock.uptimeMillis(); m = (Message) LINK.get(m)) {
                if (m.getTarget() == null)
                    barrier = true;
                else if (!barrier || m.isAsynchronous())
                    return true;
            }
        }
        return false;
    }

    private static Method NEXT;
    private static Field MESSAGES, LINK;

    static {
        try {
            NEXT = MessageQueue.class.getDeclaredMethod("next");
            MESSAGES = MessageQueue.class.getDeclaredField("mMessages");
            LINK = Message.class.getDeclaredField("next");
            NEXT.setAccessible(true);
            MESSAGES.setAccessible(true);
            LINK.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
