/*
 * Shows a PaymentSuccessDialog over a plain AppCompatActivity. The test checks that clicking its
 * btn_ok button removes the sheet and also finishes the host activity.
 */
package app.billing.payment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrotor.video.live.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentSuccessConfirmTest {

    /** The success sheet's confirm closes the sheet, and with it the payment page behind it. */
    @Test
    public void confirmClosesTheSheetAndItsPage() {
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PaymentSuccessDialog sheet = new PaymentSuccessDialog();
        sheet.show(page.getSupportFragmentManager(), "success");
        // The show transaction runs through the main looper, so it is idled before the dialog's
        // button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View confirm = sheet.getDialog().findViewById(R.id.btn_ok);
        assertNotNull(confirm);
        assertTrue(confirm.isShown());

        confirm.performClick();
        // Idling again lets the dismissal complete before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sheet.isAdded());
        assertTrue(page.isFinishing());
    }
}
