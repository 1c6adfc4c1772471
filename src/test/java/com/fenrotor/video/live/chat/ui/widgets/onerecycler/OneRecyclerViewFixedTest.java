package com.fenrotor.video.live.chat.ui.widgets.onerecycler;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The list's next pages are told to the list as rows after its header and the rows it shows. */
@RunWith(RobolectricTestRunner.class)
public class OneRecyclerViewFixedTest {

    @Test
    @SuppressWarnings("unchecked")
    public void addedItemsAreInsertedAfterTheHeaderAndTheShownRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OneRecyclerViewFixed list = new OneRecyclerViewFixed(activity);
        list.init(null, (OneLoadingLayout.OnLoadMoreListener) null, null, new ItemDelegate() {
            @Override
            public boolean matchesItem(int position, Object item) {
                return true;
            }

            @Override
            public BaseViewHolder createViewHolder(ViewGroup parent) {
                return null;
            }
        });
        list.addHeader(new View(activity));
        list.setData(new ArrayList<>());
        List<String> inserted = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        // an empty list shows no rows: the header comes with the first items
        list.addData(Arrays.asList("a", "b"));
        // row 0 is the header, rows 1 and 2 the first items
        list.addData(Arrays.asList("c"));
        assertEquals("[0+3, 3+1]", inserted.toString());
    }
}
