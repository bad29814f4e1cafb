// Stand-in for the shop's SMTPS server: GreenMail on 127.0.0.1:465 with the shop's key (shop.p12),
// taking mail from the app's sender account.
package codesshop;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

public class MailServer {
    public static GreenMail start() {
        System.setProperty("greenmail.tls.keystore.file", System.getProperty("javax.net.ssl.trustStore"));
        System.setProperty("greenmail.tls.keystore.password", System.getProperty("javax.net.ssl.trustStorePassword"));
        GreenMail mail = new GreenMail(new ServerSetup(465, "127.0.0.1", ServerSetup.PROTOCOL_SMTPS));
        mail.setUser("sender@codes-shop.example", "sender@codes-shop.example", "SMTP_PASSWORD");
        mail.start();
        return mail;
    }
}
