/*
 * Shows a bottom sheet that cannot be cancelled and lists the runtime permissions the app asks
 * for, with each row showing whether that permission is already granted. initViews builds the list
 * with buildPermissionList, stores it in PermissionViewModel.items and gives it to a
 * MultiTypeAdapter that uses PermissionAdapter for each PermissionItem. Tapping an ungranted row
 * requests its permissions through PermissionHelper and logs an analytics click. onResume checks
 * the items again and publishes a new list when any status has changed. If a dismissListener is
 * set, onDestroy calls it.
 */
package app.permission

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvents
import app.billing.payment.BackKeyListener
import app.billing.select.ClickDispatcher
import app.databinding.ButtonRecyclerBinding
import app.ui.badge.ResultObserver
import app.ui.base.BaseBindingBottomSheet
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.ui.widgets.BottomSpacingItemDecoration
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper
import app.permission.PermissionHelper
import com.drakeet.multitype.MultiTypeAdapter

class PermissionDialogFragment : BaseBindingBottomSheet<ButtonRecyclerBinding>(), PermissionAdapter.Listener {
    private var viewModel: PermissionViewModel? = null
    /**
     * Created in initViews and null until then; PermissionItem is registered on it before it is
     * attached to listView.
     */
    var adapter: MultiTypeAdapter? = null
    /**
     * Set by callers before the sheet is shown; onDestroy calls it with a null dialog argument
     * instead of calling it on dismiss.
     */
    var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.getWindow()
        if (null != window) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Neither a back-key cancel nor a touch outside closes the sheet; back-key events go to
        // the key listener set below.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(BackKeyListener(2))

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != dismissListener) {
            dismissListener!!.onDismiss(null)
        }
    }

    /**
     * Checks each item against the live permission state, because grants can change while the
     * fragment is paused, for example during the request started in onPermissionClick.
     */
    override fun onResume() {
        super.onResume()
        val viewModel = viewModel
        if (null != viewModel) {
            if (null != viewModel.items.value && !viewModel.items.value!!.isEmpty()) {
                var updated = false
                // The loop stops at the first changed item because the rebuild below creates new
                // PermissionItems, and each one computes granted when it is built, so every row is
                // refreshed anyway.
                for (item in viewModel.items.value!!) {
                    if (item is PermissionItem) {
                        val granted = item.isGranted(YooApp.getInstance())
                        if (item.granted != granted) {
                            item.granted = granted
                            updated = true
                            break
                        }
                    }
                }
                if (updated) {
                    // The new list goes to the observer that initViews registers on items.
                    viewModel.items.setValue(buildPermissionList())
                }
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_permission_dialog

    override fun initViews() {
        viewModel = ViewModelProvider(this).get(
            PermissionViewModel::class.java
        )
        adapter = MultiTypeAdapter(ArrayList<Any>())
        adapter!!.register(PermissionItem::class.java, PermissionAdapter(this))
        if (null == viewModel) {
            dismissAllowingStateLoss()
        } else {
            viewModel!!.items.setValue(buildPermissionList())
            if (viewModel!!.items.getValue() == null) {
                dismissAllowingStateLoss()
            } else {
                // The adapter gets a snapshot of the current LiveData value with null entries
                // removed; later values published to items do not change this list directly.
                adapter!!.items = viewModel!!.items.getValue()!!.filterNotNull()
                val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding?.listView?.setLayoutManager(layoutManager)
                // Adds 8 dp of spacing, converted to pixels for the current device.
                binding?.listView?.addItemDecoration(
                    BottomSpacingItemDecoration(
                        DeviceInfo.dpToPx(
                            context,
                            8
                        )
                    )
                )
                binding?.listView?.adapter = adapter
            }
        }

        binding?.actionButton?.setOnClickListener(ActionClickListener(this, 0))
        binding?.closeIcon?.setOnClickListener(ClickDispatcher(this, 23))
        binding?.titleText?.text = getString(R.string.permission_new_prompt)

        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        viewModel?.items?.observe(this, ResultObserver(this, 6))
        AnalyticsEvents.reportEventWithParams("event_signin_permission_required_show")
    }

    /**
     * Handles a row tap. It returns early when the item is already granted or the fragment has no
     * activity. Otherwise it asks for the permissions only when the activity is alive and
     * PermissionHelper reports that they are not all held.
     */
    override fun onPermissionClick(item: PermissionItem) {
        if (item.isGranted(context)) {
            return
        }
        if (null == activity) {
            return
        }
        if (UIHelper.isActivityAlive(activity)) {
            val needPermissions = item.requiredPermissions
            if (!PermissionHelper.checkPermissions(requireActivity(), *needPermissions)) {
                PermissionHelper.requestPermissions(requireActivity(), "", 0, *needPermissions)
            }
        }
        // This analytics click is logged for any tap that gets past the early returns, even when
        // no request was made. titleRes serves as the key for the analytics name, so a new entry
        // in buildPermissionList needs a matching branch here or it logs nothing.
        when (item.titleRes) {
            R.string.permission_audio -> AnalyticsEvents.logSigninPermissionRequiredClick("microphone")
            R.string.permission_camera -> AnalyticsEvents.logSigninPermissionRequiredClick("camera")
            R.string.permission_location -> AnalyticsEvents.logSigninPermissionRequiredClick("location")
            R.string.permission_notification -> AnalyticsEvents.logSigninPermissionRequiredClick("notification")
            R.string.permission_phone -> AnalyticsEvents.logSigninPermissionRequiredClick("phone")
            R.string.permission_storge -> AnalyticsEvents.logSigninPermissionRequiredClick("storage")
        }
    }

    /**
     * Every call returns a new list of new items in a fixed order: camera, phone state, location
     * (coarse and fine), microphone, then one entry that depends on the OS version, five items in
     * total.
     */
    fun buildPermissionList(): ArrayList<PermissionItem>  {
        val permissionItemList: ArrayList<PermissionItem> = ArrayList<PermissionItem>()

        //打开摄像头
        permissionItemList.add(
            PermissionItem(R.string.permission_camera, R.drawable.ic_camera, arrayOf<String>(
                Manifest.permission.CAMERA
            )
            )
        )
        //获取手机状态
        permissionItemList.add(
            PermissionItem(R.string.permission_phone, R.drawable.ic_phone, arrayOf<String>(
                Manifest.permission.READ_PHONE_STATE
            ))
        )
        //位置
        permissionItemList.add(
            PermissionItem(R.string.permission_location, R.drawable.ic_required_location, arrayOf<String>(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            )
        )
        //录制音频
        permissionItemList.add(
            PermissionItem(R.string.permission_audio, R.drawable.ic_microphone, arrayOf<String>(
                Manifest.permission.RECORD_AUDIO
            )
            )
        )
        // From API 33 (TIRAMISU) notifications need a runtime grant, so the notification row takes
        // the storage row's place; older versions ask for external storage read and write instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 通知栏
            permissionItemList.add( 
                PermissionItem(R.string.permission_notification,  R.drawable.ic_notification, arrayOf<String>(
                    Manifest.permission.POST_NOTIFICATIONS
                )
                )
            )
        }else {
            //存储
            permissionItemList.add(
                PermissionItem(R.string.permission_storge, R.drawable.ic_storage, arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                )
            )
        }
        return permissionItemList
    }

    companion object {
        const val defaultFlag: Int = 0
    }
}
