package com.galritia.platform.view.activity.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.TestServer;
import com.galritia.platform.module.common.utils.Constant;
import com.galritia.platform.view.activity.MainActivity;
import com.galritia.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The task screens (C5, C6): the list opened from the practitioner home page's shortcut, and the add screen. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    private static final String GOODS = "app/index/getnewgoods";
    private StubServer server;
    private StubServer.Endpoint goods;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server, "13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Constant.isLocation = true;
    }

    @After
    public void tearDown() throws Exception {
        if (goods != null) {
            endpoints().put(GOODS, goods);
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, StubServer.Endpoint> endpoints() throws Exception {
        Field f = StubServer.class.getDeclaredField("endpoints");
        f.setAccessible(true);
        return (Map<String, StubServer.Endpoint>) f.get(server);
    }

    /** Notes the poscode of every goods request the server answers, answering as before. */
    private List<String> recordGoodsRequests() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        goods = endpoints().get(GOODS.toLowerCase(Locale.ROOT));
        endpoints().put(GOODS, call -> {
            try {
                return goods.answer(call);
            } finally {
                asked.add(call.param("poscode"));
            }
        });
        return asked;
    }

    @Test
    public void theHomeShortcutOpensTheTaskListWhichLoadsQuietly() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.jzb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(TaskActivity.class.getName(), opened.getComponent().getClassName());

        List<String> asked = recordGoodsRequests();
        ShadowToast.reset();
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class, opened).setup().get();
        // "getTaskList" is the goods request with an empty body (no region), which the server answers.
        TestServer.waitUntil(() -> asked.contains(""));
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A 200 answer is not shown: no toast, and the list keeps no adapter.
        assertNull(ShadowToast.getLatestToast());
        RecyclerView list = tasks.findViewById(R.id.recyclerview);
        assertNotNull(list.getLayoutManager());
        assertNull(list.getAdapter());
    }

    @Test
    public void addTaskShowsItsEmptyForm() {
        // Nothing in the app starts AddTaskActivity; it is started as a plain screen.
        AddTaskActivity add = Robolectric.buildActivity(AddTaskActivity.class).setup().get();
        RecyclerView list = add.findViewById(R.id.recyclerview);
        assertNotNull(list);
        assertNull(list.getAdapter());
        assertNotNull(add.findViewById(R.id.status_bar_title));
    }
}
