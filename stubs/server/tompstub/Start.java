/*
 * The start command (see README): starts the backend replacement, launches the manifest's
 * launcher activity under Robolectric, lets the 3 s splash pass and prints the screen now showing
 * with its visible texts. -Dstart.user=mobile,password,userType (1 shipper, 2 driver) registers
 * that account and saves it as logged in, to show the auto-login.
 */
package tompstub;

import android.app.Activity;

import com.pelvafen.tomp.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
            AppDriver driver = new AppDriver();
            String user = System.getProperty("start.user");
            if (user != null && !user.isEmpty()) {
                String[] parts = user.split(",");
                driver.saveLogin(driver.server.addUser(parts[0], parts[1], Integer.parseInt(parts[2]), 1), parts[1]);
            }
            Activity screen = driver.launch(WelcomeActivity.class);
            driver.pass(3000);
            driver.settle();
            Activity next;
            while ((next = driver.next()) != null) {
                screen = next;
                driver.settle();
            }
            System.out.println("Screen: " + screen.getClass().getName());
            for (String text : AppDriver.texts(screen)) {
                System.out.println("  " + text);
            }
            driver.server.stop();
    }
}
