package com.velrovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Filter;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.velrovia.activity.FoeBabePrivacy;
import com.velrovia.activity.FoeMainActivity;
import com.velrovia.activity.FoeSplashActivity;
import com.velrovia.config.FoeSettingsAds;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.OwnerServer;

/**
 * Starts the app from its launcher activity against the stand-in server, and restores the static
 * settings that a test changes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LauncherTest {
    private static final Map<Field, Object> defaults = new HashMap<>();

    @BeforeClass
    public static void startServer() throws Exception {
        OwnerServer.start();
    }

    @Before
    public void keepSettings() throws Exception {
        for (Field field : FoeSettingsAds.class.getFields()) {
            if (!Modifier.isFinal(field.getModifiers()) && !defaults.containsKey(field)) {
                defaults.put(field, field.get(null));
            }
        }
    }

    @After
    public void restoreSettings() throws Exception {
        for (Map.Entry<Field, Object> entry : defaults.entrySet()) {
            entry.getKey().set(null, entry.getValue());
        }
        FoeBabePrivacy.babeblock = false;
    }

    /** Runs the main looper until the condition holds, while other threads do their work. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Builds the activity that the given one started last, which must be of the given class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The splash screen once its settings are in from the server and its timer has run out. */
    static FoeSplashActivity splash() throws InterruptedException {
        FoeSplashActivity splash = Robolectric.buildActivity(FoeSplashActivity.class).setup().get();
        waitFor(() -> FoeSettingsAds.LINK_ASSETS.startsWith(OwnerServer.BASE));
        advance(9);
        return splash;
    }

    /** The privacy screen, opened with Start, once its address check has answered. */
    static FoeBabePrivacy privacy() throws InterruptedException {
        FoeSplashActivity splash = splash();
        splash.findViewById(R.id.btnStart).performClick();
        FoeBabePrivacy privacy = next(splash, FoeBabePrivacy.class);
        advance(6);
        View screen = privacy.findViewById(R.id.alllay_privacy);
        waitFor(() -> screen.getVisibility() == View.VISIBLE || FoeBabePrivacy.babeblock);
        return privacy;
    }

    /** The main screen, opened by agreeing on the privacy screen. */
    static FoeMainActivity main(FoeBabePrivacy privacy) {
        ((CheckBox) privacy.findViewById(R.id.chkPrivacy)).setChecked(true);
        privacy.findViewById(R.id.btnYes).performClick();
        return next(privacy, FoeMainActivity.class);
    }

    static FoeMainActivity main() throws InterruptedException {
        return main(privacy());
    }

    /** Taps the view that shows the text. */
    static void tap(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }

    /** Taps a button of the dialog shown last. */
    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean logged(String message) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(message));
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Runs the half of a filter that Android runs on its worker thread, before it publishes. */
    static void filterOnWorker(Filter filter, String query) throws Exception {
        Method performFiltering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        performFiltering.setAccessible(true);
        performFiltering.invoke(filter, query);
    }

    /** The row at the position, laid out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
