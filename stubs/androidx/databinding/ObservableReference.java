/* Stand-in for androidx.databinding.ObservableReference (data-binding runtime). */
package androidx.databinding;

public interface ObservableReference<T> {
    WeakListener<T> getListener();

    void addListener(T target);

    void removeListener(T target);
}
