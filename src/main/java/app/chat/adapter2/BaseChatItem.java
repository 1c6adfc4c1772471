package app.chat.adapter2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import listeners2.ViewEventListener;

import itembinder.BaseItemBinder;

public abstract class BaseChatItem<T, VDB extends ViewDataBinding> extends BaseItemBinder<T, VDB> implements View.OnLongClickListener, View.OnClickListener {

    public final ViewEventListener listener;

    public BaseChatItem(ViewEventListener listener) {
        this.listener = listener;
    }
}
