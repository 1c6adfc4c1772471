/*
 * A clickable text span that opens the terms-of-service page, whose address comes from string
 * resources. It draws its text underlined in partly transparent white, replacing the text's own
 * color.
 */
package app.chat.session

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.login.YooLoginActivity
import com.fenrotor.video.live.chat.utility.UIHelper

class ServiceLinkSpan(val loginActivity: YooLoginActivity) : ClickableSpan() {

    override fun onClick(widget: View) {
        // The activity both launches the page and supplies the resources that hold its address.
        UIHelper.openUrl(loginActivity, loginActivity.resources.getString(R.string.service_url))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
        ds.color = Color.parseColor("#99FFFFFF")
    }
}
