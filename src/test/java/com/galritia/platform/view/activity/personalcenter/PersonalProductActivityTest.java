/*
 * Robolectric test of the user's product list. It waits for the two rows from the server, then
 * checks that a row's rules link opens PiPeiRuleActivity with the product id and that a tap on the
 * row opens ProductInfoActivity.
 */
package com.galritia.platform.view.activity.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.TestServer;
import com.galritia.platform.view.activity.me.PiPeiRuleActivity;
import com.galritia.platform.view.activity.productlist.ProductInfoActivity;
import com.galritia.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalProductActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server, "13800000001");
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Test
    public void myProductsListTheUsersProductsAndOpenTheirRulesAndDetail() {
        PersonalProductActivity activity = Robolectric.buildActivity(PersonalProductActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        // Laying out in a tall box attaches the rows, so holders can be looked up by position.
        list.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("薪金贷", ((TextView) first.itemView.findViewById(R.id.product_name)).getText().toString());

        first.itemView.findViewById(R.id.tv_person_rule).performClick();
        // getNextStartedActivity consumes the record it returns, so the next call sees only the
        // detail screen's start.
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(PiPeiRuleActivity.class.getName(), rules.getComponent().getClassName());
        // pid carries the first product's id.
        assertEquals("101", rules.getStringExtra("pid"));

        first.itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductInfoActivity.class.getName(), detail.getComponent().getClassName());
    }
}
