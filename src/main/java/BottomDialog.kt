/*
 * Shows a bottom sheet where the user picks a date range, then passes the chosen start and end
 * milliseconds to callback. The start and end values are mutable locals shared by the listeners:
 * the time row's date picker writes them and shows them as yyyy-MM-dd, and confirm reads them.
 * Each of the three buttons debounces its clicks with its own hash and time pair. Confirm calls
 * callback and dismisses only when both values are nonzero; otherwise it shows a toast.
 */
import android.content.Context
import android.view.LayoutInflater
import com.sysavan.library.core.ext.timeMillisToString
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.compose.ui.base.dialog.showBottomDialog
import com.solvalin.mall.compose.ui.base.dialog.showDatePickerDialog
import com.solvalin.mall.databinding.BottomDialogTimeSelectBinding

/**
 * 底部时间段选择弹窗，选好开始和结束时间后回调
 */
fun Context.showBottomTimeDialog(callback: (Long, Long) -> Unit) {
    val binding = BottomDialogTimeSelectBinding.inflate(LayoutInflater.from(this))
    // Zero means "not chosen yet". Confirm checks for it, and the picker callback overwrites both
    // values.
    var startChooseTime = 0L
    var endChooseTime = 0L
    binding.root.showBottomDialog { dialog ->
        // 各按钮点击防抖：500ms 内的重复点击被忽略
        val cancelText = binding.cancelText
        var cancelHash = 0
        var cancelLastClickTime = 0L
        cancelText.setOnClickListener {
            // The first click only stores the view's hash and the time, and it goes through. Every
            // later click takes the else branch.
            if (cancelText.hashCode() != cancelHash) {
                cancelHash = cancelText.hashCode()
                cancelLastClickTime = System.currentTimeMillis()
            } else {
                // The gap is measured from the last accepted click, not the last tap. With an
                // accepted tap at t=1000, taps at 1300 and 1500 are dropped and a tap at 1501
                // passes.
                if (System.currentTimeMillis() - cancelLastClickTime <= 500L) {
                    return@setOnClickListener
                }
                cancelLastClickTime = System.currentTimeMillis()
            }
            dialog.dismiss()
        }
        val timeLayout = binding.RLTime
        var timeHash = 0
        var timeLastClickTime = 0L
        timeLayout.setOnClickListener {
            if (timeLayout.hashCode() != timeHash) {
                timeHash = timeLayout.hashCode()
                timeLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - timeLastClickTime <= 500L) {
                    return@setOnClickListener
                }
                timeLastClickTime = System.currentTimeMillis()
            }
            // Both values are replaced together, so a second pick replaces the whole earlier
            // range.
            showDatePickerDialog { startTime, endTime ->
                startChooseTime = startTime
                endChooseTime = endTime
                binding.startTimeText.text = startTime.timeMillisToString("yyyy-MM-dd")
                binding.endTimeText.text = endTime.timeMillisToString("yyyy-MM-dd")
            }
        }
        val confirmText = binding.confirmText
        var confirmHash = 0
        var confirmLastClickTime = 0L
        confirmText.setOnClickListener {
            if (confirmText.hashCode() != confirmHash) {
                confirmHash = confirmText.hashCode()
                confirmLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - confirmLastClickTime <= 500L) {
                    return@setOnClickListener
                }
                confirmLastClickTime = System.currentTimeMillis()
            }
            // If either value is still zero, no range has been picked, so the dialog stays open.
            if(startChooseTime==0L || endChooseTime ==0L){
                "请选择时间".anyToast()
            }else{
                callback(startChooseTime,endChooseTime)
                // Dismiss comes after callback, so the callback runs while the dialog is still
                // showing.
                dialog.dismiss()
            }
        }

    }
}
