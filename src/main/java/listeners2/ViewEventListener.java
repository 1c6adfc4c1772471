package listeners2;

import android.view.View;

public interface ViewEventListener {

    /**
     *
     * @param view 被点击的视图对象
     * @param object 选择的数据对象
     */
    void onItemClick(View view, Object object);

    /**
     *
     * @param object 选择的数据对象
     */
    void onItemSelected(Object object);

    /**
     * Receives only the jid, unlike the other callbacks, which pass the data object.
     */
    void onJidSelected(String jid);
}
