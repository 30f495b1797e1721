package com.ixrevel.einvoicegenerator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.ixrevel.einvoicegenerator.activities.MainActivity;
import com.ixrevel.einvoicegenerator.room.AppDataBase;
import com.ixrevel.einvoicegenerator.utility.AdConstants;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/** Shared set-up of the tests: a fresh database each test, and the ways a user moves between screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Rx work scheduled and not yet finished: idle() waits for it instead of a fixed time. */
    private static final AtomicInteger busy = new AtomicInteger();

    @Before
    public void resetStatics() throws Exception {
        busy.set(0);
        RxJavaPlugins.setScheduleHandler(work -> {
            busy.incrementAndGet();
            return () -> {
                try {
                    work.run();
                } finally {
                    busy.decrementAndGet();
                }
            };
        });
        setStatic(AppDataBase.class, "INSTANCE", null);
        MainActivity.showRateUs = false;
        // FileProvider caches its roots, but each test has its own data folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        AdRequest.requestsMade = 0;
        AdConstants.adShown = 0;
        AdConstants.adCount = 0;
    }

    @After
    public void closeDatabase() throws Exception {
        RxJavaPlugins.setScheduleHandler(null);
        Field field = AppDataBase.class.getDeclaredField("INSTANCE");
        field.setAccessible(true);
        AppDataBase db = (AppDataBase) field.get(null);
        if (db != null) {
            db.close();
        }
        field.set(null, null);
    }

    protected static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected static AppDataBase db() {
        return AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until nothing is left to do, waiting for background work that posts back. */
    protected static void idle() {
        int quiet = 0;
        for (int i = 0; i < 200 && quiet < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = busy.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller.get();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /**
     * Opens the activity that {@code parent} started last, lets {@code user} act on it, and hands its
     * result back to {@code parent} as Android does when it finishes.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T child(Activity parent, Class<T> cls, Consumer<T> user) {
        Intent intent = shadowOf(parent).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to start, got " + intent);
        }
        T activity = start(cls, parcelled(intent));
        user.accept(activity);
        idle();
        if (activity.isFinishing()) {
            Intent result = shadowOf(activity).getResultIntent();
            shadowOf(parent).receiveResult(intent, shadowOf(activity).getResultCode(), result == null ? null : parcelled(result));
            idle();
        }
        return activity;
    }

    /** A copy carried through a Parcel, as between processes: screens never share the caller's objects. */
    protected static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setExtrasClassLoader(AppTest.class.getClassLoader());
        return copy;
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The view of the dialog on top, if one is showing, else null. */
    protected static View dialogView() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** Every visible text under {@code root}, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
