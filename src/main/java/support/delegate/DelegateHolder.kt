/*
 * Implements many unrelated callback and delegate interfaces in a single class, whose instances
 * carry a kind code and a target object. Each override casts target to the type it needs and
 * forwards to it, so a holder must only be used through the interface that matches its target, or
 * the call fails with ClassCastException. Some methods also branch on kind: the menu callbacks
 * split kind 0 from every other kind, toString treats kind 4 specially, and transactRequest splits
 * kind 8 from every other kind. The secondary constructors fix the kind and derive the target from
 * their arguments, such as a camera quirk, a content provider client, a ContentInfo or a module
 * install request.
 */
package support.delegate

import androidx.appcompat.view.menu.MenuHoverRunnable

import androidx.camera.core.impl.Quirks

import android.content.ClipData
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.net.Uri
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets

import com.google.android.gms.common.internal.GmsClient
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.ModuleInstallClient
import com.google.android.gms.internal.ModuleInstallRequest
import com.google.android.gms.internal.ModuleInstallServiceProxy
import com.google.android.gms.internal.ParcelHelper
import com.google.android.gms.internal.StatusCallback
import com.google.android.gms.internal.TelemetryServiceProxy
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.internal.InsetsHolder

import androidx.recyclerview.widget.RecyclerView

import androidx.appcompat.app.AppCompatDelegateImpl
import androidx.appcompat.view.menu.CascadingMenuPopup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.SubMenuBuilder
import androidx.appcompat.widget.ActionMenuPresenter
import androidx.appcompat.widget.WidgetListener
import androidx.core.provider.FontProvider
import androidx.core.view.ContentInfoCompat

import app.language.list.LanguageAdapter
import app.language.list.ItemFilter
import com.garleria.alltrans.viewui.PhotoImageActivity

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.UpdateDataTransform

import kotlinx.coroutines.flow.Flow

import androidx.appcompat.widget.MenuItemHoverListener
import androidx.appcompat.widget.SearchView

import androidx.camera.camera2.internal.ZoomControl.ZoomImpl
import androidx.camera.camera2.impl.Camera2ImplConfig
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.quirk.DelegateHolderCameraQuirk
import androidx.camera.camera2.internal.compat.quirk.DelegateHolderDeviceQuirk
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import androidx.camera.core.impl.utils.futures.FutureCallback
import app.camera.ImageCapture

// 多个接口的共用实现，kind 决定用途，target 为对应的目标对象
open class DelegateHolder(@JvmField val kind: Int, @JvmField val target: Any?) :
    MenuPresenter.Callback, OnApplyWindowInsetsListener, FontProvider.ContentQueryWrapper,
    MenuItemHoverListener, ContentInfoCompat.Compat, WidgetListener,
    SearchView.OnQueryTextListener, ZoomImpl, CorruptionHandler,
    DataStore, FutureCallback<Void> {

    /**
     * Always 1.0, matching the floor that getMaxZoom() clamps the maximum to.
     */
    override fun getMinZoom(): Float = 1.0f

    // 最大数字变焦倍率，缺失或小于 1 时返回 1
    override fun getMaxZoom(): Float {
        // Target must be a CameraCharacteristicsCompat, so only holders built with one can serve
        // as ZoomImpl. Example: a reported 0.8 yields 1.0 and a reported 4.0 yields 4.0.
        val maxZoom = (target as CameraCharacteristicsCompat).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
            ?: return 1.0f
        if (maxZoom < 1.0f) {
            return 1.0f
        }
        return maxZoom
    }

    /**
     * The target is the value of the camera quirk when the Quirks set contains it, and null
     * otherwise.
     */
    constructor(quirks: Quirks) : this(17, (quirks.get(DelegateHolderCameraQuirk::class.java) as DelegateHolderCameraQuirk?)?.value)

    /**
     * Reads the device-wide quirk list rather than a per-camera one; the target is null when the
     * quirk is not present.
     */
    constructor() : this(18, DeviceQuirks.QUIRKS.get(DelegateHolderDeviceQuirk::class.java))


    /**
     * The client is null when no provider matches the uri. query() and close() both accept null.
     */
    constructor(context: Context, uri: Uri) : this(
        2,
        context.contentResolver.acquireUnstableContentProviderClient(uri)
    )

    /**
     * This is the kind that toString checks. getWrapped, getFlags, getSource and getClip all read
     * this ContentInfo.
     */
    constructor(contentInfo: ContentInfo) : this(4, contentInfo)


    /**
     * Only request is kept as target. transactRequest's else branch writes it as the options
     * parcelable.
     */
    constructor(host: ModuleInstallClient, request: ModuleInstallRequest) : this(9, request)

    override fun onCloseMenu(menu: MenuBuilder?, allMenusAreClosing: Boolean) {
        // Kind 0 holders wrap an AppCompatDelegateImpl, and every other kind is treated as
        // wrapping an ActionMenuPresenter.
        if (this.kind == 0) {
            (this.target as AppCompatDelegateImpl).checkCloseActionMenu(menu)
        } else {
            // Closing a submenu also closes the root of its menu tree before the close is reported
            // to the presenter's callback.
            if (menu is SubMenuBuilder) {
                menu.mParentMenu.rootMenu.close(false)
            }
            (target as ActionMenuPresenter).mCallback?.onCloseMenu(menu, allMenusAreClosing)
        }
    }

    override fun addRequestOption(builder: Camera2ImplConfig.Builder?) {

    }

    /**
     * Kind 0 always reports the menu as handled. Other kinds return false for target.mMenu itself.
     */
    override fun onOpenSubMenu(menu: MenuBuilder?): Boolean {
        // For kind 0 the result is true even when the window has no callback; menu!! throws only
        // when a callback exists and menu is null.
        return if (kind == 0) {
            val callback = (target as AppCompatDelegateImpl).mWindow.callback
            // 108 为支持库的 FEATURE_SUPPORT_ACTION_BAR
            callback?.onMenuOpened(108, menu!!)
            true
        } else {
            val presenter = target as ActionMenuPresenter

            // This is an identity check: opening the presenter's own root menu returns false. Any
            // other menu must be a SubMenuBuilder, and it is forwarded, with false when the
            // presenter has no callback.
            if (menu !== presenter.mMenu) {
                (menu as SubMenuBuilder).mItem.javaClass
                presenter.javaClass
                presenter.mCallback?.onOpenSubMenu(menu) ?: false
            } else {
                false
            }
        }
    }

    /**
     * The transform is wrapped in UpdateDataTransform before the wrapped DataStore applies it, so
     * this holder acts as a DataStore whose data and updates both come from target.
     */
    override suspend fun updateData(transform: Function2<*, *, *>): Any? {
        val merged = UpdateDataTransform(transform, null)
        return (target as DataStore).updateData(merged)
    }

    /**
     * Each change to the query re-filters the language list inside the bottom sheet of the target
     * PhotoImageActivity, and returns true so the change counts as handled.
     */
    override fun onQueryTextChange(query: String?): Boolean {
        val bottomSheetDialog = (this.target as PhotoImageActivity).bottomSheetDialog
        val recyclerView = bottomSheetDialog.findViewById<RecyclerView>(com.garleria.alltrans.R.id.languageRecyclerView)
        val languageAdapter = recyclerView?.adapter as LanguageAdapter
        ItemFilter(languageAdapter).filter(query)
        return true
    }

    /** Submitting filters nothing more than the typed text already did. */
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun resetZoom() {
    }

    override fun query(
        uri: Uri?,
        projection: Array<String>?,
        selectionArgs: Array<String>?
    ): Cursor? {
        // A null uri throws at uri!!. A RemoteException from the provider is logged and turned
        // into a null cursor, which callers must therefore expect.
        val client = target as ContentProviderClient? ?: return null
        try {
            return client.query(uri!!, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            return null
        }
    }

    /**
     * Only callbacks posted with this menu as the token are removed, which matches the token that
     * onItemHoverEnter uses.
     */
    override fun onItemHoverExit(menu: MenuBuilder?, item: MenuItem?) {
        (target as CascadingMenuPopup).mSubMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * Target must be a function that maps the corruption exception to the replacement value the
     * store should use.
     */
    override fun handleCorruption(input: CorruptionException): Any? {
        return (target as Function1<CorruptionException, Any?>).invoke(input)
    }

    override fun getWrapped(): ContentInfo = target as ContentInfo

    override fun getFlags(): Int = (target as ContentInfo).flags
    override fun getSource(): Int = (target as ContentInfo).source
    override fun getClip(): ClipData = (target as ContentInfo).clip

    override fun onFailure(exception: Throwable?) {
    }

    /**
     * Success runs the target Runnable, while failure is ignored.
     */
    override fun onSuccess(result: Void?) {
        (target as Runnable).run()
    }

    /**
     * A null client is skipped through ?., so close can be called on a holder whose provider
     * lookup found nothing.
     */
    override fun close() {
        (target as ContentProviderClient?)?.release()

    }

    override fun onCaptureResult(result: TotalCaptureResult?) {
    }

    override fun getData(): Flow<*> {
        return (target as DataStore).data

    }

    /**
     * Copies the system bar, gesture and mandatory gesture insets into the InsetsHolder and
     * applies them. The same insets are returned, so they are not consumed and still reach child
     * views.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val holder = this.target as InsetsHolder
        holder.systemBarInsets = systemBarsInsets
        holder.systemGestureInsets = insets.getInsets(WindowInsets.Type.systemGestures())
        holder.mandatorySystemGestureInsets = insets.getInsets(WindowInsets.Type.mandatorySystemGestures())
        holder.applyInsets()
        return insets
    }

    /**
     * Cancels everything pending, then schedules the entry after menu in mShowingMenus, using menu as
     * the token so onItemHoverExit() can cancel it. Example: menu at index 2 of 3 entries gives
     * nextIndex 3 and nextMenu null, which is still posted. If menu is absent, nothing is posted.
     */
    override fun onItemHoverEnter(menu: MenuBuilder?, item: MenuItemImpl?) {
        val popup = (this.target as CascadingMenuPopup)
        val hoverHandler = popup.mSubMenuHoverHandler
        hoverHandler.removeCallbacksAndMessages(null)
        val showingMenus = popup.mShowingMenus
        val size = showingMenus.size
        var nextIndex = -1
        // This is a linear search by identity, so a menu that is equal but not the same instance
        // is treated as absent.
        var index = 0
        while (true) {
            if (index >= size) {
                break
            } else if (menu === (showingMenus[index] as CascadingMenuPopup.CascadingMenuInfo).menu) {
                nextIndex = index + 1
                break
            } else {
                index++
            }
        }
        if (nextIndex != -1) {
            val nextMenu: CascadingMenuPopup.CascadingMenuInfo? = if (nextIndex < showingMenus.size) {
                showingMenus[nextIndex] as CascadingMenuPopup.CascadingMenuInfo
            } else null

            // 延迟 200 毫秒后执行
            hoverHandler.postAtTime(
                MenuHoverRunnable(this, nextMenu, item, menu, 7),
                menu,
                SystemClock.uptimeMillis() + 200L
            )
        }
    }

    override fun toString(): String {
        // Only kind 4 holders print their wrapped ContentInfo; every other kind uses the default
        // Object text.
        if (kind != 4) return super.toString()
        else return "ContentInfoCompat{${target as ContentInfo}}"
    }

    /**
     * request must be a GmsClient and out a TaskCompletionSource. Each parcel starts with the
     * service's interface token and writes its options as a presence flag, 0 or 1, followed by the
     * parcelable when present.
     */
    fun transactRequest(request: Any?, out: Any?) {
        val payload = target
        when (kind) {
            8 -> {
                val client = request as GmsClient
                val completion = out as TaskCompletionSource
                val binder = client.getService() as TelemetryServiceProxy
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(binder.descriptor)
                val options = payload as TelemetryData?
                if (options == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    options.writeToParcel(parcel, 0)
                }
                try {
                    // FLAG_ONEWAY: there is no reply parcel. The finally recycles the
                    // parcel even when transact throws, and completion is then not called.
                    binder.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY)
                } finally {
                    parcel.recycle()
                }
                // The task completes as soon as the one-way call is dispatched, without waiting
                // for any answer from the service.
                completion.setResult(null)
            }
            else -> {
                val client = request as GmsClient
                val completion = out as TaskCompletionSource
                // In this branch the completion source is handed to the callback binder and is not
                // completed by this method.
                val result = StatusCallback(completion)
                val binder = client.getService() as ModuleInstallServiceProxy
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(binder.descriptor)
                ParcelHelper.writeStrongBinder(parcel, result)
                val options = payload as ModuleInstallRequest?
                if (options == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    options.writeToParcel(parcel, 0)
                }
                // A null binder is written as the last field, after the request.
                ParcelHelper.writeStrongBinder(parcel, null)
                binder.transactOneWay(parcel, 2)
            }
        }
    }

    /**
     * Target must be an ImageCapture. The lock is the mLockedFlashMode object itself.
     */
    fun unlockFlashMode() {
        val imageCapture = this.target as ImageCapture
        synchronized(imageCapture.mLockedFlashMode) {
            // getAndSet(null) under the lock takes the locked flash mode exactly once.
            // trySetFlashModeToCameraControl() runs only when it differs from the current flashMode.
            val lockedFlashMode = imageCapture.mLockedFlashMode.getAndSet(null) as Int?
            if (lockedFlashMode != null && lockedFlashMode != imageCapture.flashMode) {
                imageCapture.trySetFlashModeToCameraControl()
            }
        }
    }
}
