/*
 * Adds a PaymentWebFragment to a host activity that counts its PaymentResultListener calls. The
 * test calls the fragment's JS bridge directly and expects one call of each kind to reach the
 * host. After the fragment is removed, another finish call must leave the host's count unchanged.
 */
package app.billing.payment2;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The web payment page: the page's script reports through the "callback" bridge to the screen that
 * hosts the page, and once the page is gone it reaches nobody.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentWebFragmentTest {

    public static class Host extends FragmentActivity implements PaymentResultListener {
        /**
         * These count the calls of each listener method, so the test can see exactly how many
         * reached the host.
         */
        int results;
        int finished;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            // The container gets an id of its own so that the fragment transaction below can add
            // into it.
            container.setId(android.R.id.content + 1);
            setContentView(container);
        }

        @Override
        public void onPaymentResult() {
            results++;
        }

        @Override
        public void onPaymentFinished() {
            finished++;
        }
    }

    @Test
    public void pageReportsToItsHostUntilDetached() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        PaymentWebFragment fragment = new PaymentWebFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_URL", "https://pay.example/order/1");
        args.putBoolean("EXTRA_SHOW_PROGRESS", false);
        fragment.setArguments(args);
        // commitNow attaches the fragment at once, so its JS interface is ready on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content + 1, fragment, "pay").commitNow();

        PaymentJsBridge bridge = (PaymentJsBridge) fragment.getJsInterface();
        bridge.handlePaymentResult(true);
        bridge.finishPayment();
        // Each bridge call reached the host exactly once.
        assertEquals(1, host.results);
        assertEquals(1, host.finished);

        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        bridge.finishPayment();
        // The count stays at 1 after removal, so the detached bridge no longer reports to its
        // former host.
        assertEquals(1, host.finished);
    }
}
