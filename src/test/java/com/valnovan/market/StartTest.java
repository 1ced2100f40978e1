/*
 * Checks where SplashActivity routes with and without a signed-in token, and how RES.isOk
 * classifies reply codes. Only code "0" counts as success, and code "1003" also clears the stored
 * token and starts OneKeyLoginActivity.
 */
package com.valnovan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cloud.utils.SPUtil;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.activity.Main2Activity;
import com.valnovan.market.ui.activity.OneKeyLoginActivity;
import com.valnovan.market.ui.activity.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start's routing, and the reply codes every screen's requests go through. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * As a JUnit rule, this wraps every test method in the class.
     */
    @Rule
    public final TestRule drained = StandIn.drained();

    /**
     * Opens the splash, settles, requires that the splash finished itself, and returns the class
     * name of the activity it started. If nothing was started, getNextStartedActivity returns null
     * and the call fails with a NullPointerException.
     */
    private String routeFromSplash() throws Exception {
        SplashActivity splash = StandIn.open(SplashActivity.class, null);
        StandIn.settle(700);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashWithNoTokenOpensOneKeyLogin() throws Exception {
        assertEquals(OneKeyLoginActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void splashWithAFarmersTokenOpensTheFarmersMainScreen() throws Exception {
        // The sign-in has to be stored before routeFromSplash opens the splash, so that the
        // splash's routing can see it.
        StandIn.signIn("2");
        assertEquals(Main2Activity.class.getName(), routeFromSplash());
    }

    @Test
    public void onlyCodeZeroIsOkAndLoginExpiryDropsTheTokenAndOpensLogin() {
        Application app = RuntimeEnvironment.getApplication();
        RES<Object> res = new RES<>();
        res.code = "0";
        assertTrue(res.isOk(app));
        res.code = "500";
        assertFalse(res.isOk(app));
        res.code = null;
        assertFalse(res.isOk(app));
        // A token is stored first, so that its reset to an empty string under code 1003 can be
        // observed; the earlier codes 0, 500 and null are only checked for their boolean result.
        SPUtil.putString("token", "t1");
        res.code = "1003";
        assertFalse(res.isOk(app));
        assertEquals("", SPUtil.getString("token"));
        // The login screen is started on the Application, so the application's shadow records the
        // intent, not an activity's shadow.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OneKeyLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
