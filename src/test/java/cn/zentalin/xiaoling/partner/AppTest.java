package cn.zentalin.xiaoling.partner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvivik.baselib.utils.SPUtils;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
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

    /**
     * Static state that would outlive a test: SPUtils' preferences of an earlier App, EventBus'
     * subscribers left by screens an earlier test did not close, and ButterKnife's click debounce
     * when a test ended before its re-enable ran on the main looper.
     */
    @Before
    public void resetStatics() throws ReflectiveOperationException {
        Field instance = SPUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void resetRouter() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }
}
