/*
 * Bottom sheet that lists the permissions passed in the "permission" argument as one row per kind,
 * and sends the user to the app's system settings page to grant them. initViews builds the rows
 * into PermissionViewModel's LiveData, and its observer feeds them to a MultiTypeAdapter. On
 * resume, each row's stored granted flag is compared with the live state, and the list is rebuilt
 * when any differs. The back key and outside touches do not cancel it, and onDestroy reports its
 * end to dismissListener.
 */
package app.permission

import com.drakeet.multitype.MultiTypeAdapter
import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.databinding.ListActionBinding
import app.ui.base.BaseBindingBottomSheet
import com.fenrotor.video.live.chat.BuildConfig
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.ui.widgets.BottomSpacingItemDecoration
import com.fenrotor.video.live.chat.utility.DeviceInfo

class PermissionSettingsDialog:BaseBindingBottomSheet<ListActionBinding>(),PermissionAdapter.Listener,
    View.OnClickListener {

    /**
     * Raw permission strings from the arguments, kept in order for buildPermissionItems to map
     * into rows.
     */
    private val permissions= arrayListOf<String>()
    lateinit var adapter: MultiTypeAdapter
    /**
     * Only tags the settings-click analytics event; when empty or null, that event is not sent.
     */
    private var source:String?=null
    /**
     * Per-build flags that fold the two location permissions, and the two storage permissions,
     * into one row each; every build resets them.
     */
    private var locationPermissionAdded=false
    private var storagePermissionAdded=false
    var dismissListener:DialogInterface.OnDismissListener?=null

    private lateinit var viewModel: PermissionViewModel


    override fun getLayoutId(): Int= R.layout.fragment_permission_settings_dialog


    /**
     * Runs on each return to the sheet, such as back from the settings screen, to pick up grants
     * made there.
     */
    override fun onResume() {
        super.onResume()
        val permissions = viewModel.items.value
        if (permissions == null || permissions.isEmpty() ) {
            return
        }
        var shouldRefresh=false
        // Stops at the first changed row, since one change is enough to rebuild the whole list
        // from permissions.
        for (i in permissions) {
            if(i is PermissionItem) {
                val isGranted = i.isGranted(YooApp.getContext())
                if (i.granted != isGranted) {
                    // Rebuild permission items.
                    i.granted=isGranted
                    shouldRefresh=true
                    break
                }
            }
        }
        if(shouldRefresh){
            // The new list reaches the adapter through the observer registered in initViews.
            viewModel.items.value=buildPermissionItems()
        }

    }

    override fun onPermissionClick(item: PermissionItem) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on destroy rather than on dismiss, so it fires however the sheet goes away.
        // The listener receives a null dialog and must accept that.
        // A configuration change only recreates the sheet, so the listener is not told then.
        if (activity?.isChangingConfigurations != true) dismissListener?.onDismiss(null)
    }


    /**
     * Reads arguments, registers the PermissionItem binder, fills the LiveData and wires the list.
     * The observer added at the end keeps the adapter in step with later rebuilds, such as those
     * from onResume.
     */
    override fun initViews() {
        viewModel=ViewModelProvider(this).get(PermissionViewModel::class.java)
        if(arguments!=null){
            source=requireArguments().getString("source")
            // A null list leaves permissions empty, which gives a sheet with no rows.
            requireArguments().getStringArrayList("permission")?.let { permissions.addAll(it) }
        }
        adapter= MultiTypeAdapter(ArrayList())
        adapter.register(PermissionItem::class.java,PermissionAdapter(this))

        if(viewModel==null){
            dismissAllowingStateLoss()
        }else {

            val items=buildPermissionItems()

            viewModel.items.value=items
            if(viewModel.items.value==null ){
                dismissAllowingStateLoss()
            }else {
                adapter.items=viewModel.items.value as List<Any>

                val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                        context,
                        androidx.recyclerview.widget.LinearLayoutManager.VERTICAL,
                        false)
                binding?.recyclerView?.layoutManager = layoutManager

                binding?.recyclerView?.addItemDecoration(BottomSpacingItemDecoration(DeviceInfo.dpToPx(context, 8)))
                binding?.recyclerView?.adapter = adapter
            }
        }

        // Bind this dialog as the layout's click handler variable.
        binding?.setVariable(40,this)
        binding?.textView?.text=getString(R.string.permission_new_prompt)
        // LiveData hands its current value to the observer once the fragment is started, so the
        // initial list passes through here too.
        viewModel.items.observe(this, Observer{
            val adapter=adapter as MultiTypeAdapter?
            if(it==null || adapter==null){
                dismissAllowingStateLoss()
                return@Observer
            }
            adapter.items=it as ArrayList<Any>
            adapter.notifyDataSetChanged()
        })

    }
    /**
     * Maps each string to a row in input order and skips unknown strings. POST_NOTIFICATIONS
     * yields a row only on TIRAMISU and later, and either storage or either location permission
     * yields one row that names both. For example, CAMERA, ACCESS_FINE_LOCATION,
     * ACCESS_COARSE_LOCATION, RECORD_AUDIO give three rows: camera, location and audio.
     */
    fun buildPermissionItems():ArrayList<PermissionItem>{
        val permissionItems= arrayListOf<PermissionItem>()
        locationPermissionAdded=false
        storagePermissionAdded=false
        for(permission in permissions){


            when(permission){

                Manifest.permission.POST_NOTIFICATIONS->{
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            val item = PermissionItem(R.string.permission_notification, R.drawable.ic_notification, arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS))
                            permissionItems.add(item)
                        }
                }
                Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE ->{
                    if(storagePermissionAdded){
                        // continue moves to the next string, so the second storage permission adds
                        // nothing.
                        continue
                    }else{
                        storagePermissionAdded=true
                        val item= PermissionItem(R.string.permission_storge, R.drawable.ic_storage, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE))
                        permissionItems.add(item)
                    }
                }
                Manifest.permission.CAMERA->{
                    val item= PermissionItem(R.string.permission_camera, R.drawable.ic_camera, arrayOf<String>(Manifest.permission.CAMERA))
                    permissionItems.add(item)
                }
                Manifest.permission.RECORD_AUDIO->{
                    val item= PermissionItem(R.string.permission_audio, R.drawable.ic_microphone, arrayOf<String>(Manifest.permission.RECORD_AUDIO))
                    permissionItems.add(item)
                }
                Manifest.permission.READ_PHONE_STATE->{
                    val item= PermissionItem(R.string.permission_phone, R.drawable.ic_phone, arrayOf<String>(Manifest.permission.READ_PHONE_STATE))
                    permissionItems.add(item)
                }
                Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION ->{
                    if(locationPermissionAdded){
                        continue
                    }else{
                        locationPermissionAdded=true
                        val item= PermissionItem(R.string.permission_location, R.drawable.ic_required_location, arrayOf<String>(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION))
                        permissionItems.add(item)
                    }
                }

            }
        }
        return permissionItems
    }

    /**
     * Clears the window background so only the layout draws. The key listener returns true for
     * KEYCODE_BACK, consuming it, so together with the cancel flags the sheet stays until a button
     * or its host dismisses it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        return dialog
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_close->{
                dismissAllowingStateLoss()
            }
            R.id.btn_request->{
                // With no attached activity the click is ignored and the sheet stays open.
                val context=activity?:return

                if(!TextUtils.isEmpty(source)) {
                    val params = AnalyticsEvents.newParams()
                    params.put("jid", SessionManager.lazyInstance.sessionAccountJid)
                    params.put("source", source)
                    AnalyticsEvents.reportEvent("event_go_to_settings_click", params)
                }
                // Opens this app's details page in system settings, identified by
                // BuildConfig.APPLICATION_ID, then closes the sheet.
                context.startActivity(Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                ).setData(Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)))
                dismissAllowingStateLoss()
            }
        }
    }

    companion object Factory{
        const val DEFAULT_INDEX = 0
        /**
         * Creates the sheet and shows it at once. If show throws, such as when called after the
         * activity saved its state, the sheet is added with state loss allowed instead. Any
         * exception from that is swallowed and the unshown instance is still returned.
         */
        fun newInstance(
                context: AppCompatActivity,
                permissions: java.util.ArrayList<String>?, source:String?
        ):PermissionSettingsDialog {
            val m=PermissionSettingsDialog()
            val args=Bundle()
            args.putString("source",source)
            args.putStringArrayList("permission",permissions)
            m.setArguments(args)
            try{
                m.show(context.supportFragmentManager,  PermissionSettingsDialog::class.java.name)
            }catch(e:Exception){
                try{
                    context.supportFragmentManager.beginTransaction()
                            .add(m, PermissionSettingsDialog::class.java.name)
                            .commitAllowingStateLoss()
                }catch(e2:Exception){ }
            }

            return m
        }

    }
}
