/*
 * Holds the views of a card panel layout as final fields: a cover, a swipe area, a report row with
 * report, block and cancel views, a match result area and a container. A subclass constructor sets
 * the fields once, and each subclass must also supply applyCardData.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.module.card.cover.CardCoverLayout;
import com.fenrotor.video.live.chat.module.card.view.newcard.CardPanelLayout;

public abstract class CardPanelBaseBinding extends ViewDataBinding {

    public final TextView block;
    public final CardCoverLayout cover;
    public final LinearLayout llReport;
    public final ConstraintLayout matchResultLayout;
    public final TextView report;
    public final FrameLayout container;
    public final CardPanelLayout swipeView;
    public final View cancelReportView;

    /**
     * A subclass passes each view already cast to its type. The fields are final, so a view cannot
     * be swapped later, and a null passed here stays null.
     */
    public CardPanelBaseBinding(Object _bindingComponent, View _root,
                                   TextView block, CardCoverLayout cover, LinearLayout llReport, ConstraintLayout matchResultLayout,
                                   TextView report, FrameLayout container, CardPanelLayout swipeView,
                                   View cancelReportView) {
        super(_root, 0, _bindingComponent);
        this.block = block;
        this.cover = cover;
        this.llReport = llReport;
        this.matchResultLayout = matchResultLayout;
        this.report = report;
        this.container = container;
        this.swipeView = swipeView;
        this.cancelReportView = cancelReportView;
    }

    /**
     * Left to each subclass; CardReportBinding gives it an empty body.
     */
    public abstract void applyCardData();
}
