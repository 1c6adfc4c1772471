/*
 * Builds two generated binding classes straight from inflated layouts and checks what their
 * constructors do. The first test shows each view with an id landing in its field, the root's tag
 * being replaced, and the binding being reachable again from the root or from a child. The second
 * shows a view without an id being found by its tag and rebinding its text when the variable
 * changes.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fenrotor.video.live.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The binding classes map the views of their inflated layouts and bind variables into them. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    private static View inflate(int layoutId) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null, false);
    }

    @Test
    public void viewsWithIdsLandInTheirFields() {
        View root = inflate(R.layout.dialog_logout_reminder);
        // Calling the constructor with a null component is what maps the views; the four fields
        // follow the alphabetical order of the ids body, no, title, yes.
        ConfirmDialogBinding3 binding = new ConfirmDialogBinding3(root, null);

        assertSame(root.findViewById(R.id.body), binding.firstView);
        assertSame(root.findViewById(R.id.no), binding.secondView);
        assertSame(root.findViewById(R.id.title), binding.thirdView);
        assertSame(root.findViewById(R.id.yes), binding.fourthView);
        assertSame(root, binding.getRoot());
        // the root's layout tag gives way to the binding, which the view now leads back to
        assertNull(root.getTag());
        assertSame(binding, DataBindingUtil.getBinding(root));
        // findBinding searches upward from a child to the bound root, so any view inside the
        // layout leads back to the same binding.
        assertSame(binding, DataBindingUtil.findBinding(binding.fourthView));
    }

    @Test
    public void aBoundViewWithoutIdIsFoundByItsTagAndRebindsWithTheVariable() {
        View root = inflate(R.layout.toast);
        TextItemBinding4 binding = new TextItemBinding4(root, null);
        TextView text = (TextView) ((ViewGroup) root).getChildAt(0);
        assertSame(text, binding.textView);
        // The text view has no id, so the binding locates it through its tag and then clears that
        // tag, as the null check shows.
        assertNull(text.getTag());

        // executePendingBindings runs the binding at once; without it the text would only change
        // on a later frame, after these assertions.
        binding.setVariable(33, "Saved");
        binding.executePendingBindings();
        assertEquals("Saved", text.getText().toString());

        binding.setTitle("Sent");
        binding.executePendingBindings();
        assertEquals("Sent", text.getText().toString());
    }
}
