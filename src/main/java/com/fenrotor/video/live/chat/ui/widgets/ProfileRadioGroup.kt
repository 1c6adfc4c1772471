/*
 * Three radio buttons, each selected by tapping its row rather than the button itself. check(i)
 * keeps exactly one button checked and shows frameContainer only when index 1 is chosen. A row tap
 * calls check, then reports the index to the listener stored by init. setCities holds the city
 * list and switches between the tvFirst placeholder and tvSecond, which shows the comma-joined
 * cities followed by an edit hint.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import app.databinding.RadioTabsBinding as RadioGroupProfileBinding
import com.fenrotor.video.live.chat.R

class ProfileRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val mBinding = DataBindingUtil.inflate<RadioGroupProfileBinding>(LayoutInflater.from(context),
        R.layout.radio_group_profile, this, true)
    private var mCheckedChangeListener: RadioGroup.OnCheckedChangeListener? = null
    /**
     * rbs and items are parallel arrays, so the row at index i controls rbs[i].
     */
    private val rbs = arrayOf(mBinding.radioFirst, mBinding.radioSecond, mBinding.radioThird)
    private val items = arrayOf(mBinding.linearTop, mBinding.linearMiddle, mBinding.linearBottom)

    init {
        for (i in items.indices) {
            items[i].setOnClickListener(
                {
                    check(i)
                    // The listener gets a null group and the row index 0 to 2, not a view id as
                    // RadioGroup listeners usually do.
                    mCheckedChangeListener?.onCheckedChanged(null, i)
                })
        }
        // Starts with the first option checked and frameContainer hidden.
        check(0)
    }

    fun check(int: Int) {
        // Visibility is set before the range check. An out-of-range index such as 5 still hides
        // frameContainer but leaves the buttons unchanged.
        mBinding.frameContainer.visibility = if (int == 1) VISIBLE else GONE
        if (int < 0 || int >= rbs.size) return
        for (button in rbs) {
            button.isChecked = false
        }
        rbs[int].isChecked = true
    }

    /**
     * Returns the first checked index, or -1 when none is checked.
     */
    fun getCheckIndex(): Int {
        for (i in rbs.indices) {
            if (rbs[i].isChecked) return i
        }
        return -1
    }

    /**
     * Until this is called, row taps change the selection but notify no one.
     */
    fun init(onClickListener: View.OnClickListener?, checkedChangeListener: RadioGroup.OnCheckedChangeListener?) {
        this.mCheckedChangeListener = checkedChangeListener
        mBinding.frameContainer.setOnClickListener(onClickListener)
    }

    private var cities: List<String?>? = ArrayList()

    fun getCities(): List<String?>? {
        return cities
    }

    fun setCities(list: List<String?>?) {
        var list = list
        // A null list becomes an empty one, so getCities never returns null after this call.
        if (list == null) list = ArrayList()
        cities = list
        if (list.isNullOrEmpty()) {
            // tvSecond gets the add_city text but is hidden. The tvFirst placeholder shows
            // instead.
            mBinding.tvSecond.setText(R.string.add_city)
            mBinding.tvSecond.setVisibility(GONE)
            mBinding.tvFirst.setVisibility(VISIBLE)
        } else {
            mBinding.tvSecond.setVisibility(VISIBLE)
            mBinding.tvFirst.setVisibility(GONE)
            var cityText = ""
            // A null entry appears as "null" through the string template. The list ["A","B"]
            // builds "A,B,".
            for (city in list) {
                cityText += "$city,"
            }
            // The list is non-empty here, so a trailing comma always exists to drop. "A,B,"
            // becomes "A,B", and then the click_edit_city text is appended.
            cityText = cityText.substring(0, cityText.length - 1)
            val citySpend = context.getString(R.string.click_edit_city)
            cityText = cityText + citySpend
            mBinding.tvSecond.setText(cityText)
        }
    }
}
