/*
 * Handles a tap on one language row for one of two hosts, with type choosing which host class is
 * cast. Both branches do the same steps on the host's recycler adapter items. When the host's mode
 * field is 1, selection moves from the remembered row to the tapped one. Otherwise the tapped row
 * is toggled, and a new selection is refused once the selected count reaches that same field. The
 * adapter is then refreshed, the tapped position is remembered, and the action button is enabled
 * with black text when getSelectedLanguages is non-empty, else disabled with white text.
 */
package app.language;

import app.databinding.RecyclerPageBinding;
import app.databinding.RecyclerPanelBinding;
import androidx.core.content.res.ResourcesCompat;

import android.view.View;
import android.widget.TextView;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.language.YooLanguagePreferenceActivity;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.OneRecyclerAdapterBasic;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

import java.util.List;

/**
 * The listener holds no mutable state of its own; every change it makes goes to the host's fields,
 * the items' selected flags and the host's button.
 */
public final class LanguageItemClickListener implements View.OnClickListener {

    // 0: host is a YooLanguagePreferenceActivity, otherwise a LanguagePreferenceDialog
    public final int type;
    /**
     * Held as Object and cast in onClick according to type, so it must be the matching host class
     * or the cast throws.
     */
    public final Object host;
    /**
     * Index of the tapped row in the adapter's items, used both to read the row and as the host's
     * new remembered index.
     */
    public final int position;
    /**
     * The tapped row's data; only the single-choice path sets its flag directly, while the
     * multi-choice path reads the row from the list at position.
     */
    public final VCProto.UserLanguageInfo item;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                YooLanguagePreferenceActivity yooLanguagePreferenceActivity = (YooLanguagePreferenceActivity) this.host;
                int clickedPosition = this.position;
                VCProto.UserLanguageInfo clickedItem = this.item;
                RecyclerPanelBinding recyclerPanelBinding = yooLanguagePreferenceActivity.binding;
                OneRecyclerView oneRecyclerView = recyclerPanelBinding == null ? null : recyclerPanelBinding.recyclerView;
                // Returns before changing anything when the binding, recycler view or adapter is
                // missing.
                if ((oneRecyclerView == null ? null : oneRecyclerView.getAdapter()) == null) {
                    return;
                }
                RecyclerPanelBinding recyclerPanelBinding2 = yooLanguagePreferenceActivity.binding;
                OneRecyclerView oneRecyclerView2 = recyclerPanelBinding2 == null ? null : recyclerPanelBinding2.recyclerView;
                OneRecyclerAdapterBasic oneRecyclerAdapterBasic = oneRecyclerView2 == null ? null : oneRecyclerView2.getAdapter();
                List list = oneRecyclerAdapterBasic == null ? null : oneRecyclerAdapterBasic.items;
                if (list == null) {
                    return;
                }
                RecyclerPanelBinding recyclerPanelBinding3 = yooLanguagePreferenceActivity.binding;
                OneRecyclerView oneRecyclerView3 = recyclerPanelBinding3 == null ? null : recyclerPanelBinding3.recyclerView;
                OneRecyclerAdapterBasic oneRecyclerAdapterBasic2 = oneRecyclerView3 == null ? null : oneRecyclerView3.getAdapter();
                List items = oneRecyclerAdapterBasic2 == null ? null : oneRecyclerAdapterBasic2.items;
                if (items != null) {
                    // The host field doubles as mode and limit: 1 means single choice, and any
                    // other value is the most rows that may be selected at once.
                    if (yooLanguagePreferenceActivity.pendingIndex == 1) {
                        int previousPosition = yooLanguagePreferenceActivity.lastSelectedIndex;
                        // Tapping the row that is already remembered leaves every flag as it is,
                        // so a single-choice selection cannot be cleared by tapping it again.
                        if (previousPosition != clickedPosition) {
                            try {
                                // An out-of-range remembered index throws here; the exception is
                                // swallowed and only the clearing step is lost.
                                Object previous = items.get(previousPosition);
                                VCProto.UserLanguageInfo previousItem = previous instanceof VCProto.UserLanguageInfo ? (VCProto.UserLanguageInfo) previous : null;
                                if (previousItem != null) {
                                    previousItem.selected = false;
                                }
                            } catch (Exception ignored) {
                            } finally {
                                // Runs in finally so the tapped row is marked whether or not the
                                // old row could be cleared.
                                clickedItem.selected = true;
                            }
                        }
                    } else {
                        VCProto.UserLanguageInfo currentItem = null;
                        try {
                            // If position is out of range or the element is not a
                            // UserLanguageInfo, currentItem stays null and no flag changes, yet
                            // the refresh and button update below still run.
                            Object current = items.get(clickedPosition);
                            if (current instanceof VCProto.UserLanguageInfo) {
                                currentItem = (VCProto.UserLanguageInfo) current;
                            }
                        } catch (Exception ignored) {
                        }
                        if (currentItem != null) {
                            // Only selecting a row is limited; deselecting an already selected row
                            // always succeeds.
                            if (!currentItem.selected) {
                                boolean limitReached = false;
                                RecyclerPanelBinding recyclerPanelBinding4 = yooLanguagePreferenceActivity.binding;
                                OneRecyclerView oneRecyclerView4 = recyclerPanelBinding4 == null ? null : recyclerPanelBinding4.recyclerView;
                                if (!(oneRecyclerView4 == null || oneRecyclerView4.getAdapter() == null)) {
                                    RecyclerPanelBinding recyclerPanelBinding5 = yooLanguagePreferenceActivity.binding;
                                    OneRecyclerView oneRecyclerView5 = recyclerPanelBinding5 == null ? null : recyclerPanelBinding5.recyclerView;
                                    OneRecyclerAdapterBasic oneRecyclerAdapterBasic3 = oneRecyclerView5 == null ? null : oneRecyclerView5.getAdapter();
                                    if ((oneRecyclerAdapterBasic3 == null ? null : oneRecyclerAdapterBasic3.items) != null) {
                                        RecyclerPanelBinding recyclerPanelBinding6 = yooLanguagePreferenceActivity.binding;
                                        OneRecyclerView oneRecyclerView6 = recyclerPanelBinding6 == null ? null : recyclerPanelBinding6.recyclerView;
                                        OneRecyclerAdapterBasic oneRecyclerAdapterBasic4 = oneRecyclerView6 == null ? null : oneRecyclerView6.getAdapter();
                                        List currentItems = oneRecyclerAdapterBasic4 == null ? null : oneRecyclerAdapterBasic4.items;
                                        // Counts every selected row in the list, the tapped one
                                        // excluded since it is unselected here; e.g. with a limit
                                        // of 3 and three rows selected, 3 >= 3 blocks the new
                                        // selection.
                                        int selectedCount = 0;
                                        if (currentItems != null) {
                                            for (Object element : currentItems) {
                                                if ((element instanceof VCProto.UserLanguageInfo) && ((VCProto.UserLanguageInfo) element).selected) {
                                                    selectedCount++;
                                                }
                                            }
                                        }
                                        // With a field value of 0 the count is always at least 0,
                                        // so in that case no unselected row can be selected.
                                        if (selectedCount >= yooLanguagePreferenceActivity.pendingIndex) {
                                            limitReached = true;
                                        }
                                    }
                                }
                                if (!limitReached) {
                                    currentItem.selected = !currentItem.selected;
                                }
                            } else {
                                currentItem.selected = !currentItem.selected;
                            }
                        }
                    }
                }
                // The whole list is refreshed, since a single-choice tap can change two rows.
                RecyclerPanelBinding recyclerPanelBinding7 = yooLanguagePreferenceActivity.binding;
                OneRecyclerView oneRecyclerView7 = recyclerPanelBinding7 == null ? null : recyclerPanelBinding7.recyclerView;
                OneRecyclerAdapterBasic oneRecyclerAdapterBasic5 = oneRecyclerView7 != null ? oneRecyclerView7.getAdapter() : null;
                if (oneRecyclerAdapterBasic5 != null) {
                    oneRecyclerAdapterBasic5.notifyDataSetChanged();
                }
                // Recorded on every tap that gets this far, in either mode, so the next
                // single-choice tap clears this row.
                yooLanguagePreferenceActivity.lastSelectedIndex = clickedPosition;
                // The button state comes from the host's getSelectedLanguages, not from the count
                // taken above.
                boolean enabled = !yooLanguagePreferenceActivity.getSelectedLanguages().isEmpty();
                RecyclerPanelBinding recyclerPanelBinding8 = yooLanguagePreferenceActivity.binding;
                TextView textView = recyclerPanelBinding8 == null ? null : recyclerPanelBinding8.actionButton;
                if (textView != null) {
                    textView.setEnabled(enabled);
                }
                // Enabled buttons get black text and disabled ones white; both paths end the
                // method.
                if (enabled) {
                    RecyclerPanelBinding recyclerPanelBinding9 = yooLanguagePreferenceActivity.binding;
                    TextView textView2 = recyclerPanelBinding9 != null ? recyclerPanelBinding9.actionButton : null;
                    if (textView2 != null) {
                        textView2.setTextColor(ResourcesCompat.getColor(yooLanguagePreferenceActivity.getResources(), R.color.black, null));
                        return;
                    }
                    return;
                }
                RecyclerPanelBinding recyclerPanelBinding10 = yooLanguagePreferenceActivity.binding;
                TextView textView3 = recyclerPanelBinding10 != null ? recyclerPanelBinding10.actionButton : null;
                if (textView3 != null) {
                    textView3.setTextColor(ResourcesCompat.getColor(yooLanguagePreferenceActivity.getResources(), R.color.white, null));
                    return;
                }
                return;
            }
            default: {
                // Any type other than 0 lands here, so a type of 1 or -1 is treated the same way.
                LanguagePreferenceDialog languagePreferenceDialog = (LanguagePreferenceDialog) this.host;
                int clickedPosition = this.position;
                VCProto.UserLanguageInfo clickedItem = this.item;
                RecyclerPageBinding recyclerPageBinding = languagePreferenceDialog.binding;
                // The binding and adapter are null-checked only here; the later reads of the
                // binding, its recycler view and the adapter assume they are still present.
                if (recyclerPageBinding != null && recyclerPageBinding.recyclerView.getAdapter() != null) {
                    RecyclerPageBinding recyclerPageBinding2 = languagePreferenceDialog.binding;
                    if (recyclerPageBinding2.recyclerView.getAdapter().items != null) {
                        RecyclerPageBinding recyclerPageBinding3 = languagePreferenceDialog.binding;
                        List list = recyclerPageBinding3.recyclerView.getAdapter().items;
                        // sourceType plays the same double role as in the activity branch: 1
                        // selects single choice, and any other value caps the number of selected
                        // rows.
                        if (languagePreferenceDialog.sourceType == 1) {
                            int previousPosition = languagePreferenceDialog.selectedIndex;
                            // As in the activity branch, tapping the remembered row again changes
                            // nothing, and a bad remembered index is swallowed while finally still
                            // marks the tapped item.
                            if (previousPosition != clickedPosition) {
                                try {
                                    Object previous = list.get(previousPosition);
                                    VCProto.UserLanguageInfo previousItem = previous instanceof VCProto.UserLanguageInfo ? (VCProto.UserLanguageInfo) previous : null;
                                    if (previousItem != null) {
                                        previousItem.selected = false;
                                    }
                                } catch (Exception ignored) {
                                } finally {
                                    clickedItem.selected = true;
                                }
                            }
                        } else {
                            VCProto.UserLanguageInfo currentItem = null;
                            try {
                                // The row is read from the list at position; an out-of-range
                                // position leaves currentItem null and nothing toggles.
                                Object current = list.get(clickedPosition);
                                if (current instanceof VCProto.UserLanguageInfo) {
                                    currentItem = (VCProto.UserLanguageInfo) current;
                                }
                            } catch (Exception ignored) {
                            }
                            if (currentItem != null) {
                                if (!currentItem.selected) {
                                    boolean limitReached = false;
                                    RecyclerPageBinding recyclerPageBinding4 = languagePreferenceDialog.binding;
                                    if (!(recyclerPageBinding4 == null || recyclerPageBinding4.recyclerView.getAdapter() == null)) {
                                        RecyclerPageBinding recyclerPageBinding5 = languagePreferenceDialog.binding;
                                        if (recyclerPageBinding5.recyclerView.getAdapter().items != null) {
                                            RecyclerPageBinding recyclerPageBinding6 = languagePreferenceDialog.binding;
                                            int selectedCount = 0;
                                            for (Object element : recyclerPageBinding6.recyclerView.getAdapter().items) {
                                                if ((element instanceof VCProto.UserLanguageInfo) && ((VCProto.UserLanguageInfo) element).selected) {
                                                    selectedCount++;
                                                }
                                            }
                                            // e.g. with sourceType 2 and two rows selected, 2 >= 2
                                            // refuses a third selection, while tapping either
                                            // selected row still deselects it.
                                            if (selectedCount >= languagePreferenceDialog.sourceType) {
                                                limitReached = true;
                                            }
                                        }
                                    }
                                    if (!limitReached) {
                                        currentItem.selected = !currentItem.selected;
                                    }
                                } else {
                                    currentItem.selected = !currentItem.selected;
                                }
                            }
                        }
                        RecyclerPageBinding recyclerPageBinding7 = languagePreferenceDialog.binding;
                        recyclerPageBinding7.recyclerView.getAdapter().notifyDataSetChanged();
                        // Remembered on every tap here as well, so the single-choice path knows
                        // which row to clear next time.
                        languagePreferenceDialog.selectedIndex = clickedPosition;
                        boolean enabled = !languagePreferenceDialog.getSelectedLanguages().isEmpty();
                        RecyclerPageBinding recyclerPageBinding8 = languagePreferenceDialog.binding;
                        // secondButton is enabled or disabled before the null checks below, which
                        // guard only the text-color update.
                        recyclerPageBinding8.secondButton.setEnabled(enabled);
                        if (enabled) {
                            RecyclerPageBinding recyclerPageBinding9 = languagePreferenceDialog.binding;
                            if (recyclerPageBinding9 != null) {
                                TextView textView = recyclerPageBinding9.secondButton;
                                if (textView != null) {
                                    textView.setTextColor(ResourcesCompat.getColor(languagePreferenceDialog.getResources(), R.color.black, null));
                                }
                                return;
                            }
                            return;
                        }
                        RecyclerPageBinding recyclerPageBinding10 = languagePreferenceDialog.binding;
                        if (recyclerPageBinding10 != null) {
                            TextView textView2 = recyclerPageBinding10.secondButton;
                            if (textView2 != null) {
                                textView2.setTextColor(ResourcesCompat.getColor(languagePreferenceDialog.getResources(), R.color.white, null));
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Stores the four values unchanged; type is not checked here, and it decides only at click
     * time which class host is cast to.
     */
    public LanguageItemClickListener(Object host, int position, VCProto.UserLanguageInfo item, int type) {
        this.type = type;
        this.host = host;
        this.position = position;
        this.item = item;
    }
}
