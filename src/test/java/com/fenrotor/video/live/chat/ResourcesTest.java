package com.fenrotor.video.live.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** The layouts carry what the bindings look for: the root tag, binding_N tags, ids, and includes with their own root tag. */
    @Test
    public void layoutsCarryTheBindingTagsIdsAndIncludes() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);

        View web = inflater.inflate(R.layout.webview_layout, new FrameLayout(context), false);
        assertEquals("layout/webview_layout_0", web.getTag());
        assertTrue(web.findViewById(R.id.wv_content) instanceof WebView);
        assertTrue(web.findViewById(R.id.wv_window_container) instanceof FrameLayout);
        View included = ((ViewGroup) web).getChildAt(2);
        assertEquals("layout/layout_billing_progress_0", included.getTag());
        // WebViewFragment inflates this layout without binding and finds the progress bar of the include
        assertTrue(web.findViewById(R.id.progress_bar) instanceof LinearLayout);

        View toast = inflater.inflate(R.layout.app_toast, null);
        assertEquals("layout/app_toast_0", toast.getTag());
        assertTrue(toast.findViewWithTag("binding_1") instanceof TextView);
        assertTrue(toast.findViewById(R.id.root_layout) instanceof ViewGroup);
    }

    /** Ids the code writes as numbers keep their values, and styleables keep the order the code reads them by index. */
    @Test
    public void pinnedIdsAndStyleableIndexesHold() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // app/handler/ShopHelper.kt plays this uri
        Uri ring = Uri.parse("android.resource://com.fenrotor.video.live.chat/2131820633");
        assertEquals("ring", context.getResources().getResourceEntryName(2131820633));
        try (InputStream in = context.getContentResolver().openInputStream(ring)) {
            byte[] head = new byte[4];
            assertEquals(4, in.read(head));
            assertArrayEquals("RIFF".getBytes("US-ASCII"), head);
        }
        assertEquals("white_radius", context.getResources().getResourceEntryName(2131233730));
        assertEquals("abc_ab_share_pack_mtrl_alpha", context.getResources().getResourceEntryName(0x7f080023));

        // ui/widgets/Toolbar.kt reads indexes 2, 22, 23 and 25 of the Toolbar styleable it shares with AppCompat
        assertEquals(2, R.styleable.Toolbar_tb_background);
        assertEquals(22, R.styleable.Toolbar_tb_has_confirm);
        assertEquals(23, R.styleable.Toolbar_tb_title);
        assertEquals(25, R.styleable.Toolbar_tb_title_color);
        assertEquals(R.attr.tb_has_confirm, R.styleable.Toolbar[22]);
    }
}
