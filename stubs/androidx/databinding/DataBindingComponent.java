/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates per app with a
 * getter for each instance binding adapter; this app's bindings use static adapters only, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
