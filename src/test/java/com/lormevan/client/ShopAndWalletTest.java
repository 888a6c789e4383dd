/*
 * Robolectric tests for wallet recharges, paying for goods from the wallet, address search,
 * invoices, goods search, redemption codes, withdrawals, income tabs, coupons, membership and
 * server-down behaviour. State is arranged through http(), which is the app's own RetrofitHelper
 * called synchronously. StubServer hooks such as markPaid, quote and advance move server-side
 * state forward as an outside party would. The server is not reset between tests, so each test
 * works under a phone number of its own. PlaceTest also uses row() and http().
 */
package com.lormevan.client;

import static com.lormevan.client.MainTest.open;
import static com.lormevan.client.MainTest.tap;
import static com.lormevan.client.MainTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.bean.WalletBen;
import com.lormevan.client.details.activity.InvoDetailActivity;
import com.lormevan.client.details.activity.ServantActivity;
import com.lormevan.client.details.activity.WithdrawalActivity;
import com.lormevan.client.main.home.MainActivity;
import com.lormevan.client.main.money.CommonProblemActivity;
import com.lormevan.client.main.money.MemberDetailsActivity;
import com.lormevan.client.main.money.MyMoneyActivity;
import com.lormevan.client.main.money.RechargePageActivity;
import com.lormevan.client.orderdetails.MyOrderActivity;
import com.lormevan.client.search.OrderEnterActivity;
import com.lormevan.client.search.SearchActivity;
import com.lormevan.client.settings.AddressListActivity;
import com.lormevan.client.settings.BiHistoryActivity;
import com.lormevan.client.settings.CouponActivity;
import com.lormevan.client.settings.CouponChangeActivity;
import com.lormevan.client.settings.InvoDetailsActivity;
import com.lormevan.client.settings.InvoListActivity;
import com.lormevan.client.tools.RunApp;
import com.lormevan.client.widget.MPtrFrameLayout;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShopAndWalletTest {

    @Before
    public void startBackend() {
        // not reset between tests: a reply still on its way from the last test must not meet an unknown token
        StubServer.start();
        // Permission prompts are answered ahead of time, so screens that ask for permissions do
        // not stop partway through a flow.
        LaunchTest.allowPermissions();
    }

    /** The app's own HTTP layer, for setting up what a test starts from. */
    static RetrofitHelper http() {
        // The same helper the app's screens get from its component, so setup calls go through the
        // app's own request code.
        return App.getAppComponent().retrofitHelper();
    }

    /**
     * setText fires the field's text watchers just as typing would.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String toast() {
        // Only the newest toast is visible here, so a check must come straight after the step that
        // shows it.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The row at this adapter position, laid out on screen. */
    static View row(RecyclerView list, int position) throws Exception {
        // Scrolling first brings the row into the range RecyclerView binds.
        list.scrollToPosition(position);
        // An exact measure and layout at the list's current size makes RecyclerView bind rows for
        // the new scroll position now, not on a later frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // Lets work posted by the layout run, such as a load-more request from a footer that has
        // come into view.
        RunApp.settle();
        // A position that did not get laid out gives a null holder, so the call fails here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A recharge paid as the payment provider would (pack "1" = 100 + 10). */
    private static void topUp() {
        // Creates a pending recharge; the balance does not move until the payment is marked paid.
        http().payCharge("1", "1").toBlocking().first();
        // lastPaymentId is read right after payCharge, so it names the recharge just created.
        StubServer.markPaid(StubServer.lastPaymentId());
    }

    private static String addAddress(String name) {
        // Each added address is flagged as default; the id returned is that of the first entry in
        // the reply's data.
        return http().Addadress("0", name, "泉州万达广场", "13900003333", "3号楼", true, "家", "24.883926", "118.629417")
                .toBlocking().first().getData().get(0).getAddress_id();
    }

    @Test
    public void aRechargeStaysUnpaidUntilThePaymentCompletesThenTheWalletShowsIt() throws Exception {
        LaunchTest.logIn("13800006101");
        MyMoneyActivity wallet = Robolectric.buildActivity(MyMoneyActivity.class).setup().get();
        RunApp.settle();
        tap(wallet.findViewById(R.id.tv_copy));
        // Peeked and not taken, so open() can still find the started recharge screen; the intent
        // is kept to hand a result back later.
        Intent toRecharge = shadowOf(wallet).peekNextStartedActivityForResult().intent;
        RechargePageActivity recharge = open(wallet, RechargePageActivity.class);
        tap(row(recharge.findViewById(R.id.rvlist), 1).findViewById(androidx.constraintlayout.widget.R.id.layout));
        // The second pack shows ￥300; its bonus is what brings the balance to 340 later.
        assertEquals("￥300", text(recharge, R.id.money));
        tap(recharge.findViewById(R.id.enter));
        Dialog payType = ShadowDialog.getLatestDialog();
        tap(payType.findViewById(R.id.iv_wx));
        tap(payType.findViewById(R.id.queaa));
        RunApp.settle();
        // The app-not-installed toast means the pay attempt reached the client side; the server
        // still created the payment.
        assertEquals("未安装微信", toast());
        String payment = StubServer.lastPaymentId();
        assertNotNull(payment);
        assertFalse(recharge.isFinishing());
        // A fresh wallet shows zero: a payment that is created but unpaid adds nothing.
        assertEquals("￥0.00", text(Robolectric.buildActivity(MyMoneyActivity.class).setup().get(), R.id.balance));

        StubServer.markPaid(payment);
        recharge.finish();
        // A cancelled result still makes the wallet reload; 300 paid plus the pack's 40 gives
        // ￥340.00.
        shadowOf(wallet).receiveResult(toRecharge, Activity.RESULT_CANCELED, null);
        RunApp.settle();
        assertEquals("￥340.00", text(wallet, R.id.balance));
    }

    @Test
    public void goodsBoughtArePaidFromTheWalletAfterPickingTheAddress() throws Exception {
        LaunchTest.logIn("13800006106");
        // One top-up leaves a balance of 110, which is what the final check subtracts from.
        topUp();
        addAddress("王五");
        MainTest.mePage("13800006106"); // the Me page caches the balance the wallet option is checked against
        String order = http().getGoBuy("11", "[{\"spec_id\":\"111\",\"number\":1}]").toBlocking().first().getData().getOrder_id();
        OrderEnterActivity confirm = Robolectric.buildActivity(OrderEnterActivity.class,
                new Intent(App.getInstance(), OrderEnterActivity.class).putExtra("ORDER_ID", order)).setup().get();
        RunApp.settle();
        tap(confirm.findViewById(R.id.address));
        Intent toPicker = shadowOf(confirm).peekNextStartedActivityForResult().intent;
        AddressListActivity picker = open(confirm, AddressListActivity.class);
        // The only address saved, so row 0 is the one whose name must appear.
        tap(row(picker.findViewById(R.id.rv_homs), 0));
        shadowOf(confirm).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        RunApp.settle();
        assertEquals("王五", text(confirm, R.id.tv_names));

        // Drops the leading currency sign and thousands commas, so "￥1,234.50" becomes 1234.5.
        double price = Double.parseDouble(text(confirm, R.id.new_price).substring(1).replace(",", ""));
        // pay_2 picks the wallet as the pay method; enterPay then submits the order.
        tap(confirm.findViewById(R.id.pay_2));
        tap(confirm.findViewById(R.id.enterPay));
        RunApp.settle();
        open(confirm, MyOrderActivity.class);
        // The wallet must be charged exactly the shown price, to within a thousandth.
        assertEquals(110 - price, http().getUserInfo().toBlocking().first().getData().getBalance(), 0.001);
    }

    @Test
    public void aSearchAfterLoadingMoreAddressesShowsOnlyTheMatches() throws Exception {
        LaunchTest.logIn("13800006102");
        // Twelve addresses in all, enough to need a second page; 李四 comes last.
        for (int i = 0; i < 11; i++) addAddress("住户" + i);
        addAddress("李四");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                new Intent(App.getInstance(), AddressListActivity.class).putExtra("type", "5")).setup().get();
        RunApp.settle();
        RecyclerView rows = list.findViewById(R.id.rv_homs);
        row(rows, rows.getAdapter().getItemCount() - 1); // the load-more footer comes into view
        RunApp.settle();
        // Twelve or more rows means the load-more page arrived.
        assertTrue(rows.getAdapter().getItemCount() >= 12);

        type(list, R.id.input, "李四");
        tap(list.findViewById(R.id.searOrder));
        RunApp.settle();
        assertEquals("李四", ((android.widget.TextView) row(rows, 0).findViewById(R.id.tv_user_name)).getText().toString());
        // The search must replace what was loaded, not add its match to the pages already shown.
        assertTrue(rows.getAdapter().getItemCount() <= 2); // the row and at most the footer
    }

    @Test
    public void anInvoiceRequestReachesTheServerWithItsTitleAndShowsInTheHistoryAndDetail() throws Exception {
        LaunchTest.logIn("13800006103");
        // Funds the purchase, so the order can be paid and then shows up as invoiceable.
        topUp();
        String address = addAddress("王五");
        String order = http().getGoBuy("11", "[{\"spec_id\":\"111\",\"number\":1}]").toBlocking().first().getData().getOrder_id();
        http().goPay(order, "", "", address, "").toBlocking().first();
        http().getIndexPay(order, "", "1").toBlocking().first();

        InvoListActivity toInvoice = Robolectric.buildActivity(InvoListActivity.class).setup().get();
        RunApp.settle();
        tap(toInvoice.findViewById(R.id.iv_select_all));
        tap(toInvoice.findViewById(R.id.rl_kaipiao));
        // The form may be started from the activity or from the application context, so both
        // queues are checked.
        Intent next = shadowOf(toInvoice).getNextStartedActivity();
        if (next == null) next = shadowOf(App.getInstance()).getNextStartedActivity();
        InvoDetailActivity form = Robolectric.buildActivity(InvoDetailActivity.class, next).setup().get();
        RunApp.settle();
        tap(form.findViewById(R.id.rl_type));
        // The invoice-type choice is made in a popup window, taken as the most recent one the app
        // showed.
        tap(shadowOf(App.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_qiye));
        tap(form.findViewById(R.id.rl_right));
        type(form, R.id.ed_tt, "泉州安居科技有限公司");
        type(form, R.id.ed_shuihao, "91350500MA1234567X");
        type(form, R.id.ed_phone, "13900003333");
        type(form, R.id.ed_address, "泉州市丰泽区宝洲路688号");
        type(form, R.id.ed_emaill, "a@b.com");
        tap(form.findViewById(R.id.rl_ok));
        RunApp.settle();
        // The success toast only shows after the server accepted the request.
        assertEquals("开具成功！", toast());

        BiHistoryActivity history = Robolectric.buildActivity(BiHistoryActivity.class).setup().get();
        RunApp.settle();
        RecyclerView rows = history.findViewById(R.id.rv_homs);
        tap(row(rows, 0));
        InvoDetailsActivity detail = open(history, InvoDetailsActivity.class);
        // Title and tax id read back from the server's detail, which proves the request carried
        // them.
        assertEquals("泉州安居科技有限公司", text(detail, R.id.tv_company));
        assertEquals("91350500MA1234567X", text(detail, R.id.tv_taxid));
    }

    @Test
    public void anInvoicedOrderLeavesTheListAndTheRowInItsPlaceShowsOnlyItsOwnCategories() throws Exception {
        LaunchTest.logIn("13800006115");
        topUp();
        // Two top-ups give 220, enough for both the goods order and the quoted repair.
        topUp();
        String address = addAddress("赵六");
        String goods = http().getGoBuy("11", "[{\"spec_id\":\"111\",\"number\":1}]").toBlocking().first().getData().getOrder_id();
        http().goPay(goods, "", "", address, "").toBlocking().first();
        http().getIndexPay(goods, "", "1").toBlocking().first();
        String repair = http().Release("[{\"cat_id\":\"101\",\"catname\":\"空调维修\"},{\"cat_id\":\"102\",\"catname\":\"洗衣机维修\"}]", "[]",
                address, "2030-01-02 10:00", "空调不制冷", "", "0").toBlocking().first().getData().getOrder_id();
        // The repair job needs a price before it can be accepted; "0" in the next call's coupon
        // slot means no coupon.
        StubServer.quote(repair, 50);
        http().getXiugaiOrder(repair, "22", "0").toBlocking().first();
        // The server moves the job on so it can be paid and invoiced like the goods order.
        StubServer.advance(repair, "30");
        http().getIndexPay(repair, "", "1").toBlocking().first();

        // The controller is kept so the screen can be paused and resumed later, which makes it
        // reload.
        ActivityController<InvoListActivity> screen = Robolectric.buildActivity(InvoListActivity.class).setup();
        RunApp.settle();
        RecyclerView rows = screen.get().findViewById(R.id.rv_homs);
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.ll_item2).getVisibility()); // the repair job's two categories
        http().getKaiju(repair, "2", "", "", "", "13900003333", "", "", "个人", "", "泉州市丰泽区宝洲路688号").toBlocking().first();
        // Resuming reloads the list, without the invoiced repair job.
        screen.pause().resume();
        RunApp.settle();
        // The row now bound at 0 must hide the second category line that the previous binding
        // showed.
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.ll_item2).getVisibility()); // the goods order has one
    }

    @Test
    public void searchingAKeywordListsTheMatchingGoods() throws Exception {
        LaunchTest.logIn("13800006107");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RunApp.settle();
        type(search, R.id.itemInput, "清洗");
        tap(search.findViewById(R.id.searOrder));
        RunApp.settle();
        // Exactly two goods in the server's catalogue match this keyword.
        assertEquals(2, ((RecyclerView) search.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void aCodeIsRedeemedOnceAndRefusedWhenUsedAgain() throws Exception {
        LaunchTest.logIn("13800006104");
        CouponChangeActivity redeem = Robolectric.buildActivity(CouponChangeActivity.class).setup().get();
        RunApp.settle();
        RecyclerView redeemed = redeem.findViewById(R.id.list);
        // Counted first, since codes redeemed before this test may already be listed.
        int before = redeemed.getAdapter().getItemCount();
        type(redeem, R.id.itemInput, "LMV2024B");
        tap(redeem.findViewById(R.id.searOrder));
        RunApp.settle();
        assertEquals(before + 1, redeemed.getAdapter().getItemCount());

        type(redeem, R.id.itemInput, "LMV2024B");
        tap(redeem.findViewById(R.id.searOrder));
        RunApp.settle();
        assertEquals("该兑换码已被使用", toast());
        // A refused second use must not add a row.
        assertEquals(before + 1, redeemed.getAdapter().getItemCount());
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefused() throws Exception {
        LaunchTest.logIn("13800006105");
        topUp();
        WithdrawalActivity withdraw = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        RunApp.settle();
        // 200 is more than the 110 one top-up gives.
        type(withdraw, R.id.et_amount, "200");
        tap(withdraw.findViewById(R.id.btn_submit));
        RunApp.settle();
        assertEquals("提现金额不能大于余额", toast());
        // The screen stays open after a refusal, so the amount can be corrected.
        assertFalse(withdraw.isFinishing());
    }

    @Test
    public void theIncomeTabsLeaveNoSpinnerAndAWithdrawalTheServerRefusesSaysWhy() throws Exception {
        LaunchTest.logIn("13800006112");
        ServantActivity income = Robolectric.buildActivity(ServantActivity.class).setup().get();
        tap(income.findViewById(R.id.tv_type3));
        tap(income.findViewById(R.id.tv_type1));
        // A dialog must have been shown by the tab switches; switching back must leave it closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tap(income.findViewById(R.id.tv_tixian));
        WithdrawalActivity withdraw = open(income, WithdrawalActivity.class);
        // A zero amount is turned away with a message, not sent on as a withdrawal.
        type(withdraw, R.id.et_amount, "0");
        tap(withdraw.findViewById(R.id.btn_submit));
        RunApp.settle();
        assertEquals("请输入正确的提现金额", toast());
    }

    @Test
    public void aRechargeMadeAfterLoadingMoreShowsOnceAtTheTopOfTheWallet() throws Exception {
        LaunchTest.logIn("13800006109");
        // Eleven entries, more than the wallet's first page holds, so the list needs a load-more.
        for (int i = 0; i < 11; i++) topUp();
        MyMoneyActivity wallet = Robolectric.buildActivity(MyMoneyActivity.class).setup().get();
        RunApp.settle();
        RecyclerView rows = wallet.findViewById(R.id.rv_homs);
        RecyclerArrayAdapter<WalletBen.WalletListBean> shown = (RecyclerArrayAdapter<WalletBen.WalletListBean>) rows.getAdapter();
        row(rows, shown.getItemCount() - 1); // page 2 comes in at the end of the list
        RunApp.settle();
        // Both pages are in, with each recharge listed once.
        assertEquals(11, shown.getAllData().size());

        tap(wallet.findViewById(R.id.tv_copy));
        Intent toRecharge = shadowOf(wallet).getNextStartedActivityForResult().intent;
        http().payCharge("1", "2").toBlocking().first(); // 300 + 40, paid as the provider confirms it
        StubServer.markPaid(StubServer.lastPaymentId());
        shadowOf(wallet).receiveResult(toRecharge, Activity.RESULT_CANCELED, null);
        RunApp.settle();
        // Twelve entries, not more, shows the list was reloaded from page 1 and not appended to.
        assertEquals(12, shown.getAllData().size()); // from page 1 again: each entry once
        // Newest first: the 340 recharge, then one of the 110 top-ups.
        assertEquals("+340.00", shown.getAllData().get(0).getMoney());
        assertEquals("+110.00", shown.getAllData().get(1).getMoney());
    }

    @Test
    public void couponsAreListedByStateAndUsingOneReturnsToTheRepairPage() throws Exception {
        LaunchTest.logIn("13800006110");
        http().Senpop("1").toBlocking().first(); // the new-user pack: 新人立减券 and 新人折扣券
        String order = http().Release("[{\"cat_id\":\"101\",\"catname\":\"空调维修\"}]", "[]", addAddress("王五"),
                "2030-01-02 10:00", "空调不制冷", "", "0").toBlocking().first().getData().getOrder_id();
        StubServer.quote(order, 200);
        // The first coupon the server offers for this order is the one spent.
        String used = http().getOrderDetailThird(order).toBlocking().first().getData().getCoupon_list().get(0).getCounpon_id();
        http().getXiugaiOrder(order, "22", used).toBlocking().first(); // the quote taken with one coupon

        MainActivity main = MainTest.mePage("13800006110");
        tap(main.findViewById(R.id.rl_coupon));
        CouponActivity coupons = open(main, CouponActivity.class);
        RecyclerArrayAdapter<?> shown = (RecyclerArrayAdapter<?>) ((RecyclerView) coupons.findViewById(R.id.rv_homs)).getAdapter();
        // The default tab lists both coupons in the pack.
        assertEquals(2, shown.getAllData().size());
        tap(coupons.findViewById(R.id.rl_kj_w));
        RunApp.settle();
        // The used tab holds just the coupon spent on the quote.
        assertEquals(1, shown.getAllData().size()); // used
        tap(row(coupons.findViewById(R.id.rv_homs), 0));
        // Tapping a used coupon only shows a toast and leaves the screen open.
        assertEquals("已经使用", toast());
        tap(coupons.findViewById(R.id.rl_kj_y));
        RunApp.settle();
        assertEquals(1, shown.getAllData().size()); // usable
        tap(row(coupons.findViewById(R.id.rv_homs), 0));
        // Tapping a usable coupon closes the list, and the main pager moves to page 0.
        assertTrue(coupons.isFinishing());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.vp)).getCurrentItem());
    }

    @Test
    public void theMembershipPageShowsTheUnlockedRightsAndTheirExplanation() throws Exception {
        MainActivity main = MainTest.mePage("13800006111");
        tap(main.findViewById(R.id.iv_lv));
        MemberDetailsActivity member = open(main, MemberDetailsActivity.class);
        // This user has one unlocked right.
        assertEquals("当前已解锁1项权益", text(member, R.id.explain));
        tap(member.findViewById(R.id.showDetails));
        CommonProblemActivity rights = open(member, CommonProblemActivity.class);
        assertEquals("权益说明", text(rights, R.id.mTitle));
        // The explanation page lists three rights.
        assertEquals(3, ((RecyclerView) rights.findViewById(R.id.rvlist)).getAdapter().getItemCount());
    }

    @Test
    public void withTheServerDownAPullOnTheWalletStopsSpinningAndRechargeWaitsForItsAmounts() throws Exception {
        LaunchTest.logIn("13800006114");
        MyMoneyActivity wallet = Robolectric.buildActivity(MyMoneyActivity.class).setup().get();
        RunApp.settle();
        MPtrFrameLayout pull = wallet.findViewById(R.id.refresh_layout);
        // Stopped after the wallet's first load, so only the pull and the recharge screen face a
        // missing server.
        StubServer.stop();
        try {
            pull.setDurationToCloseHeader(0); // no scroll animations: the test's clock stands still while it settles
            pull.autoRefresh(true, 0); // as a pull down does
            RunApp.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the header's shortest spin
            // A failed refresh must still close the header.
            assertFalse(pull.isRefreshing());

            tap(wallet.findViewById(R.id.tv_copy));
            RechargePageActivity recharge = open(wallet, RechargePageActivity.class);
            tap(recharge.findViewById(R.id.enter)); // no amounts came: nothing to pay
            // Without loaded amounts, tapping enter brings up no pay-type dialog.
            assertNull(MainTest.dialogWith(R.id.iv_wx));
        } finally {
            StubServer.start(); // back up, with what it held
        }
    }

    @Test
    public void aClosedRechargeScreenNoLongerTakesPaymentResults() throws Exception {
        LaunchTest.logIn("13800006113");
        ActivityController<RechargePageActivity> recharge = Robolectric.buildActivity(RechargePageActivity.class).setup();
        RunApp.settle();
        // Leaves through the back button, as a user would.
        tap(recharge.get().findViewById(R.id.iv_back));
        recharge.pause().stop().destroy();
        // Once destroyed, the screen is off the EventBus, so later payment events cannot reach it.
        assertFalse(EventBus.getDefault().isRegistered(recharge.get()));
    }
}
