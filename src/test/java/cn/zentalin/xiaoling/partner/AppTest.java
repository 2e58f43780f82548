package cn.zentalin.xiaoling.partner;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests: the stand-in starts each test from its seed data, and ARouter's static
 * state, which outlives one test's Application, is dropped after each test so that the next App
 * registers its routes and initialises ARouter afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void resetBackend() throws Exception {
        Backend.reset();
    }

    @After
    public void resetRouter() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }
}
