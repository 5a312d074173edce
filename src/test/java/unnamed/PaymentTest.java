/*
 * Drives BaseActivity.startPayment from a background thread, as the engine does, and checks the
 * offline SDK path: the fee-table lookup by price and SIM type, the code each channel receives
 * (seen in the log), and the value left in the purchase's scale slot. A slot reads 0 between the
 * call and the UI thread's run, 1 once paid and 2 when the purchase fails. setUp resets the shared
 * fee table, channel id and log, and each test adds only the entries it needs. The channel stubs
 * report a result only when one is queued with answerOnce.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.unicom.dcLoader.Utils;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import java.util.HashMap;

import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_OfflineManager;
import brasaria.android.pay.Brasaria_Statics;
import cn.zenvivik.BaseActivity;

/** BaseActivity.startPayment through the SDK core to the 4C channel and back to the slot. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    private BaseActivity activity;
    private GameAssets assets;

    @Before
    public void setUp() {
        assets = ShellFixture.slots(4);
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The fee table, channel id and log are shared singletons; clearing them keeps one test's
        // entries and log lines out of the next.
        Brasaria_OfflineManager.getInstance().mMap.clear();
        Brasaria_Entry_Model.getInstance().localInitData.channelId = "0";
        ShadowLog.clear();
    }

    /** Starts a purchase the way the engine thread does; returns the slot before the UI thread ran. */
    private float buy(String payId, int level) throws Exception {
        // startPayment runs off the main thread; join makes sure it has returned before the slot
        // is read.
        Thread engine = new Thread(() -> activity.startPayment(payId, "", "", level, false, false, false));
        engine.start();
        engine.join();
        float before = assets.getScale(level);
        // Runs whatever startPayment posted to the UI thread, which is where the result reaches
        // the slot.
        shadowOf(Looper.getMainLooper()).idle();
        return before;
    }

    /**
     * Builds a charge unit with one parameter, for example customCode mapped to 901001.
     */
    private static Brasaria_OfflineManager.chargeUnit unit(String id, String param, String code) {
        Brasaria_OfflineManager.chargeUnit u = new Brasaria_OfflineManager.chargeUnit();
        u.chargeunitId = id;
        u.mMap_params.put(param, code);
        return u;
    }

    /** Fee-table entry: price -> payShortName -> (unit key, unit)... */
    @SuppressWarnings("unchecked")
    private static void fee(String price, String operator, Object... keysAndUnits) {
        // computeIfAbsent keeps operators already added for the same price, so a test can list two
        // channels under 2000.
        HashMap<String, Object> ops = (HashMap<String, Object>) Brasaria_OfflineManager.getInstance().mMap
                .computeIfAbsent(price, p -> new HashMap<String, Object>());
        HashMap<String, Object> units = new HashMap<String, Object>();
        // Arguments alternate key and unit; an odd count would index past the end.
        for (int i = 0; i < keysAndUnits.length; i += 2) {
            units.put((String) keysAndUnits[i], keysAndUnits[i + 1]);
        }
        ops.put(operator, units);
    }

    /**
     * Needs an exact match of a whole message; substrings don't count.
     */
    private static void assertLogged(String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (msg.equals(item.msg)) {
                return;
            }
        }
        throw new AssertionError("not logged: " + msg);
    }

    @Test
    public void purchaseWithoutFeeTableEndsUnpaid() throws Exception {
        assets.setScale(2, 5f);
        // The slot, set to 5 beforehand, reads 0 just after startPayment returns and 2 once the UI
        // thread has run; with no fee table no toast is shown.
        assertEquals(0f, buy("4", 2), 0f);
        assertLogged("Brasaria_Pay_Console propId == 4, price == 2000");
        assertLogged("offine analysis");
        assertEquals(2f, assets.getScale(2), 0f);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void unicomGetsLastThreeOfCustomCodeAndToastsFailure() throws Exception {
        Brasaria_Statics.mSimType = "CUM";
        fee("2000", "UNIPAYSDK", "gamepropId", unit("12", "customCode", "901001"));
        buy("4", 1);
        // The last three characters of the custom code, 001 of 901001, are what the channel
        // receives.
        assertLogged("Pay, PayType_cum, customcode == 001");
        // The failure toast is a string resource followed by "[no carrier]"; no answer was queued,
        // so the slot reads 2.
        assertEquals(activity.getString(0x7f0700a8) + "[no carrier]", ShadowToast.getTextOfLatestToast());
        assertEquals(2f, assets.getScale(1), 0f);
    }

    @Test
    public void telecomPaysThroughEgame() throws Exception {
        Brasaria_Statics.mSimType = "CTM";
        // Both channels share the price 2000; SIM type CTM picks the first, logged as pay type 3.
        fee("2000", "DIANXINAIYOUXIDANJISDK", "gamepropId", unit("12", "prop_alias", "TOOL1"));
        fee("2000", "UNIPAYSDK", "gamepropId", unit("13", "customCode", "901001"));
        buy("4", 1);
        assertLogged("4C, mPayType == 3");
        assertEquals(2f, assets.getScale(1), 0f);
    }

    @Test
    public void mobileMmUsesBase62ChannelAndTheBoughtPropsUnit() throws Exception {
        Brasaria_Statics.mSimType = "CMCC";
        Brasaria_Entry_Model.getInstance().localInitData.channelId = "3843";
        // Units here are keyed by prop id, so paying for prop 4 picks unit 21, not 22.
        fee("2000", "YIDONGMMSDK", "4", unit("21", "paycode", "30000001"), "11", unit("22", "paycode", "30000002"));
        buy("4", 1);
        // 3843 is 61 × 62 + 61, two top base-62 digits logged as ZZ, followed by the chosen unit
        // id 21.
        assertLogged("extra == ZZ21");
        assertLogged("4C Pay mm result, code == 401");
        assertEquals(2f, assets.getScale(1), 0f);
    }

    @Test
    public void mobileBaseSdkWithoutMm() throws Exception {
        Brasaria_Statics.mSimType = "CMCC";
        fee("2000", "YOUXIJIDIDANJISDK", "gamepropId", unit("12", "consumecode", "006080100007"));
        buy("4", 1);
        // The ext ends with the unit id 12 padded to eight digits; the sub-code is the last three
        // characters of the consume code.
        assertLogged("jscmcc pay ext == null00000012");
        assertLogged("doBilling subCode = 007");
        assertEquals(2f, assets.getScale(1), 0f);
    }

    @Test
    public void payCodeShorterThanThreeFails() throws Exception {
        Brasaria_Statics.mSimType = "CMCC";
        // Two characters leave no three-character sub-code, so the purchase fails.
        fee("2000", "YOUXIJIDIDANJISDK", "gamepropId", unit("12", "consumecode", "07"));
        buy("4", 1);
        assertLogged("paycode is error");
        assertEquals(2f, assets.getScale(1), 0f);
    }

    @Test
    public void priceMissingFromTableFails() throws Exception {
        Brasaria_Statics.mSimType = "CUM";
        // The table lists only the price 600, while prop 4 costs 2000, as the first test logs.
        fee("600", "UNIPAYSDK", "gamepropId", unit("12", "customCode", "901001"));
        buy("4", 1);
        assertLogged("price is not found in offline_fee.cfg");
        assertEquals(2f, assets.getScale(1), 0f);
    }

    @Test
    public void paidAnswerSetsOnlyItsOwnPurchasesSlot() throws Exception {
        Brasaria_Statics.mSimType = "CUM";
        fee("2000", "UNIPAYSDK", "gamepropId", unit("12", "customCode", "901001"));
        // One paid answer is queued, so only the first of the two purchases below receives it.
        Utils.getInstances().answerOnce(1);
        Thread engine = new Thread(() -> {
            activity.startPayment("4", "", "", 1, false, false, false);
            // Both purchases run in order on one thread, before any UI work runs.
            activity.startPayment("11", "", "", 2, false, false, false);
        });
        engine.start();
        engine.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, assets.getScale(1), 0f);
        assertEquals(2f, assets.getScale(2), 0f);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("[no carrier]"));
    }

    @Test
    public void eachCarriersPaidAnswerSetsSlotToOne() throws Exception {
        Brasaria_Statics.mSimType = "CMCC";
        fee("2000", "YIDONGMMSDK", "gamepropId", unit("21", "paycode", "30000001"));
        // Each stub is given the answer that counts as paid for its channel, and each purchase
        // uses a fresh slot so the three results stay apart.
        Purchase.getInstance().answerOnce(1001);
        buy("4", 1);
        assertEquals(1f, assets.getScale(1), 0f);

        // Clearing drops the YIDONGMMSDK entry, so the same SIM type CMCC now reaches the other
        // operator.
        Brasaria_OfflineManager.getInstance().mMap.clear();
        fee("2000", "YOUXIJIDIDANJISDK", "gamepropId", unit("12", "consumecode", "006080100007"));
        GameInterface.answerOnce(1);
        buy("4", 2);
        assertEquals(1f, assets.getScale(2), 0f);

        // Not cleared: the YOUXIJIDIDANJISDK entry stays, and SIM type CTM picks the entry added
        // next.
        Brasaria_Statics.mSimType = "CTM";
        fee("2000", "DIANXINAIYOUXIDANJISDK", "gamepropId", unit("12", "prop_alias", "TOOL1"));
        EgamePay.answerOnce(0);
        buy("4", 3);
        assertEquals(1f, assets.getScale(3), 0f);
    }
}
