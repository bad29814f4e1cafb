// The start command's launcher (see README): runs unlock.zte.mobile.main under Robolectric, its Android
// host, with the shop and mail stand-ins serving the sample files in stubs/host/shop; does the host's part
// (grants the manifest's permissions, starts the service that main asks for), then prints the title, the
// tabs and the shown page's views with their texts and writes target/screenshot.png.
package unlock.zte.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import codesshop.MailServer;
import codesshop.ShopServer;

import com.icegreen.greenmail.util.GreenMail;

import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        ShopServer shop = new ShopServer(Paths.get("stubs/host/shop").toAbsolutePath());
        GreenMail mail = MailServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
            main activity = Robolectric.buildActivity(main.class).setup().get();
            for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(5)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Intent service = shadowOf(app).getNextStartedService();
                if (service != null)
                    Robolectric.buildService(news.class, service).create().startCommand(0, 1);
            }
            ActionBar bar = activity.getActionBar();
            System.out.println("Title: " + activity.getTitle() + " / " + bar.getSubtitle());
            for (int i = 0; i < bar.getTabCount(); i++)
                System.out.println((i == bar.getSelectedNavigationIndex() ? "[Tab] " : " Tab  ") + bar.getTabAt(i).getText());
            ViewGroup page = activity._vp.Panels[activity._vp.getCurrentPage()].getObject();
            for (int i = 0; i < page.getChildCount(); i++) {
                View v = page.getChildAt(i);
                if (v.getVisibility() == View.VISIBLE)
                    System.out.println("  " + v.getClass().getSimpleName() + (v instanceof TextView ? ": " + ((TextView) v).getText() : ""));
            }
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; )
                System.out.println("Started: " + started);
            View decor = activity.getWindow().getDecorView();
            Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/screenshot.png");
        } finally {
            shop.stop();
            mail.stop();
        }
    }
}
