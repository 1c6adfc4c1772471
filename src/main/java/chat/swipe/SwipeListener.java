package chat.swipe;

import androidx.recyclerview.widget.RecyclerView;

public interface SwipeListener<T> {

    /**
     * 滑动回调接口
     * 卡片的移动距离规律:position值
     * position == 0 说明卡片在中间
     * position < 0 说明卡片向左侧滑动
     * position > 0 说明卡片向右侧滑动
     *
     * @param position [-1,1]
     */
    void onSwiping(RecyclerView.ViewHolder viewHolder,
                   float position);

    /**
     * o is the item that was moved to the end of the list.
     */
    void onCardSwiped(RecyclerView.ViewHolder viewHolder, Object o);

    /**
     * Called when the adapter reports no items after a swipe.
     */
    void onEmpty();
}
