/*
 * Inflates every layout the app's data-binding mapper lists and collects every problem instead of
 * stopping at the first one. A layout fails when inflation throws, when it yields no binding, or
 * when a public final field of view or nested-binding type stays null. The same check runs under
 * default, right-to-left and Turkish resource qualifiers, so each resource variant is inflated
 * under its own qualifier. The assertion message gives the failure count and one line per failure.
 */
package app.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.DataBinderMapperImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every layout the app's mapper knows inflates into its binding class, with a view in each of the binding's view
 * fields; the layout-ldrtl and layout-tr variants the mapper names too.
 */
@RunWith(RobolectricTestRunner.class)
public class EveryBindingInflatesTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        assertInflateAll();
    }

    @Test
    @Config(qualifiers = "ldrtl")
    public void everyMappedLayoutInflatesRightToLeft() throws Exception {
        assertInflateAll();
    }

    @Test
    @Config(qualifiers = "tr")
    public void everyMappedLayoutInflatesInTurkish() throws Exception {
        assertInflateAll();
    }

    private static void assertInflateAll() throws Exception {
        // A set-up activity's inflater gives the layouts an activity context with its theme rather
        // than the bare application context.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The parent only supplies layout parameters; with attachToRoot false no view is ever
        // added to it.
        FrameLayout parent = new FrameLayout(activity);
        List<String> failures = new ArrayList<>();
        for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
            // layoutIds is keyed by layout resource id, so keyAt yields the id and the index only
            // walks the entries.
            int layoutId = DataBinderMapperImpl.layoutIds.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding;
            // Any Throwable is caught so one broken layout is recorded and the loop goes on; the
            // report names the deepest cause and its first stack frame.
            try {
                binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause + " at " + cause.getStackTrace()[0]);
                continue;
            }
            // A null binding means the mapper returned nothing for this layout, so there are no
            // fields to check.
            if (binding == null) {
                failures.add(name + ": no binding");
                continue;
            }
            // Walks from the generated class up to ViewDataBinding, so fields declared on a
            // generated subclass and on its abstract parent are both checked.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    boolean view = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    // Only public final fields are read, which Field.get allows without
                    // setAccessible; a null one means this layout variant is missing the view its
                    // binding expects.
                    if (view && Modifier.isPublic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())
                            && field.get(binding) == null) {
                        failures.add(name + ": no view for " + c.getSimpleName() + "." + field.getName());
                    }
                }
            }
        }
        assertTrue(failures.size() + " of " + DataBinderMapperImpl.layoutIds.size() + " fail:\n"
                + String.join("\n", failures), failures.isEmpty());
    }
}
