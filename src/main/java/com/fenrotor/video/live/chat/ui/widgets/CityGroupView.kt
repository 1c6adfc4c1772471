/*
 * Shows up to three chosen city names in three text views, in list order, and removes a city when
 * its view is tapped. addCity and the tap handler both change mCities and then call refresh.
 * refresh hides every view and shows the first mCities.size of them, so view i always shows
 * mCities[i].
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.fenrotor.video.live.chat.R
import app.databinding.ThreeTextViewBinding

class CityGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var mCities: MutableList<String> = arrayListOf<String>()
    private val mTvList: Array<TextView>

    init {
        val mBinding = DataBindingUtil.inflate<ThreeTextViewBinding>(LayoutInflater.from(context), R.layout.view_city_group, this, true)
        mTvList = arrayOf(mBinding.firstText, mBinding.secondText, mBinding.thirdText)
        mTvList.forEachIndexed { index, textView -> textView.setOnClickListener { OnCityTagClick(index, it) } }
    }

    /**
     * Returns the backing list itself, not a copy, so changes made through it appear only after
     * the next refresh.
     */
    val cities: MutableList<String>
        get() = mCities

    private fun OnCityTagClick(index: Int, view: View) {
        // Hidden views take no taps, so index always names a shown city.
        mCities.removeAt(index)
        refresh()
    }

    private fun refresh() {
        mTvList.forEach { it.visibility = INVISIBLE }
        val citiesSize = mCities.size
        for (i in 0 until citiesSize) {
            val city = mCities[i]
            mTvList[i].text = city
            mTvList[i].visibility = VISIBLE
        }
    }

    private fun setCities(cities: MutableList<String>) {
        mCities = cities
        refresh()
    }


    fun addCity(city: String) {
        if (TextUtils.isEmpty(city)) return
        if (mCities.contains(city)) return
        // The cap of three matches the three text views that refresh fills.
        if (mCities.size == 3) {
            Toast.makeText(context, R.string.reach_city_limit, Toast.LENGTH_SHORT).show()
            return
        }
        mCities.add(city)
        refresh()
    }

}
