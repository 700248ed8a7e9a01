/*
 * Builds and shows the app's dialogs in two ways. DialogX dialogs (BottomDialog, CustomDialog,
 * MessageDialog) get an OnBindView that hands the bound layout to a caller lambda. Plain
 * android.app.Dialog windows come from baseDialog, which sets gravity, width and height
 * explicitly. In both cases callers fill in their views inside the lambda, which receives the
 * dialog so it can dismiss itself. The notice dialogs and the address selector are built on these
 * helpers, with clickDelay guarding their buttons against repeated taps.
 */
package com.solvalin.mall.compose.ui.base.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ZBase
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.calendarpicker.core.DateUtils
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.mall.adapter.AddressSelectorAdapter
import com.solvalin.mall.http.resp.RegionListBean
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.luck.picture.lib.utils.DensityUtil
import java.util.Calendar
import java.util.Date

/**
 * The receiver view itself becomes the dialog's content, so body only gets the dialog and must
 * already hold references to any child views it needs.
 */
fun View.showBottomDialog(body: (BottomDialog) -> Unit) {
    BottomDialog.build()
        .setCustomView(object : OnBindView<BottomDialog>(this) {
            override fun onBind(dialog: BottomDialog, v: View?) {
                body(dialog)
            }
        }).setMaskColor(backgroundColor).show()
}

/**
 * The default button labels are read from the application's resources on each call. listener
 * receives true for the OK button and false for the cancel button, and is optional.
 */
fun showMessageDialog(
    title: String = "提示",
    message: String? = null,
    view: View? = null,
    confirmBtn: String? = ZBase.app.resources.getString(R.string.dialog_confirm_btn),
    cancelBtn: String? = ZBase.app.resources.getString(R.string.dialog_cancel_btn),
    listener: ((Boolean) -> Unit)? = null
): MessageDialog {
    val dialog = MessageDialog.build()
    dialog.setTitle(title)
    dialog.setMessage(message)
    dialog.setOkButton(confirmBtn) { baseDialog, v ->
        listener?.invoke(true)
        false
    }
    dialog.setCancelButton(cancelBtn) { baseDialog, v ->
        listener?.invoke(false)
        false
    }
    // The custom view is attached as it is: onBind is empty, so the caller must populate view
    // before passing it in.
    if (null != view) {
        dialog.setCustomView(object : OnBindView<MessageDialog>(view) {
            override fun onBind(dialog: MessageDialog, v: View) {}
        })
    }
    dialog.show()
    return dialog
}

/**
 * Parsed once, on first access, and shared as the mask color of the DialogX dialogs in this file.
 */
private val backgroundColor by lazy { Color.parseColor("#7F000000") }

/**
 * 防抖点击：[spaceTime] 毫秒内的重复点击被忽略
 */
private fun View.clickDelay(spaceTime: Long = 500L, action: () -> Unit) {
    // hash and lastClickTime are captured per call, so each view that calls clickDelay keeps its
    // own timing state. Calling setOnClickListener replaces any listener the view already had.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        // The first click finds hash still 0 (unless the view's hashCode is 0), records the time
        // and runs the action. With spaceTime 500, clicks at 1000, 1300 and 1600 ms run, are
        // skipped (300 ≤ 500) and run (600 > 500).
        if (hashCode() != hash) {
            hash = hashCode()
            lastClickTime = System.currentTimeMillis()
        } else {
            // A skipped click does not update lastClickTime, so the window is always measured from
            // the last click that ran.
            if (System.currentTimeMillis() - lastClickTime <= spaceTime) return@setOnClickListener
            lastClickTime = System.currentTimeMillis()
        }
        action()
    }
}

/**
 * sTime, eTime and the values passed to callback are epoch milliseconds. callback fires only when
 * the user picks a range, not when the picker is dismissed.
 */
fun Context.showDatePickerDialog(
    sTime: Long? = null,
    eTime: Long? = null,
    callback: (s: Long, e: Long) -> Unit
) {
    var startTimeInMillis = sTime ?: 0L
    var endTimeInMillis = eTime ?: 0L
    // The receiver must be an Activity; the cast throws for any other Context, such as the
    // application context.
    val picker = CalendarPicker(this as Activity?)
    val today: Date = Date(System.currentTimeMillis())
    val minDate: Calendar = DateUtils.calendar(today)
    // The earliest selectable date is two months back, moved to the last day of that month. For
    // example, a 15 March today gives 15 January, which becomes 31 January. The latest selectable
    // date is today.
    minDate.add(Calendar.MONTH, -2)
    minDate.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(minDate.time))
    val maxDate: Calendar = DateUtils.calendar(today)
    maxDate.time = today
    picker.setRangeDate(minDate.time, maxDate.time)
    // The default range applies only when both bounds are missing or 0: today minus 6 × 86,400,000
    // ms, which gives seven days including today. If only one bound is given, the other stays 0.
    if (startTimeInMillis == 0L && endTimeInMillis == 0L) {
        startTimeInMillis = today.time - (1000L * 60 * 60 * 24 * 6)
        endTimeInMillis = today.time
    }
    picker.setIntervalNotes("开始", "结束")
    picker.enablePagerSnap()
    picker.setSelectedDate(startTimeInMillis, endTimeInMillis)
    picker.setOnRangeDatePickListener { startDate, endDate ->
        startTimeInMillis = startDate.time
        endTimeInMillis = endDate.time
        callback(startTimeInMillis, endTimeInMillis)
    }
    picker.show()
}

/**
 * 显示底部Dialog
 */
internal fun showBottomDialog(
    title: String? = null,
    resId: Int,
    body: (BottomDialog, v: View) -> Unit
): com.kongzue.dialogx.dialogs.BottomDialog =
    com.kongzue.dialogx.dialogs.BottomDialog.show(title,
        object : com.kongzue.dialogx.interfaces.OnBindView<BottomDialog>(resId) {
            // The inflated resId layout is passed to body. The OK button added after show()
            // dismisses the dialog itself inside its handler.
            override fun onBind(dialog: com.kongzue.dialogx.dialogs.BottomDialog, v: View) {
                body(dialog, v)
            }
        }).setOkButton(R.string.dialog_confirm_btn) { baseDialog, v ->
        baseDialog.dismiss(); false
    }

/**
 * Same as the titled variant, but the dialog has no title and no buttons, so body must provide a
 * way to close it.
 */
internal fun showBottomDialog(
    resId: Int,
    body: (BottomDialog, v: View) -> Unit
): com.kongzue.dialogx.dialogs.BottomDialog =
    com.kongzue.dialogx.dialogs.BottomDialog.show(object :
        com.kongzue.dialogx.interfaces.OnBindView<BottomDialog>(resId) {
        override fun onBind(dialog: com.kongzue.dialogx.dialogs.BottomDialog, v: View) {
            body(dialog, v)
        }
    })

/**
 * Confirm runs listener before dismissing, and cancel only dismisses. The other overloads dismiss
 * first and return the CustomDialog, while this one returns nothing.
 */
internal fun showNoticeDialog(content: String, listener: () -> Unit) {
    showCustomDialog(
        R.layout.dialog_notice, 0.8f
    ) { dialog, view ->
        view.findViewById<TextView>(R.id.contentText).text = content
        view.findViewById<TextView>(R.id.cancelText).clickDelay { dialog.dismiss() }
        view.findViewById<View>(R.id.confirmText).clickDelay {
            listener()
            dialog.dismiss()
        }
    }
}

/**
 * A null cancelText or okText keeps the label already defined in the dialog_notice layout.
 */
internal fun showNoticeDialog(
    content: String, cancelText: String? = null, okText: String? = null, listener: () -> Unit
) = showCustomDialog(
    R.layout.dialog_notice, 0.84f
) { dialog, view ->
    view.findViewById<TextView>(R.id.contentText).text = content
    view.findViewById<TextView>(R.id.cancelText).apply {
        cancelText?.let { this.text = it }
        clickDelay { dialog.dismiss() }
    }
    view.findViewById<TextView>(R.id.confirmText).apply {
        okText?.let { this.text = it }
        clickDelay {
            dialog.dismiss()
            listener()
        }
    }
}

/**
 * Both buttons dismiss before calling their listener, so a listener that opens another dialog runs
 * after this one has started closing.
 */
internal fun showNoticeDialog(
    content: String, cancelText: String? = null, okText: String? = null, cancelListener: () -> Unit, listener: () -> Unit
) = showCustomDialog(
    R.layout.dialog_notice, 0.84f
) { dialog, view ->
    view.findViewById<TextView>(R.id.contentText).text = content
    view.findViewById<TextView>(R.id.cancelText).apply {
        cancelText?.let { this.text = it }
        clickDelay {
            dialog.dismiss()
            cancelListener()
        }
    }
    view.findViewById<TextView>(R.id.confirmText).apply {
        okText?.let { this.text = it }
        clickDelay {
            dialog.dismiss()
            listener()
        }
    }
}

/**
 * The width is a fraction of the real screen width in pixels. For example, 0.8 × 1080 gives 864
 * px. The dialog is centred and uses the shared mask color.
 */
internal fun showCustomDialog(
    resId: Int, widthPercent: Float, body: (CustomDialog, v: View) -> Unit
): CustomDialog = CustomDialog.show(object : OnBindView<CustomDialog>(resId) {
    override fun onBind(dialog: com.kongzue.dialogx.dialogs.CustomDialog, v: View) {
        body(dialog, v)
    }
}).setAlign(CustomDialog.ALIGN.CENTER)
    .setWidth((widthPercent * DensityUtil.getRealScreenWidth(ZBase.app)).toInt())
    .setMaskColor(backgroundColor)

/**
 * A single RecyclerView shows three levels by swapping among three AddressSelectorAdapter
 * instances. The adapters' currentItem fields hold the chosen province, city and county between
 * clicks. The sheet is 0.7 of the real screen height, so 1680 px on a 2400 px screen.
 */
fun Activity.showAddressDialog(
    title: String? = null, areaBean: List<RegionListBean>, selectCounty: Boolean,
    onSelect: (province: RegionListBean, city: RegionListBean, county: RegionListBean?) -> Unit
) = showBottomDialog(this, R.layout.dialog_adress_selector, 0.7f) { dialog, view ->
    val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
    // When title is null, the title text from the layout stays as it is.
    title?.let { tvTitle.text = it }
    val tvAddress1 = view.findViewById<TextView>(R.id.tv_address1)
    val tvAddress2 = view.findViewById<TextView>(R.id.tv_address2)
    val tvAddress3 = view.findViewById<TextView>(R.id.tv_address3)
    view.findViewById<View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
    val rcvAddressList = view.findViewById<RecyclerView>(R.id.rcv_address_list)
    rcvAddressList.layoutManager = LinearLayoutManager(this)

    // The province level lists areaBean. The lower levels are filled from each chosen item's
    // children.
    val adapter1 = AddressSelectorAdapter()
    adapter1.setList(areaBean)
    rcvAddressList.adapter = adapter1
    val adapter2 = AddressSelectorAdapter()
    val adapter3 = AddressSelectorAdapter()

    // Choosing a province clears the city and county choices, then shows that province's children
    // as the city list.
    adapter1.setOnItemClickListener { adapter, view, position ->
        tvAddress2.text = "请选择"
        adapter2.currentItem = null
        adapter3.currentItem = null
        val item = adapter1.getItem(position)
        adapter1.currentItem = item
        tvAddress1.text = item.regionName
        adapter2.setList(item.children)
        rcvAddressList.adapter = adapter2
    }

    adapter2.setOnItemClickListener { adapter, view, position ->
        val item = adapter2.getItem(position)
        adapter2.currentItem = item

        // When selectCounty is true, a third level is shown. Otherwise the city click completes
        // the selection and onSelect gets null for the county.
        if (selectCounty) {
            tvAddress3.text = "请选择"
            adapter3.currentItem = null
            tvAddress2.text = item.regionName
            adapter3.setList(item.children)
            rcvAddressList.adapter = adapter3
        } else {
            // onSelect runs before dismiss here, while the county handler below dismisses first.
            if (adapter1.currentItem != null && adapter2.currentItem != null) {
                onSelect(adapter1.currentItem!!, adapter2.currentItem!!, null)
                dialog.dismiss()
            }
        }
    }

    adapter3.setOnItemClickListener { adapter, view, position ->
        val item = adapter3.getItem(position)
        adapter3.currentItem = item
        tvAddress3.text = item.regionName
        // The dialog closes on any county click; onSelect fires only when all three levels have a
        // current item.
        dialog.dismiss()
        if (adapter1.currentItem != null && adapter2.currentItem != null && adapter3.currentItem != null) {
            onSelect(adapter1.currentItem!!, adapter2.currentItem!!, adapter3.currentItem!!)
        }
    }
    // Tapping a level label goes back to that list and blanks the labels below it. It does not
    // clear the adapters' currentItem values.
    tvAddress1.setOnClickListener {
        tvAddress2.text = ""
        tvAddress3.text = ""
        rcvAddressList.adapter = adapter1
    }

    // Only the first two labels navigate back; tv_address3 has no click listener.
    tvAddress2.setOnClickListener {
        tvAddress3.text = ""
        rcvAddressList.adapter = adapter2
    }
}

/**
 * 弹窗
 * @param context  上下文
 * @param resource 布局
 * @param anim     进入动画
 * @param gravity  显示位置
 * @param width    宽
 * @param height   高
 * @param listener 点击事件
 */
private fun baseDialog(
    context: Activity,
    resource: Int,
    anim: Int,
    cancelable: Boolean,
    outside: Boolean,
    gravity: Int,
    width: Int,
    height: Int,
    listener: (Dialog, View) -> Unit
): Dialog {
    // Dialog windows are created with the app's R.style.dialog theme. Every caller in this file
    // passes 0 for anim.
    val dialog = Dialog(context, R.style.dialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // Inflating with a null parent drops the root element's layout_ attributes; size and placement
    // come only from the window attributes set below.
    val view: View = LayoutInflater.from(context).inflate(resource, null)
    dialog.setContentView(view)
    dialog.setCancelable(cancelable)
    dialog.setCanceledOnTouchOutside(outside)
    val window: Window? = dialog.window
    window?.setWindowAnimations(anim)
    window?.setGravity(gravity)
    // The width and height are either LayoutParams constants such as MATCH_PARENT and
    // WRAP_CONTENT, or pixel sizes computed by the callers.
    val lp: WindowManager.LayoutParams? = window?.attributes
    lp?.width = width
    lp?.height = height
    window?.attributes = lp
    // A finishing Activity cannot host a new window, so show() is skipped in that case.
    if (!context.isFinishing) {
        dialog.show()
    }
    // listener runs after show() and also runs when show() was skipped, so callers always get a
    // bound view and dialog back.
    listener.invoke(dialog, view)
    return dialog
}

/**
 * 底部弹窗
 * @param context  上下文
 * @param resource 布局控件
 * @param listener 点击事件
 */
fun showBottomDialog(
    context: Activity,
    resource: Int,
    cancelable: Boolean,
    outside: Boolean,
    listener: (Dialog, View) -> Unit
) {
    // A bottom sheet at full width and content height, with the caller choosing whether back
    // presses and outside taps close it.
    baseDialog(
        context,
        resource,
        0,
        cancelable,
        outside,
        Gravity.BOTTOM,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        listener
    )
}


/**
 * The same bottom sheet, closable both by back press and by tapping outside.
 */
fun showBottomDialog(
    context: Activity,
    resource: Int,
    listener: ((Dialog, View) -> Unit)
) {
    baseDialog(
        context,
        resource,
        0,
        true,
        true,
        Gravity.BOTTOM,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        listener
    )
}

/**
 * 底部弹窗
 * @param context  上下文
 * @param resource 布局控件
 * @param listener 点击事件
 */
fun showBottomDialog(
    context: Activity,
    resource: Int,
    heightPercent: Float,
    listener: ((Dialog, View) -> Unit)
) {
    // The height is a fraction of the real screen height in pixels. For example, 0.5 × 2000 gives
    // 1000 px.
    baseDialog(
        context,
        resource,
        0,
        true,
        true,
        Gravity.BOTTOM,
        ViewGroup.LayoutParams.MATCH_PARENT,
        (DensityUtil.getRealScreenHeight(context) * heightPercent).toInt(),
        listener
    )
}


/**
 * 中间弹窗
 * @param context  上下文
 * @param resource 布局控件
 * @param listener 点击事件
 */
fun showCenterDialog(
    context: Activity, resource: Int, widthPercent: Float, listener: ((Dialog, View) -> Unit)
) {
    // A centred window at widthPercent of the real screen width and content height, closable by
    // back press and by tapping outside.
    baseDialog(
        context,
        resource,
        0,
        true,
        true,
        Gravity.CENTER,
        ((DensityUtil.getRealScreenWidth(context)) * widthPercent).toInt(),
        ViewGroup.LayoutParams.WRAP_CONTENT,
        listener
    )
}


/**
 * 中间弹窗
 * @param context  上下文
 * @param resource 布局控件
 * @param listener 点击事件
 */
fun showCenterDialog(
    context: Activity,
    resource: Int,
    widthPercent: Float,
    cancelable: Boolean,
    outside: Boolean,
    listener: ((Dialog, View) -> Unit)
) {
    // The same centred window, with the caller controlling back-press and outside-tap dismissal.
    baseDialog(
        context,
        resource,
        0,
        cancelable,
        outside,
        Gravity.CENTER,
        ((DensityUtil.getRealScreenWidth(context)) * widthPercent).toInt(),
        ViewGroup.LayoutParams.WRAP_CONTENT,
        listener
    )
}

/**
 * The receiver Activity is not used; the dialog is built through the DialogX showCustomDialog. A
 * null title clears the title TextView.
 */
fun FragmentActivity.showNoticeDialog(
    title: String? = "提示",
    content: String,
    cancel: () -> Unit,
    confirm: () -> Unit
) {
    // Both buttons run their callback before dismissing, and each is debounced through clickDelay.
    showCustomDialog(R.layout.dialog_notice, 0.8f) { dialog, contentView ->
        contentView.findViewById<TextView>(R.id.titleTv).text = title
        contentView.findViewById<TextView>(R.id.contentText).text = content
        contentView.findViewById<TextView>(R.id.cancelText).clickDelay {
            cancel()
            dialog.dismiss()
        }
        contentView.findViewById<View>(R.id.confirmText).clickDelay {
            confirm()
            dialog.dismiss()
        }
    }
}
