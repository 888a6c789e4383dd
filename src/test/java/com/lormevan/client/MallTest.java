/*
 * Robolectric tests of the shopping side of the client: the home tab's category tiles and hot
 * list, switching city, a goods page's reviews, and its spec sheet feeding checkout. Each test
 * starts the stub backend and grants permissions. It then drives real activities by tapping views
 * and calling RunApp.settle, so queued work finishes before the assertions run. Shared helpers
 * from MainTest, ShopAndWalletTest, OrderTest and LaunchTest open screens, find rows and log in.
 * Orders and reviews created through http() before a screen opens are what that screen later
 * loads.
 */
package com.lormevan.client;

import static com.lormevan.client.MainTest.main;
import static com.lormevan.client.MainTest.open;
import static com.lormevan.client.MainTest.tap;
import static com.lormevan.client.MainTest.text;
import static com.lormevan.client.ShopAndWalletTest.row;
import static com.lormevan.client.ShopAndWalletTest.http;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lormevan.client.bean.HomeDataBen;
import com.lormevan.client.details.city.CitySelectActivity;
import com.lormevan.client.main.guarantee.HomeFragment;
import com.lormevan.client.main.guarantee.adapter.HomeAdapter;
import com.lormevan.client.main.home.MainActivity;
import com.lormevan.client.search.CategoryFragment;
import com.lormevan.client.search.DetailsOrderActivity;
import com.lormevan.client.search.GoodsCommentActivity;
import com.lormevan.client.search.OrderEnterActivity;
import com.lormevan.client.search.ServiceCategoryActivity;
import com.lormevan.client.tools.RunApp;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MallTest {

    /**
     * Runs before every test, so each test starts with the backend up and permissions granted
     * before any activity is built.
     */
    @Before
    public void startBackend() {
        StubServer.start();
        LaunchTest.allowPermissions();
    }

    /** The 首页 tab of the main screen, shown. */
    private static View home(MainActivity main) throws Exception {
        // The pager must land on page 3 after the tap, so a change in the tab-to-page mapping
        // fails here rather than in a later lookup.
        tap(main.findViewById(R.id.hometab1));
        RunApp.settle();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp)).getCurrentItem());
        // The fragment is found by type, not by pager position; if it is absent, the getView call
        // fails with a NullPointerException.
        return OrderTest.page(main.getSupportFragmentManager().getFragments(), HomeFragment.class).getView();
    }

    /** The goods names of the home page's hot list. */
    private static List<String> hotList(View home) {
        List<String> names = new ArrayList<>();
        // Titles come from the adapter's data, not from laid-out rows, so items beyond the visible
        // area are counted too.
        for (HomeDataBen.HotListBean hot : ((HomeAdapter) ((RecyclerView) home.findViewById(R.id.hotList)).getAdapter()).getData()) {
            names.add(hot.getTitle());
        }
        return names;
    }

    /**
     * Builds the goods screen on its own, passing the id under the CATE_GOODS_ID extra, then
     * settles so its details are loaded before callers tap anything.
     */
    private static DetailsOrderActivity goods(String id) throws Exception {
        DetailsOrderActivity goods = Robolectric.buildActivity(DetailsOrderActivity.class,
                new Intent(App.getInstance(), DetailsOrderActivity.class).putExtra("CATE_GOODS_ID", id)).setup().get();
        RunApp.settle();
        return goods;
    }

    @Test
    public void theHomeTabShowsTheCategoryTilesAndHotListAndATileOpensThatCategorysGoods() throws Exception {
        // A phone number that no other test uses keeps this account's orders and data apart from
        // the other tests.
        MainActivity main = main("13800007001");
        View home = home(main);
        assertEquals("家电清洗", ((TextView) home.findViewById(R.id.itemTitle1)).getText().toString());
        assertEquals("家居保洁", ((TextView) home.findViewById(R.id.itemTitle4)).getText().toString());
        assertEquals(3, hotList(home).size()); // the located city (北京市) has the goods sold everywhere

        // The first tile opens the category screen on its first page, and that page's list holds
        // the category's two goods.
        tap(home.findViewById(R.id.layout1));
        ServiceCategoryActivity category = open(main, ServiceCategoryActivity.class);
        ViewPager pages = category.findViewById(R.id.vp);
        assertEquals(0, pages.getCurrentItem());
        // The test relies on getItem(0) returning the fragment already shown, since it reads that
        // fragment's view.
        CategoryFragment shown = (CategoryFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) pages.getAdapter()).getItem(0);
        RecyclerView list = shown.getView().findViewById(R.id.rv_homs);
        assertEquals(2, ((RecyclerArrayAdapter<?>) list.getAdapter()).getAllData().size());
    }

    @Test
    public void aCityPickedFromTheHomePageLabelShowsThatCitysHotList() throws Exception {
        MainActivity main = main("13800007002");
        View home = home(main);
        // Checked first, so the later contains proves that the city switch changed the list rather
        // than the item being there all along.
        assertTrue(!hotList(home).contains("下水道疏通"));
        tap(home.findViewById(R.id.city));
        // The city label starts the picker for a result; the same intent is passed back to
        // receiveResult so the main screen matches the result to its request.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        CitySelectActivity cities = Robolectric.buildActivity(CitySelectActivity.class, pick).setup().get();
        RunApp.settle();
        tap(cities.findViewById(R.id.tv_xiamen));
        // Hands the picker's result code and intent back to the main activity, as a real return
        // would; the label and hot list are read again only after settling.
        shadowOf(main).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        RunApp.settle();
        assertEquals("厦门市", ((TextView) home.findViewById(R.id.city)).getText().toString());
        assertTrue(hotList(home).contains("下水道疏通")); // sold in 泉州市 and 厦门市 only
    }

    @Test
    public void theReviewsPageShowsTheEleventhReviewOnceScrolledToTheEnd() throws Exception {
        LaunchTest.logIn("13800007003");
        // Buying, marking paid and advancing each order to 40 comes before the review call; eleven
        // reviews are one more than the first page holds.
        for (int i = 1; i <= 11; i++) { // eleven bought, done and rated orders of the goods
            String id = http().getGoBuy("31", "[{\"spec_id\":\"311\",\"number\":1}]").toBlocking().first().getData().getOrder_id();
            StubServer.markPaid(id);
            StubServer.advance(id, "40");
            http().getComment(id, "0", "5", "", "第" + i + "条评价").toBlocking().first();
        }
        DetailsOrderActivity goods = goods("31");
        tap(goods.findViewById(R.id.showMorey));
        GoodsCommentActivity reviews = open(goods, GoodsCommentActivity.class);
        RecyclerView list = reviews.findViewById(R.id.rv_homs);
        RecyclerArrayAdapter<?> adapter = (RecyclerArrayAdapter<?>) list.getAdapter();
        // The first load brings ten reviews, so the eleventh can only come from a second request.
        assertEquals(10, adapter.getAllData().size());
        row(list, adapter.getItemCount() - 1); // the load-more footer comes into view
        RunApp.settle();
        assertEquals(11, adapter.getAllData().size());
    }

    @Test
    public void twoSpecsChosenOnAGoodsPageOpenTheCheckoutAtTheirSummedPrice() throws Exception {
        LaunchTest.logIn("13800007004");
        DetailsOrderActivity goods = goods("11");
        // The enter button opens the spec sheet, which is found as the dialog holding the subtitle
        // view.
        tap(goods.findViewById(R.id.enter));
        View sheet = MainTest.dialogWith(R.id.subtitle).getWindow().getDecorView();
        RecyclerView specs = sheet.findViewById(R.id.recyclerView);
        tap(row(specs, 1).findViewById(R.id.jia)); // 柜机 159, beside the preselected 挂机 99
        // The sheet prints the raw sum: 99 + 159 = 258, shown as 258.0.
        assertEquals("￥258.0", ((TextView) sheet.findViewById(R.id.subtitle)).getText().toString());
        tap(sheet.findViewById(R.id.enter));
        RunApp.settle();
        // The checkout screen formats the same total with two decimals.
        assertEquals("￥258.00", text(open(goods, OrderEnterActivity.class), R.id.new_price));
    }

    @Test
    public void goodsWithoutPicturesOpenTheSpecSheetAndItsTotalIsInCents() throws Exception {
        LaunchTest.logIn("13800007005");
        DetailsOrderActivity goods = goods("41"); // no big pictures, 单次 at 19.9 chosen once
        tap(goods.findViewById(R.id.spec_list));
        View sheet = MainTest.dialogWith(R.id.subtitle).getWindow().getDecorView();
        View once = row(sheet.findViewById(R.id.recyclerView), 0);
        // The first row starts at a count of one; two taps raise it to three, so 19.9 × 3 = 59.7.
        tap(once.findViewById(R.id.jia));
        tap(once.findViewById(R.id.jia));
        assertEquals("￥59.7", ((TextView) sheet.findViewById(R.id.subtitle)).getText().toString());
        // The goods page's own price label follows the sheet's total.
        assertEquals("￥59.7", text(goods, R.id.price));
    }
}
