package com.valnovan.market;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import backend.StandInServer;

import com.cloud.cons.Constants;
import com.cloud.utils.SPUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The backend stand-in for the tests and the start example, and the waits its replies need. */
public final class StandIn {

    public static StandInServer server;

    private static final List<ActivityController<?>> opened = new ArrayList<>();
    private static Application openedIn;

    /** Starts the stand-in once per sandbox and points the app at it (the base.url setting). */
    public static StandInServer server() throws Exception {
        if (server == null) {
            server = StandInServer.start(0, null);
            System.setProperty("base.url", server.url());
            Constants.BASE_URL = server.url();
            RxJavaHooks.setOnIOScheduler(StandIn::counted);
        }
        return server;
    }

    /** Requests under way: the app runs each on the io scheduler, counted here. */
    private static final AtomicInteger running = new AtomicInteger();

    private static Scheduler counted(Scheduler io) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker w = io.createWorker();
                return new Worker() {
                    @Override
                    public Subscription schedule(Action0 action) {
                        return schedule(action, 0, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
                        running.incrementAndGet();
                        return w.schedule(() -> {
                            try {
                                action.call();
                            } finally {
                                running.decrementAndGet();
                            }
                        }, delay, unit);
                    }

                    @Override
                    public void unsubscribe() {
                        w.unsubscribe();
                    }

                    @Override
                    public boolean isUnsubscribed() {
                        return w.isUnsubscribed();
                    }
                };
            }
        };
    }

    /** Runs the main looper until the condition holds (replies arrive from a background thread). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }

    /**
     * Runs the main looper and its clock for a while, for replies and delays a test can't wait on;
     * longer while requests are still under way (a slow machine), up to 10 s more.
     */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end || running.get() > 0 && System.currentTimeMillis() < end + 10000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Ends each test of a class holding it ({@code @Rule}) with no request of its own under way and their replies
     * delivered, so that none reaches the next test's setup, which runs the main looper with no application.
     */
    public static TestRule drained() {
        return (test, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    test.evaluate();
                } finally {
                    drain();
                }
            }
        };
    }

    private static void drain() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            boolean sent = running.get() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            if (sent && running.get() == 0) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("requests still under way at the end of the test");
            Thread.sleep(20);
        }
    }

    /** Stores a signed-in user as the login screens do. */
    public static void signIn(String type) {
        SPUtil.putString("token", "token-" + type);
        SPUtil.putString("type", type);
        SPUtil.putString("phone", "1380000000" + type);
    }

    /** Adds an agent of the test's own (the data file's agent's figures) whose pay password is set, or not when null, and signs in as it. */
    public static void payer(String token, String password) throws Exception {
        Map<String, String> u = new HashMap<>(Map.of("token", token, "type", "1", "userId", "U1001", "phone", "13800000001", "nickName", "张收购",
                "realName", "张建华", "usableAmount", "4200.00", "isCard", "1", "isPwd", password == null ? "1" : "0"));
        if (password != null) u.put("password", password);
        server().add("/api/user", u);
        signIn("1");
        SPUtil.putString("token", token);
    }

    /** Opens the activity and waits for its first requests to be answered. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        server();
        // a click re-enables clicks through a queued message, which a test ending right after it leaves unrun
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // screens an earlier test opened leave the event bus (each test has its own Application)
        if (openedIn != RuntimeEnvironment.getApplication()) {
            for (ActivityController<?> old : opened) {
                try {
                    old.destroy();
                } catch (RuntimeException ignored) {
                }
            }
            opened.clear();
            openedIn = RuntimeEnvironment.getApplication();
        }
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        opened.add(c);
        T a = c.setup().get();
        settle(300);
        return a;
    }

    /** Destroys and recreates the opened activity from its saved state, as the system does on a rotation; returns the new one. */
    public static Activity recreate(Activity a) {
        for (ActivityController<?> c : opened) {
            if (c.get() == a) {
                c.recreate();
                settle(600);
                return c.get();
            }
        }
        throw new AssertionError(a + " was not opened");
    }

    /** The activity the given one started last, opened in turn. */
    public static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError("nothing started from " + from);
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return open(cls, next);
    }

    private StandIn() {
    }
}
