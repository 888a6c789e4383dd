/*
 * Robolectric tests for choosing places: the city picker's shortcuts and search list, the map
 * page's URL handling, a place search on SelectionActivity, and whether an edited address stays
 * the default. Tests that need a user log in with a phone number of their own. Where one screen
 * starts another for a result, the test builds the second screen from the started intent. It then
 * hands that screen's result back with receiveResult. RunApp.settle runs after each step that
 * sends a request, so replies reach the main looper before anything is asserted.
 */
package com.lormevan.client;

import static com.lormevan.client.MainTest.open;
import static com.lormevan.client.MainTest.tap;
import static com.lormevan.client.MainTest.text;
import static com.lormevan.client.ShopAndWalletTest.row;
import static com.lormevan.client.ShopAndWalletTest.http;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.client.bean.AddresListBean;
import com.lormevan.client.bean.TencentLocationResult;
import com.lormevan.client.details.activity.SelectionActivity;
import com.lormevan.client.details.city.CitySelectActivity;
import com.lormevan.client.settings.AddressActivity;
import com.lormevan.client.settings.AddressListActivity;
import com.lormevan.client.settings.WebviewActivity;
import com.lormevan.client.tools.RunApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PlaceTest {

    /**
     * Runs before every test, so each one starts with the backend up and permission prompts
     * already answered.
     */
    @Before
    public void startBackend() {
        StubServer.start();
        LaunchTest.allowPermissions();
    }

    /** The city the picker returns when this view is tapped. */
    private static String cityFrom(int id) throws Exception {
        // A fresh picker on each call, so every shortcut is checked on an unused screen; the
        // settle lets the picker's list load before the tap.
        CitySelectActivity cities = Robolectric.buildActivity(CitySelectActivity.class).setup().get();
        RunApp.settle();
        tap(cities.findViewById(id));
        // The shortcut tap must close the picker; the result intent read next is what the opening
        // screen would get back.
        assertTrue(cities.isFinishing());
        return shadowOf(cities).getResultIntent().getStringExtra("city");
    }

    @Test
    public void eachShortcutOfTheCityPickerReturnsItsCity() throws Exception {
        LaunchTest.logIn("13800008001");
        assertEquals("厦门市", cityFrom(R.id.tv_xiamen));
        assertEquals("泉州市", cityFrom(R.id.tv_beijing));
        assertEquals("上海市", cityFrom(R.id.tv_modu));
        assertEquals("广州市", cityFrom(R.id.tv_gzhou));
    }

    @Test
    public void theMapPageReturnsAPickedPointAndStaysOnItsOtherPages() throws Exception {
        // No login here: the map page only routes URLs and needs no user.
        WebviewActivity map = Robolectric.buildActivity(WebviewActivity.class).setup().get();
        WebView web = map.findViewById(R.id.web_view);
        WebViewClient client = shadowOf(web).getWebViewClient();
        String search = "http://api.mapservice.example/api/map/search?keyword=wanda";
        // A search URL is not treated as a pick: the page stays open and the web view ends up
        // having loaded that same URL.
        client.shouldOverrideUrlLoading(web, search);
        assertFalse(map.isFinishing());
        assertEquals(search, shadowOf(web).getLastLoadedUrl());
        // A pick URL closes the page, and the latng query value becomes the result extra; the city
        // parameter is not asserted.
        client.shouldOverrideUrlLoading(web, "http://api.mapservice.example/api/map/pick?latng=24.88,118.63&city=quanzhou");
        assertTrue(map.isFinishing());
        assertEquals("24.88,118.63", shadowOf(map).getResultIntent().getStringExtra("latng"));
    }

    @Test
    public void aPlaceSearchedInACityPickedFromTheListIsReturned() throws Exception {
        LaunchTest.logIn("13800008002");
        SelectionActivity selection = Robolectric.buildActivity(SelectionActivity.class).setup().get();
        RunApp.settle();
        tap(selection.findViewById(R.id.tv_btn_dizhi));
        // The intent SelectionActivity started is reused to build the picker, so the picker gets
        // its extras and receiveResult can match the request.
        Intent pick = shadowOf(selection).getNextStartedActivityForResult().intent;
        CitySelectActivity cities = Robolectric.buildActivity(CitySelectActivity.class, pick).setup().get();
        RunApp.settle();
        ((EditText) cities.findViewById(R.id.et_search)).setText("泉州");
        tap(row(cities.findViewById(R.id.rv_city), 0).findViewById(R.id.cp_list_item_name));
        // The picker's result code and intent are passed back by hand; the label then shows the
        // chosen city.
        shadowOf(selection).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("泉州市", text(selection, R.id.tv_btn_dizhi));

        ((EditText) selection.findViewById(R.id.ed_search)).setText("万达");
        // Typing starts the place search; the settle lets its results fill rv2 before row 0 is
        // taken.
        RunApp.settle();
        tap(row(selection.findViewById(R.id.rv2), 0).findViewById(R.id.layout));
        assertTrue(selection.isFinishing());
        // The chosen place comes back as a Serializable extra under this key, with its latitude as
        // a string.
        TencentLocationResult place = (TencentLocationResult) shadowOf(selection).getResultIntent().getSerializableExtra("TencentLocationResult");
        assertEquals("泉州万达广场", place.getName());
        assertEquals("24.883926", place.getLatitude());
    }

    /** The address screen as the address list opens it for the user's address at this row. */
    private static AddressActivity edit(int position) throws Exception {
        // The list is opened with type "5", the mode in which tapping a row leads to
        // AddressActivity.
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                new Intent(App.getInstance(), AddressListActivity.class).putExtra("type", "5")).setup().get();
        RunApp.settle();
        tap(row(list.findViewById(R.id.rv_homs), position));
        return open(list, AddressActivity.class);
    }

    private static AddresListBean saved(String name) {
        // Reads page 1 of the user's saved addresses through the app's HTTP layer, with empty
        // filters, and returns the first one whose name matches.
        for (AddresListBean a : http().getAdrlist(1, "", "", "", "").toBlocking().first().getData()) {
            if (name.equals(a.getName())) return a;
        }
        // An absent name fails the test with a message instead of returning null.
        throw new AssertionError("no address of " + name);
    }

    @Test
    public void editingTheDefaultAddressKeepsItDefaultUntilTheBoxIsUnticked() throws Exception {
        LaunchTest.logIn("13800008003");
        // Two addresses, with only the first flagged as default, so the default's row position is
        // known.
        http().Addadress("0", "张三", "泉州万达广场", "13900003333", "3号楼", true, "家", "24.883926", "118.629417").toBlocking().first();
        http().Addadress("0", "李四", "泉州火车站", "13900004444", "1号", false, "公司", "24.929485", "118.559227").toBlocking().first();

        AddressActivity address = edit(0); // the default comes first
        ((EditText) address.findViewById(R.id.ed_usename)).setText("张三丰");
        tap(address.findViewById(R.id.rl_save));
        RunApp.settle();
        // Renaming alone must not clear the default flag on the server.
        assertTrue(saved("张三丰").isDefaultX());

        // Reopened at row 0, because the renamed address is still the default.
        address = edit(0);
        // One tap unticks the default box, which starts out ticked.
        tap(address.findViewById(R.id.checkbox));
        tap(address.findViewById(R.id.rl_save));
        RunApp.settle();
        assertFalse(saved("张三丰").isDefaultX());
    }
}
