/*
 * Holds references to a ConstraintLayout root plus optional title, subtitle, description and
 * action texts and a divider. Each of the four constructors fills a different subset. Only baseId
 * is final and set by all of them, and any field a constructor skips stays null until someone
 * assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextFieldsBinding extends ViewDataBinding {

	public android.widget.TextView actionText;
	public final androidx.constraintlayout.widget.ConstraintLayout baseId;
	public android.widget.TextView description;
	public android.view.View divider;
	public android.widget.TextView subtitleText;
	public android.widget.TextView titleText;

	/**
	 * The full form: divider is taken as a TextView but kept as a plain View, and only this
	 * constructor sets subtitleText.
	 */
	public TextFieldsBinding ( Object bindingComponent, View root,  ConstraintLayout baseId, TextView description, TextView actionText, TextView divider, TextView subtitleText, TextView titleText) {
			super(root, 0, bindingComponent);
		this.baseId = baseId;
		this.description = description;
		this.actionText = actionText;
		this.divider = divider;
		this.subtitleText = subtitleText;
		this.titleText = titleText;
	}

	public TextFieldsBinding ( Object bindingComponent, View root,  ConstraintLayout baseId) {
			super(root, 0, bindingComponent);
		this.baseId = baseId;
	}

	/**
	 * Here divider arrives as a FrameLayout, and subtitleText stays null.
	 */
	public TextFieldsBinding ( Object bindingComponent, View root,  TextView description, TextView actionText, FrameLayout divider, TextView titleText, ConstraintLayout baseId) {
			super(root, 0, bindingComponent);
		this.description = description;
		this.actionText = actionText;
		this.divider = divider;
		this.titleText = titleText;
		this.baseId = baseId;
	}

	/**
	 * Sets only the root and description; the action, divider, subtitle and title fields stay
	 * null.
	 */
	public TextFieldsBinding ( Object bindingComponent, View root,  ConstraintLayout baseId, TextView description) {
			super(root, 0, bindingComponent);
		this.baseId = baseId;
		this.description = description;
	}
}
