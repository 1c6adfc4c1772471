package adapter;

import android.database.DataSetObservable;
import android.view.View;

/**
 * Base for list adapters. Observers are created once per adapter and kept for its lifetime.
 */
public abstract class ItemAdapter {

    public final DataSetObservable observers;

    public ItemAdapter() {
        this.observers = new DataSetObservable();
    }

    /**
     * 将指定索引的数据绑定到 View
     * @param position  索引
     * @param convert View
     */
    public abstract void bindView(int position, View convert);

    /**
     * 获取当前指定索引的对象
     * @param position 索引
     */
    public abstract Object getItem(int position);

    /**
     * 获取适配器中的项目数
     */
    public abstract int getCount();

}
