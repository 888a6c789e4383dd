/*
 * Robolectric tests of the order flow. They cover placing repair and group orders from the repair
 * page, quotes and coupons, payment by wallet, WeChat and Alipay, rating, changing and cancelling
 * orders, and the orders and pin tabs. Helpers create an order through http() and then move it
 * with StubServer.quote, advance and markPaid, so each test reaches a given status before it opens
 * the screen under test. detail() opens MyOrderActivity as the order list does, and rows() lays
 * views out so that list children exist for index-based taps. status() reads what the backend
 * stored; toasts and button labels show what the screen did.
 */
package com.lormevan.client;

import static com.lormevan.client.MainTest.main;
import static com.lormevan.client.MainTest.open;
import static com.lormevan.client.MainTest.tap;
import static com.lormevan.client.MainTest.text;
import static com.lormevan.client.ShopAndWalletTest.http;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.view.View.MeasureSpec.AT_MOST;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lormevan.client.bean.AddresListBean;
import com.lormevan.client.bean.OrderdetailBean;
import com.lormevan.client.details.activity.ArticleDetailActivity;
import com.lormevan.client.details.activity.ExpenseActivity;
import com.lormevan.client.details.activity.ImgVideoActivity;
import com.lormevan.client.details.activity.ModifyOrderActivity;
import com.lormevan.client.details.activity.XiaOrderActivity;
import com.lormevan.client.main.guarantee.BaoxiuFragment;
import com.lormevan.client.main.home.MainActivity;
import com.lormevan.client.main.sort.SortFragment;
import com.lormevan.client.main.sort.SortListFragment;
import com.lormevan.client.official.OfficialFragment;
import com.lormevan.client.orderdetails.MyOrderActivity;
import com.lormevan.client.settings.AddressListActivity;
import com.lormevan.client.tools.RunApp;
import com.lormevan.client.widget.dialog.ProgressDialog;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Before
    public void startBackend() {
        StubServer.start();
        LaunchTest.allowPermissions();
    }

    /** Logs in with a saved address; its id. */
    private static String withAddress(String phone) {
        // Logs in first so the address is saved to this account; the last entry of the returned
        // list is taken to be the address just added.
        LaunchTest.logIn(phone);
        List<AddresListBean> saved = http().Addadress("", "张三", "泉州市东海街道1号", "13900001111", "301室", true, "家", "24.87", "118.67")
                .toBlocking().first().getData();
        return saved.get(saved.size() - 1).getAddress_id();
    }

    /** Logs in with a repair order placed as the repair page sends it; its id. */
    private static String placedOrder(String phone) {
        // Places an order with one category and no pictures. The last argument is "0"; the pin tab
        // test places its group order with "1".
        return http().Release("[{\"cat_id\":\"101\",\"catname\":\"空调维修\"}]", "[]",
                withAddress(phone), "2030-01-02 10:00", "空调不制冷", "", "0").toBlocking().first().getData().getOrder_id();
    }

    /** A job quoted, accepted and done: waiting for payment. */
    private static String awaitingPayment(String phone) {
        String id = placedOrder(phone);
        // Quotes 150, accepts at status 22, then advances to 30. The payment tests expect an order
        // in this state to stay at 30 until a payment is confirmed.
        StubServer.quote(id, 150);
        http().getXiugaiOrder(id, "22", "0").toBlocking().first();
        StubServer.advance(id, "30");
        return id;
    }

    private static String status(String id) {
        // Reads the status from the backend rather than from the screen, so it shows whether an
        // action actually reached the server.
        return http().getOrderDetailThird(id).toBlocking().first().getData().getOrd_status();
    }

    /** The order screen as the order list opens it. */
    private static MyOrderActivity detail(String id) throws Exception {
        // IS_FIRST 0 and ORDER_ID are the extras the list passes. After setup and settling, the
        // decor view is laid out so that coupon and image rows can be tapped by child index.
        Intent in = new Intent().putExtra("IS_FIRST", 0).putExtra("ORDER_ID", id);
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class, in).setup().get();
        RunApp.settle();
        rows(screen.getWindow().getDecorView());
        return screen;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The fragment of this type among these, or null. */
    static <T extends Fragment> T page(List<Fragment> fragments, Class<T> type) {
        // Returns the first match. Callers dereference the result directly, so a missing page
        // fails as a NullPointerException.
        for (Fragment f : fragments) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** Lays the views out so that list rows exist. */
    private static View rows(View root) {
        // A width of exactly 1080 and a height of at most 4000 give lists room to create their
        // rows; layout then uses the measured height.
        root.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(4000, AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        // Idles the main looper so work posted during layout runs before callers read children.
        shadowOf(Looper.getMainLooper()).idle();
        return root;
    }

    /** The 报修 page of the main screen with two categories, two pictures, a visit time and the saved address given. */
    private static View filledRepairForm(MainActivity main) throws Exception {
        View root = page(main.getSupportFragmentManager().getFragments(), BaoxiuFragment.class).getView();
        // Opens the category dialog and clicks its first two grid items as a user tap would, then
        // confirms the choice.
        tap(root.findViewById(R.id.rl_dowm));
        RunApp.settle();
        Dialog kinds = MainTest.dialogWith(R.id.gv_type);
        GridView grid = kinds.findViewById(R.id.gv_type);
        // performItemClick needs a view, so one is made from the adapter; the position is also
        // passed as the id.
        for (int i = 0; i < 2; i++) grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        tap(kinds.findViewById(R.id.tv_ok));
        ((EditText) root.findViewById(R.id.ed_context)).setText("空调不制冷");

        for (int i = 0; i < 2; i++) {
            // The form is laid out again each round because each pick adds a picture cell, and the
            // add cell stays last.
            RecyclerView pictures = rows(root).findViewById(R.id.mRecyclerView);
            tap(pictures.getChildAt(pictures.getChildCount() - 1)); // the add cell
            // The picker's answer is a file URI in the cache directory, which the form takes as
            // the chosen picture.
            File picture = new File(main.getCacheDir(), "picked" + i + ".png");
            Files.write(picture.toPath(), "a picture".getBytes());
            Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
            // Returns the pick with RESULT_OK and the file URI as data, matched to the request
            // intent.
            shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            RunApp.settle();
        }

        // The time row opens a date dialog and, after its positive button, a time dialog. The
        // month argument is zero-based. The chosen values become the planned time that the first
        // test checks as 14:30.
        tap(root.findViewById(R.id.rl_time));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2030, 0, 2);
        date.onClick(date, DialogInterface.BUTTON_POSITIVE);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 30);
        time.onClick(time, DialogInterface.BUTTON_POSITIVE);

        tap(root.findViewById(R.id.ll_ardees));
        Intent pick = shadowOf(main).getNextStartedActivity();
        // The address list is built from the intent the row started; tapping its first row sets a
        // result, which is handed back to the main screen.
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, pick).setup().get();
        RunApp.settle();
        ((RecyclerView) rows(list.getWindow().getDecorView()).findViewById(R.id.rv_homs)).getChildAt(0).performClick();
        shadowOf(main).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The name on the form shows the picked address arrived.
        assertEquals("张三", text(main, R.id.tv_names));
        tap(root.findViewById(R.id.iv_chek)); // the service agreement
        return root;
    }

    /** The order the last submit placed, from the order-placed screen it started. */
    private static OrderdetailBean placedFrom(MainActivity main, String orderType) {
        // Checks the success toast and that the order-placed screen was started with the expected
        // ordertype, then loads the stored order by the id extra.
        assertEquals("下单成功", toast());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(XiaOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderType, next.getStringExtra("ordertype"));
        return http().getOrderDetailThird(next.getStringExtra("id")).toBlocking().first().getData();
    }

    @Test
    public void aRepairWithTwoCategoriesAndTwoPicturesIsRequestedFromTheRepairPage() throws Exception {
        // The address is saved through the API before the main screen opens, so the form's address
        // list has a row to pick.
        withAddress("13800011001");
        MainActivity main = main("13800011001");
        View root = filledRepairForm(main);
        tap(root.findViewById(R.id.rl_guarantee));
        RunApp.settle();
        // A plain repair is sent with ordertype "0", and its groupid stays "0".
        OrderdetailBean placed = placedFrom(main, "0");
        assertEquals("2030-01-02 14:30", placed.getPlanon_time());
        assertEquals(2, placed.getCate_json().size());
        assertEquals(2, placed.getImages_json().size());
        assertEquals("0", placed.getGroupid());
    }

    @Test
    public void aGroupRepairIsOpenedFromTheRepairPage() throws Exception {
        withAddress("13800011002");
        MainActivity main = main("13800011002");
        tap(filledRepairForm(main).findViewById(R.id.rl_Collage));
        RunApp.settle();
        OrderdetailBean placed = placedFrom(main, "1");
        // A group order's groupid is its own order id.
        assertEquals(placed.getOrder_id(), placed.getGroupid());
    }

    @Test
    public void aRepairWithoutACategoryIsNotSent() throws Exception {
        withAddress("13800011003");
        MainActivity main = main("13800011003");
        // Submits the untouched form: the category prompt shows and nothing is placed.
        tap(page(main.getSupportFragmentManager().getFragments(), BaoxiuFragment.class).getView().findViewById(R.id.rl_guarantee));
        RunApp.settle();
        assertEquals("请选择维修类目", toast());
        // The order list call with empty filters serves as this account's order count.
        assertEquals(0, http().getInfoByDicKey(1, "", "").toBlocking().first().getData().getOrderList().size());
    }

    @Test
    public void aQuoteIsTakenWithACouponAndTheDoneJobPaidFromTheWallet() throws Exception {
        String id = placedOrder("13800011801");
        http().Senpop("1").toBlocking().first(); // the new-user coupons
        StubServer.quote(id, 200);
        MyOrderActivity screen = detail(id);
        assertEquals("确认报价", text(screen, R.id.enterPay));
        ((RecyclerView) screen.findViewById(R.id.use_coupon_list)).getChildAt(0).performClick();
        RunApp.settle();
        assertEquals("￥190.00", text(screen, R.id.new_price));
        tap(screen.findViewById(R.id.showDetailsA));
        ExpenseActivity fees = open(screen, ExpenseActivity.class);
        assertTrue(((RecyclerView) fees.findViewById(R.id.rv_minxi)).getAdapter().getItemCount() > 0);
        assertEquals(1, ((RecyclerView) fees.findViewById(R.id.rv_discount)).getAdapter().getItemCount());
        tap(screen.findViewById(R.id.enterPay));
        RunApp.settle();
        // Confirming the quote moves the order to 22, and the button changes its label.
        assertEquals("22", status(id));
        assertEquals("等待分配师傅", text(screen, R.id.enterPay));

        StubServer.advance(id, "30");
        http().payCharge("1", "2").toBlocking().first(); // a wallet top-up, confirmed by the provider
        // The last payment is the top-up just made; marking it paid funds the wallet before the
        // job is paid from it.
        StubServer.markPaid(StubServer.lastPaymentId());
        // Opened again so that the screen reads status 30 and shows the payment label.
        screen = detail(id);
        assertEquals("验收付款", text(screen, R.id.enterPay));
        // pay_2 is the wallet option, as the test with a short wallet shows.
        screen.findViewById(R.id.pay_2).performClick();
        tap(screen.findViewById(R.id.enterPay));
        RunApp.settle();
        assertTrue(ShadowToast.showedToast("钱包支付成功"));
        // The wallet payment moves the order to 40 at once, with no provider step.
        assertEquals("40", status(id));
        assertEquals("评价师傅", text(screen, R.id.enterPay));
    }

    @Test
    public void theWalletIsRefusedWhenShortAndWeChatLeavesTheJobUnpaid() throws Exception {
        String id = awaitingPayment("13800012101");
        MyOrderActivity screen = detail(id);
        // No top-up here, so choosing the wallet is refused at once with a toast.
        screen.findViewById(R.id.pay_2).performClick();
        assertEquals("余额不足", toast());
        // The pay button then goes ahead without the wallet; with no provider confirmation the
        // order stays at 30.
        tap(screen.findViewById(R.id.enterPay));
        RunApp.settle();
        assertEquals("30", status(id));
    }

    @Test
    public void anAlipayPaymentFailsHereAndTheJobIsPaidOnceTheProviderConfirmsIt() throws Exception {
        String id = awaitingPayment("13800012102");
        MyOrderActivity screen = detail(id);
        screen.findViewById(R.id.pay_1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // Alipay refuses a request within 3 s of boot
        tap(screen.findViewById(R.id.enterPay));
        // The failure arrives asynchronously, so settling is repeated up to 20 times until the
        // toast appears; the assertion after the loop reports a miss.
        for (int i = 0; i < 20 && !ShadowToast.showedToast("支付宝支付失败"); i++) RunApp.settle();
        assertTrue(ShadowToast.showedToast("支付宝支付失败"));
        assertEquals("30", status(id));
        // A payment was still recorded, and once it is marked paid the order moves to 40 without
        // the screen.
        StubServer.markPaid(StubServer.lastPaymentId());
        assertEquals("40", status(id));
    }

    @Test
    public void aPhotoOfTheOrderOpensFullScreen() throws Exception {
        LaunchTest.logIn("13800012601");
        // Placed with one image entry, so the order screen's image list has a cell to tap.
        String id = http().Release("[{\"cat_id\":\"101\",\"catname\":\"空调维修\"}]", "[{\"url\":\"/img/order/1.png\",\"type\":\"image\"}]",
                withAddress("13800012601"), "2030-01-02 10:00", "空调不制冷", "", "0").toBlocking().first().getData().getOrder_id();
        MyOrderActivity screen = detail(id);
        tap(((RecyclerView) screen.findViewById(R.id.images_json)).getChildAt(0).findViewById(R.id.im_item));
        ImgVideoActivity photo = open(screen, ImgVideoActivity.class);
        // The photo screen receives the stored url unchanged and shows it in the image view.
        assertEquals("/img/order/1.png", photo.getIntent().getStringExtra("url"));
        assertEquals(View.VISIBLE, photo.findViewById(R.id.iv_img).getVisibility());
    }

    @Test
    public void aPaidJobIsRatedWithStarsATagAndAComment() throws Exception {
        String id = awaitingPayment("13800012201");
        tap(detail(id).findViewById(R.id.enterPay)); // WeChat, confirmed by the provider
        RunApp.settle();
        // Confirms the WeChat payment so that the reopened screen offers a rating.
        StubServer.markPaid(StubServer.lastPaymentId());
        MyOrderActivity screen = detail(id);
        // On a paid order the same button opens the rating sheet, once the tags have loaded.
        tap(screen.findViewById(R.id.enterPay));
        RunApp.settle(); // the rating tags come from the server
        // The sheet is laid out so its tag rows exist to be clicked.
        View sheet = rows(MainTest.dialogWith(R.id.ratingBar).getWindow().getDecorView());
        ((RatingBar) sheet.findViewById(R.id.ratingBar)).setRating(4);
        ((RecyclerView) sheet.findViewById(R.id.recyclerView_options)).getChildAt(0).performClick();
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("师傅很专业");
        tap(sheet.findViewById(R.id.btn_submit));
        RunApp.settle();
        OrderdetailBean rated = http().getOrderDetailThird(id).toBlocking().first().getData();
        // Rating moves the order to 50 and stores the four stars as the synthesis score; the
        // button then offers a second rating.
        assertEquals("50", rated.getOrd_status());
        assertEquals("4", rated.getComment().getSynthesis_score());
        assertEquals("再次评价", text(screen, R.id.enterPay));
    }

    @Test
    public void theReviewSheetOfTheOrderPageLeavesNoSpinnerBehindWhenClosed() throws Exception {
        String id = awaitingPayment("13800012203");
        // Payment is made through the API with "2", so the order page opens already paid.
        http().getIndexPay(id, "", "2").toBlocking().first(); // WeChat, confirmed by the provider
        StubServer.markPaid(StubServer.lastPaymentId());
        ArticleDetailActivity screen = Robolectric.buildActivity(ArticleDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        RunApp.settle();
        tap(screen.findViewById(R.id.rl_btn_order));
        MainTest.dialogWith(R.id.btn_submit).cancel(); // closed without a review
        // Checks every dialog shown; a ProgressDialog still showing after the cancel fails the
        // test.
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(shown instanceof ProgressDialog && shown.isShowing());
    }

    @Test
    public void aPlacedOrderIsCancelledFromItsScreen() throws Exception {
        String id = placedOrder("13800011901");
        MyOrderActivity screen = detail(id);
        tap(screen.findViewById(R.id.cancelOrder));
        RunApp.settle();
        assertEquals("取消成功", toast());
        // Cancelling closes the order screen and leaves the account with no orders.
        assertTrue(screen.isFinishing());
        assertEquals(0, http().getInfoByDicKey(1, "", "").toBlocking().first().getData().getOrderList().size());
    }

    @Test
    public void anOrderIsChangedFromItsScreenBeforeItIsQuoted() throws Exception {
        MyOrderActivity screen = detail(placedOrder("13800011201"));
        // Changing is offered while the order is only placed, not yet quoted.
        tap(screen.findViewById(R.id.changeOrder));
        ModifyOrderActivity change = open(screen, ModifyOrderActivity.class);
        ((EditText) change.findViewById(R.id.ed_context)).setText("改过的描述");
        tap(change.findViewById(R.id.tv_submit));
        RunApp.settle();
        assertTrue(ShadowToast.showedToast("修改成功"));
        // After the change succeeds, the order screen shows the new description.
        assertEquals("改过的描述", text(screen, R.id.desc));
    }

    @Test
    public void theOrdersTabListsAJobToPayUnderItsStatusAndOpensIt() throws Exception {
        String id = placedOrder("13800011601");
        StubServer.quote(id, 80);
        StubServer.advance(id, "30");
        MainActivity main = main("13800011601");
        tap(main.findViewById(R.id.settings_oder));
        RunApp.settle();
        SortFragment orders = page(main.getSupportFragmentManager().getFragments(), SortFragment.class);
        ((RecyclerView) rows(main.getWindow().getDecorView()).findViewById(R.id.rv_stone_exhibition)).getChildAt(4).performClick();
        RunApp.settle();
        Fragment toPay = null;
        // Child pages are told apart by their ORDER_ID argument, which carries the status filter;
        // "30" is the list of jobs to pay.
        for (Fragment f : orders.getChildFragmentManager().getFragments()) if ("30".equals(f.getArguments().getString("ORDER_ID"))) toPay = f;
        RecyclerView cards = rows(toPay.getView()).findViewById(R.id.rv_homs);
        assertEquals(1, ((RecyclerArrayAdapter<?>) cards.getAdapter()).getAllData().size()); // plus the "no more" footer
        tap(cards.getChildAt(0));
        // Tapping the card opens the order screen with that order's id.
        assertEquals(id, open(main, MyOrderActivity.class).getIntent().getStringExtra("ORDER_ID"));
    }

    @Test
    public void theOrderPlacedScreenCopiesTheNumberAndChangesOrCancelsTheOrder() throws Exception {
        String id = placedOrder("13800011101");
        // Opened with the extras the repair page passes when an order is placed.
        XiaOrderActivity placed = Robolectric.buildActivity(XiaOrderActivity.class,
                new Intent().putExtra("id", id).putExtra("ordertype", "0")).setup().get();
        RunApp.settle();
        tap(placed.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) placed.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the displayed order number on the clipboard.
        assertEquals(text(placed, R.id.tv_order_sn), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(placed.findViewById(R.id.rl_modify_order));
        ModifyOrderActivity change = open(placed, ModifyOrderActivity.class);
        ((EditText) change.findViewById(R.id.ed_context)).setText("改过的描述");
        tap(change.findViewById(R.id.tv_submit));
        RunApp.settle();
        assertEquals("改过的描述", http().getOrderDetailThird(id).toBlocking().first().getData().getDesc());

        tap(placed.findViewById(R.id.rl_canle_order));
        RunApp.settle();
        // This screen's cancel toast differs from the order screen's, which has no trailing
        // full-width exclamation mark.
        assertEquals("取消成功！", toast());
        assertTrue(placed.isFinishing());
        assertEquals(0, http().getInfoByDicKey(1, "", "").toBlocking().first().getData().getOrderList().size());
    }

    /** The orders tab of the main screen, shown, and the list fragment of this status filter. */
    private static SortListFragment ordersTab(MainActivity main, String statuses) throws Exception {
        // Fails with an AssertionError naming the filter when no child list carries it, rather
        // than returning null.
        tap(main.findViewById(R.id.settings_oder));
        RunApp.settle();
        SortFragment orders = page(main.getSupportFragmentManager().getFragments(), SortFragment.class);
        for (Fragment f : orders.getChildFragmentManager().getFragments()) {
            if (statuses.equals(f.getArguments().getString("ORDER_ID"))) return (SortListFragment) f;
        }
        throw new AssertionError("no list for " + statuses);
    }

    @Test
    public void theOrdersTabCountsOrdersByStatusAndFiltersThemByMonth() throws Exception {
        // Two orders, one of them quoted, so the first three tab counters read 2, 1 and 1.
        placedOrder("13800011602");
        StubServer.quote(placedOrder("13800011602"), 80);
        MainActivity main = main("13800011602");
        SortListFragment all = ordersTab(main, "");
        RecyclerView tabs = rows(main.getWindow().getDecorView()).findViewById(R.id.rv_stone_exhibition);
        assertEquals("2", ((TextView) tabs.getChildAt(0).findViewById(R.id.number)).getText().toString());
        assertEquals("1", ((TextView) tabs.getChildAt(1).findViewById(R.id.number)).getText().toString());
        assertEquals("1", ((TextView) tabs.getChildAt(2).findViewById(R.id.number)).getText().toString());

        tap(all.getView().findViewById(R.id.rl_data));
        AlertDialog months = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(months.getButton(DialogInterface.BUTTON_POSITIVE)); // this month
        RunApp.settle();
        // Both orders fall in the current month.
        assertEquals("单量合计：2", ((TextView) all.getView().findViewById(R.id.tv_oder_num)).getText().toString());
        tap(all.getView().findViewById(R.id.rl_data));
        months = (AlertDialog) ShadowDialog.getLatestDialog();
        // Stepping the year back by one picks a month with no orders, so the total drops to 0 and
        // the empty view shows.
        NumberPicker year = findPicker(months.getWindow().getDecorView());
        year.setValue(year.getValue() - 1);
        tap(months.getButton(DialogInterface.BUTTON_POSITIVE));
        RunApp.settle();
        assertEquals("单量合计：0", ((TextView) all.getView().findViewById(R.id.tv_oder_num)).getText().toString());
        assertEquals(View.VISIBLE, all.getView().findViewById(R.id.rl_nodata).getVisibility());
    }

    /** The first NumberPicker under this view (the year of the month dialog). */
    private static NumberPicker findPicker(View view) {
        // Searches depth-first in child order and returns the first match, or null if there is
        // none.
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = findPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void thePhoneIconOnAnOrderCardDialsTheMastersPrivacyNumberOnce() throws Exception {
        String id = placedOrder("13800011603");
        StubServer.quote(id, 80);
        http().getXiugaiOrder(id, "22", "0").toBlocking().first();
        StubServer.advance(id, "23"); // a master is assigned
        MainActivity main = main("13800011603");
        SortListFragment all = ordersTab(main, "");
        RecyclerView cards = rows(all.getView()).findViewById(R.id.rv_homs);
        tap(cards.getChildAt(0).findViewById(R.id.iv_phone));
        RunApp.settle();
        // Drains every started intent and counts only dial actions, so a second dial from one tap
        // would count as 2.
        int dials = 0;
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
            if (Intent.ACTION_DIAL.equals(next.getAction())) dials++;
        }
        assertEquals(1, dials);
    }

    @Test
    public void thePinTabShowsANearbyGroupOrderAndJoiningOpensTheJoinScreenForIt() throws Exception {
        System.setProperty("lormevan.location.lat", "30.2741"); // a place no other test orders at
        System.setProperty("lormevan.location.lng", "120.1551");
        // The finally block clears the location properties so later tests use the default
        // location.
        try {
            LaunchTest.logIn("13800011501");
            // The address sits close to the configured location, so the group order placed there
            // is nearby.
            List<AddresListBean> saved = http().Addadress("", "张三", "杭州市西湖区1号", "13900001111", "301室", true, "家", "30.2742", "120.1552")
                    .toBlocking().first().getData();
            String group = http().Release("[{\"cat_id\":\"101\",\"catname\":\"空调维修\"}]", "[]",
                    saved.get(0).getAddress_id(), "2030-01-03 09:00", "空调不制冷", "", "1").toBlocking().first().getData().getOrder_id();

            // A different account opens the pin tab, which is pager page 4.
            MainActivity main = main("13800011502");
            tap(main.findViewById(R.id.settings_tab));
            RunApp.settle();
            assertEquals(4, ((ViewPager) main.findViewById(R.id.vp)).getCurrentItem());
            View map = page(main.getSupportFragmentManager().getFragments(), OfficialFragment.class).getView();
            // One of the group's four places is taken.
            assertEquals("拼单人数1/4", ((TextView) map.findViewById(R.id.tv_pin_num)).getText().toString());
            assertEquals("维修地址：杭州市西湖区1号", ((TextView) map.findViewById(R.id.tv_addres)).getText().toString());
            tap(map.findViewById(R.id.tv_add));
            Intent join = shadowOf(main).getNextStartedActivity();
            // Skips other started intents until the one for ModifyOrderActivity; an intent with no
            // component counts as no match.
            while (join != null && !ModifyOrderActivity.class.getName().equals(join.getComponent() == null ? null : join.getComponent().getClassName())) {
                join = shadowOf(main).getNextStartedActivity();
            }
            assertEquals(group, join.getStringExtra("id"));
            // The join screen gets the group's id and type "2".
            assertEquals("2", join.getStringExtra("type"));

            // This second account saves an address beside the group's, so the join screen's list
            // has a pickable row.
            http().Addadress("", "李四", "杭州市西湖区2号", "13900002222", "302室", true, "家", "30.2743", "120.1553").toBlocking().first();
            ModifyOrderActivity joining = Robolectric.buildActivity(ModifyOrderActivity.class, join).setup().get();
            RunApp.settle();
            tap(joining.findViewById(R.id.ll_ardees));
            AddressListActivity near = Robolectric.buildActivity(AddressListActivity.class,
                    shadowOf(joining).getNextStartedActivityForResult().intent).setup().get();
            RunApp.settle();
            tap(ShopAndWalletTest.row(near.findViewById(R.id.rv_homs), 0)); // near the group: it can be picked
            // The test expects result code 12 when a nearby address is picked.
            assertEquals(12, shadowOf(near).getResultCode());
        } finally {
            System.clearProperty("lormevan.location.lat");
            System.clearProperty("lormevan.location.lng");
        }
    }
}
