/*
 * Drives SubscriptionViewModel and its BillingManager against PlayStoreStandIn, whose purchases
 * the tests record themselves. Each test builds a fresh view model with connect(). It polls with
 * waitFor until the asynchronous connection, product query or restore shows its effect, and uses
 * settle() for late callbacks. The premium state is then checked in three places: the view model,
 * the key_premium preference and AdsConfig.isPremium. setUp and tearDown reset the store and the
 * static flag and terminate every client, so no test sees another's purchases or connection.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PlayStoreStandIn;
import com.android.billingclient.api.Purchase;
import com.pelrebex.offline.transaltor.all.languagetranslator.activities.MainActivity;
import com.pelrebex.offline.transaltor.all.languagetranslator.activities.StartedApp;
import com.pelrebex.offline.transaltor.all.languagetranslator.subscription.ProductDetailsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdsConfig;
import app.util.PreferenceStore;
import kotlin.Unit;

/**
 * Billing against the Play Store stand-in: the client connects, the three products come with
 * their plans, a purchase attempt ends unpaid, and only a purchase recorded by the test itself
 * makes the user premium (after the restore at the next connection, or when the store reports it).
 */
@RunWith(RobolectricTestRunner.class)
public class BillingPremiumTest {
    /**
     * Product ids the store offers; they are both the keys of plans() and the ids purchases are
     * recorded under.
     */
    private static final String LIFETIME = "offline_translate_lifetime_inapp";
    private static final String MONTHLY = "offline_translate_monthly_sub";
    private static final String ANNUAL = "offline_translate_annual_sub";

    /**
     * Every view model connect() made, so tearDown terminates each client even when a test fails
     * midway.
     */
    private final List<SubscriptionViewModel> started = new ArrayList<>();
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The store is reset through a static call, so its state outlives a single test; resetting
        // before each test keeps earlier purchases out.
        PlayStoreStandIn.reset();
        // A static field; starting false means a premium result can only come from this test's own
        // restore.
        AdsConfig.isPremium = false;
    }

    @After
    public void tearDown() {
        for (SubscriptionViewModel viewModel : started) {
            viewModel.billingClient.terminate();
        }
        PlayStoreStandIn.reset();
        StartedApp.stop();
    }

    /** A view model as Koin builds it, connected the way SubscriptionViewModel.init does it. */
    private SubscriptionViewModel connect() {
        // Built as Koin would build it, with a PreferenceStore on the test context, so key_premium
        // lands in the default shared preferences read by prefs().
        SubscriptionViewModel viewModel = new SubscriptionViewModel(new BillingManager(new PreferenceStore(context)));
        started.add(viewModel);
        // Calls the init coroutine's body directly instead of launching it. The connection starts
        // here, but its results arrive later through callbacks, hence waitFor and settle.
        new BillingInitCoroutine(viewModel, context, null).invokeSuspend(Unit.INSTANCE);
        return viewModel;
    }

    private static void waitFor(String what, BooleanSupplier condition) {
        // Ten-second wall-clock deadline, so a condition that never holds fails the test instead
        // of hanging it.
        long end = System.currentTimeMillis() + 10_000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // Queued main-thread callbacks run only when the looper is idled here; the 10 ms sleep
            // gives background IO jobs time between checks.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the callbacks and the IO jobs that are under way finish. */
    private static void settle() {
        // Thirty rounds of idle plus 10 ms sleep, about 300 ms in all. The final idle runs work
        // posted during the last sleep. Unlike waitFor it checks no condition and never fails.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Map<String, ProductDetailsInfo> plans(SubscriptionViewModel viewModel) {
        Map<String, ProductDetailsInfo> plans = new HashMap<>();
        // Rows are keyed by getSubsKey, so two rows with the same key leave one entry and the size
        // checks below see fewer than three.
        for (Object row : viewModel.getProductList()) {
            ProductDetailsInfo info = (ProductDetailsInfo) row;
            plans.put(info.getSubsKey(), info);
        }
        return plans;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Test
    public void connectsAndQueriesTheThreeProductsWithTheirPlans() {
        SubscriptionViewModel viewModel = connect();
        BillingClient client = viewModel.billingClient.billingClient;
        assertNotNull(client);
        // The product query is asynchronous; the map reaching three entries is the sign it
        // finished.
        waitFor("the three plans", () -> plans(viewModel).size() == 3);
        assertTrue(client.isReady());

        Map<String, ProductDetailsInfo> plans = plans(viewModel);
        // Lifetime is a one-time "inapp" product with duration "lifeTime"; the subscriptions
        // report ISO 8601 periods, P1M and P1Y.
        assertEquals("inapp", plans.get(LIFETIME).getType());
        assertEquals("lifeTime", plans.get(LIFETIME).getDuration());
        assertEquals("subs", plans.get(MONTHLY).getType());
        assertEquals("P1M", plans.get(MONTHLY).getDuration());
        assertEquals("monthly", plans.get(MONTHLY).getProductBasePlanKey());
        assertEquals("P1Y", plans.get(ANNUAL).getDuration());

        // Waiting for the plans does not wait for the restore, so settle gives it time before the
        // unpaid state is read.
        settle();
        // Nothing owned: the restore leaves the user unpaid.
        assertFalse(viewModel.isPremium());
        assertFalse(prefs().getBoolean("key_premium", false));
        assertTrue(((List) viewModel.billingClient.purchases.getValue()).isEmpty());
    }

    @Test
    public void aPurchaseAttemptEndsUnpaid() {
        SubscriptionViewModel viewModel = connect();
        waitFor("the three plans", () -> plans(viewModel).size() == 3);
        settle();
        // A built but not created activity, only handed to the purchase flow.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();

        viewModel.launchPurchaseFlow(activity, LIFETIME);
        settle();

        assertFalse(viewModel.isPremium());
        assertFalse(prefs().getBoolean("key_premium", false));
        assertTrue(((List) viewModel.billingClient.purchases.getValue()).isEmpty());
        // The store kept nothing either: a new connection restores nothing.
        viewModel.billingClient.terminate();
        assertNull(viewModel.billingClient.billingClient);
        SubscriptionViewModel again = connect();
        waitFor("the three plans", () -> plans(again).size() == 3);
        settle();
        assertFalse(again.isPremium());
    }

    @Test
    public void aStoredPremiumFlagIsRecomputedAtTheRestore() {
        // key_premium left from an earlier run (or set by hand) does not survive a restore that
        // finds nothing owned.
        prefs().edit().putBoolean("key_premium", true).commit();
        SubscriptionViewModel viewModel = connect();
        waitFor("the restore", () -> !viewModel.isPremium());
        // The default true means a key that was removed instead of set to false also fails.
        assertFalse(prefs().getBoolean("key_premium", true));
        assertFalse(AdsConfig.isPremium);
    }

    @Test
    public void aRecordedLifetimePurchaseIsRestoredAtTheNextConnection() {
        // An unacknowledged purchase already in the store, which the restore of the next
        // connection must find.
        Purchase recorded = PlayStoreStandIn.recordPurchase(LIFETIME, "inapp");
        assertFalse(recorded.isAcknowledged());

        SubscriptionViewModel viewModel = connect();
        waitFor("premium after the restore", viewModel::isPremium);

        assertTrue(prefs().getBoolean("key_premium", false));
        assertTrue(AdsConfig.isPremium);
        List purchases = (List) viewModel.billingClient.purchases.getValue();
        assertEquals(1, purchases.size());
        assertEquals(LIFETIME, ((Purchase) purchases.get(0)).getProducts().get(0));
    }

    @Test
    public void aRecordedSubscriptionIsRestoredAndStaysPremiumAcrossConnections() {
        PlayStoreStandIn.recordPurchase(ANNUAL, "subs");

        SubscriptionViewModel first = connect();
        waitFor("premium after the restore", first::isPremium);
        // Lets the first connection's work on the purchase finish before the client is terminated.
        settle();
        first.billingClient.terminate();

        // Next start: the purchase is acknowledged now and is restored as it is.
        SubscriptionViewModel next = connect();
        // The second connection's restore is detected by its purchase list becoming non-empty.
        waitFor("the restored purchase", () -> !((List) next.billingClient.purchases.getValue()).isEmpty());
        settle();
        assertTrue(next.isPremium());
        assertTrue(prefs().getBoolean("key_premium", false));
    }

    @Test
    public void aPurchaseReportedWhileConnectedIsAcknowledgedAndMakesThePremiumState() {
        SubscriptionViewModel viewModel = connect();
        waitFor("the three plans", () -> plans(viewModel).size() == 3);
        settle();
        assertFalse(viewModel.isPremium());

        // Recorded only after the connection settled, so the purchase reaches the view model as a
        // store report rather than through the restore.
        PlayStoreStandIn.recordPurchase(MONTHLY, "subs");
        waitFor("premium after the acknowledgement", viewModel::isPremium);
        assertTrue(prefs().getBoolean("key_premium", false));
    }
}
