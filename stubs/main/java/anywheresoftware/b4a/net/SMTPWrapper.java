// Stand-in for the B4A Net library's SMTP client, handing on to Angus Mail: Send sends on a background
// thread to the addresses added since the last Send and raises MessageSent(success) on the main thread.
package anywheresoftware.b4a.net;

import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import jakarta.mail.Message;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import java.util.Properties;

public class SMTPWrapper {
    public static final String AUTH_LOGIN = "LOGIN";
    private final Properties props = new Properties();
    private String user, password, eventName;
    private List to = new List();
    private String subject = "", body = "";
    private boolean html;

    public void Initialize(String server, int port, String user, String password, String eventName) {
        props.put("mail.smtp.host", server);
        props.put("mail.smtp.port", String.valueOf(port));
        props.put("mail.smtp.auth", "true");
        this.user = user;
        this.password = password;
        this.eventName = eventName.toLowerCase(BA.cul);
        to.Initialize();
    }

    public void setStartTLSMode(boolean startTLS) {
        props.put("mail.smtp.starttls.enable", String.valueOf(startTLS));
    }

    public void setAuthMethod(String method) {
        props.put("mail.smtp.auth.mechanisms", method);
    }

    public void setUseSSL(boolean ssl) {
        props.put("mail.smtp.ssl.enable", String.valueOf(ssl));
    }

    public List getTo() {
        return to;
    }

    public void setHtmlBody(boolean html) {
        this.html = html;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void Send(BA ba) {
        java.util.List<Object> recipients = to.getObject();
        String text = body, title = subject;
        boolean isHtml = html;
        // Only the recipients are reset here, so subject, body and the HTML flag carry over to the
        // next Send, unlike B4A's SMTP, which clears all the message fields after Send.
        to = new List();
        to.Initialize();
        new Thread(() -> {
            boolean success = false;
            try {
                MimeMessage msg = new MimeMessage(Session.getInstance(props));
                msg.setFrom(new InternetAddress(user));
                for (Object address : recipients)
                    msg.addRecipient(Message.RecipientType.TO, new InternetAddress(String.valueOf(address)));
                msg.setSubject(title, "utf-8");
                msg.setText(text, "utf-8", isHtml ? "html" : "plain");
                Transport.send(msg, user, password);
                success = true;
            } catch (Exception e) {
                Log.w("B4A", "SMTP send failed", e);
            }
            ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_messagesent", false, new Object[] {success});
        }).start();
    }
}
