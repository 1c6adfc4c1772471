/*
 * Takes the date picked in a date picker and stores it as the birth year, month and day on the
 * owning edit fragment. It then shows the date, formatted, on the birthday row, refreshes the save
 * button and marks the profile as edited.
 */
package app.profile;

import state.AppState;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding.UserItemsBinding;

import com.fenrotor.video.live.chat.model.UserProfile;
import com.fenrotor.video.live.chat.ui.widgets.UserItemView;

public final class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final UserEditFragment owner;

    public BirthdayDateSetListener(UserEditFragment userEditFragment) {
        this.owner = userEditFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int newYear, int newMonth, int newDay) {
        UserEditFragment fragment = this.owner;
        fragment.setBirthYear(newYear);
        // DatePicker months start at 0
        fragment.setBirthMonth(newMonth + 1);
        fragment.setBirthDay(newDay);
        // When the binding or the row is null, only the displayed text is skipped; the date is
        // still stored and the save button still refreshed.
        UserItemsBinding binding = fragment.binding;
        if (binding != null) {
            UserItemView birthdayItem = binding.firstUserItem;
            if (birthdayItem != null) {
                // The text is built from the fragment's getters, so it shows the 1-based month
                // just stored: picker month 0 is shown as month 1.
                birthdayItem.setRightText(new UserProfile.Birthday(fragment.getBirthYear(), fragment.getBirthMonth(), fragment.getBirthDay()).toFormatedString());
            }
        }
        fragment.updateSaveButton();
        // The edited flag is set only after updateSaveButton has run.
        AppState.profileEdited = true;
    }
}
