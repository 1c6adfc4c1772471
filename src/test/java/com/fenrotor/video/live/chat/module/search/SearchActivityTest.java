/*
 * Checks the search screen end to end against a local API server that is started before each test
 * and stopped after it. Text is typed into the input, and a search action is sent from the
 * keyboard. The test then waits first for the adapter to hold one result and then for the list to
 * lay out one row. Finally it checks the result's jid and the bound row's name and title.
 */
package com.fenrotor.video.live.chat.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.MessageInputBinding;
import app.databinding.ProfileBinding;
import itembinder.BindingViewHolder;
import server.api.ApiServer;

/** Anchor search as the discover tab opens it: a typed id is searched on the server and the anchor found is listed. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedInStandIn.start();
    }

    @After
    public void tearDown() {
        SignedInStandIn.stop(server);
    }

    @Test
    public void searchedAnchorIsListed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        MessageInputBinding binding = activity.binding;

        // The leading and trailing spaces are kept on purpose: the later assertions require that
        // this padded text still finds anchor2.
        binding.inputText.setText("  anchor2 ");
        assertEquals(View.VISIBLE, binding.attachImage.getVisibility());
        // This fires the same editor action that the keyboard's search key sends, so the search
        // runs through the activity's own listener.
        binding.inputText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The answer comes back from the server asynchronously, so the adapter count is polled
        // rather than asserted at once.
        SignedInStandIn.await("the search answer", () -> activity.adapter.getItemCount() == 1);
        // The RecyclerView lays out its rows after the adapter changes, so a second wait is needed
        // before the child can be read.
        SignedInStandIn.await("the result row", () -> binding.messageList.getVisibility() == View.VISIBLE
                && binding.messageList.getChildCount() == 1);

        assertEquals(View.GONE, binding.inputLayout.getVisibility());
        // The adapter holds the raw protocol responses, so the first item is cast back to its
        // response type.
        VCProto.SearchAnchorResponse found = (VCProto.SearchAnchorResponse) activity.adapter.getItems().get(0);
        assertEquals("anchor2@localhost", found.jid);
        RecyclerView.ViewHolder holder = binding.messageList.getChildViewHolder(binding.messageList.getChildAt(0));
        @SuppressWarnings("unchecked")
        ProfileBinding row = ((BindingViewHolder<ProfileBinding>) holder).binding;
        // Only the start of the name is checked, so any text after it does not affect the test.
        assertTrue(row.nameText.getText().toString().startsWith("Maya"));
        assertEquals(View.VISIBLE, row.titleText.getVisibility());
    }
}
