/*
 * Host side of the start command and the tests: starts the backend replacement, points the app at
 * it (Constants.SERVER_URL), launches activities under Robolectric and follows the ones the app
 * starts, and reads what the screen shows.
 */
package tompstub;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelvafen.tomp.retrofit.Constants;
import com.pelvafen.tomp.utils.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

public class AppDriver {

    public final ApiServer server;

    public AppDriver() throws IOException {
        server = new ApiServer();
        Constants.SERVER_URL = server.url();
    }

    /** Saves a user as a finished login would, so that the next start logs in by itself. */
    public void saveLogin(ApiServer.User user, String password) {
        Utils.putBoolean(RuntimeEnvironment.getApplication(), "First", false);
        Utils.putJson(RuntimeEnvironment.getApplication(), "users", new Gson().fromJson(
                new Gson().toJson(server.authUser(user, "")), com.pelvafen.tomp.bean.AuthUser.class));
        Utils.putString(RuntimeEnvironment.getApplication(), "password", password);
    }

    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    /** Starts the app from its launcher with the user saved as logged in; returns the main screen. */
    public Activity startLoggedIn(ApiServer.User user, String password) {
        saveLogin(user, password);
        launch(com.pelvafen.tomp.WelcomeActivity.class);
        pass(3000);
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity main = next();
        settle();
        return main;
    }

    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Hands an intent to a running activity, as a singleTask launch does. */
    public void deliver(Activity activity, Intent intent) {
        controllers.get(activity).newIntent(intent);
    }

    public <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Launches the activity that the app started last, or returns null. */
    public Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Closes a running activity for good, as Back or the system does. */
    public void destroy(Activity activity) {
        controllers.get(activity).pause().stop().destroy();
    }

    /** Holds the server's replies back until releaseReplies. */
    public void holdReplies() {
        server.held = new java.util.concurrent.CountDownLatch(1);
    }

    public void releaseReplies() {
        server.held.countDown();
    }

    /** Launches the activity and closes it before any reply reaches it; then lets the replies in. */
    public <T extends Activity> T closeBeforeReplies(Class<T> type) {
        holdReplies();
        T activity = launch(type);
        destroy(activity);
        releaseReplies();
        settle();
        return activity;
    }

    /** Rebuilds a running activity as a configuration change does; returns the new instance. */
    public Activity recreate(Activity activity) {
        ActivityController<?> controller = controllers.remove(activity).recreate();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Brings a running activity back to the front, as when the screen above it closes. */
    public void resume(Activity activity) {
        controllers.get(activity).pause().resume();
    }

    /** Hands the finished child's result back to the activity that started it for a result. */
    public void returnResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Answers the photo picker that the screen opened last with a small picture file. */
    public void pickPhoto(Activity screen) throws IOException {
        answerPhotoPicker(screen);
        settle();
    }

    /** Like pickPhoto, but leaves the upload that the answer starts in flight. */
    public void answerPhotoPicker(Activity screen) throws IOException {
        java.io.File photo = java.io.File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
    }

    /** Lets time pass on the main thread. */
    public void pass(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Runs the main thread until the condition holds (HTTP replies arrive from OkHttp's threads). */
    public void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until no request of the app is in flight and their replies are handled. */
    public void settle() {
        okhttp3.Dispatcher calls = appClient().dispatcher();
        int quiet = 0;
        long end = System.currentTimeMillis() + 10000;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0 ? quiet + 1 : 0;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The OkHttp client through which the app's HttpHelper sends its requests. */
    private static okhttp3.OkHttpClient appClient() {
        try {
            java.lang.reflect.Field client = com.pelvafen.tomp.retrofit.HttpHelper.class.getDeclaredField("client");
            client.setAccessible(true);
            return (okhttp3.OkHttpClient) client.get(com.pelvafen.tomp.retrofit.HttpHelper.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of one of the activity's TextViews. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The rows a list shows, without the header and footer rows. */
    public static int rows(android.widget.ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The texts that the activity's window shows. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
