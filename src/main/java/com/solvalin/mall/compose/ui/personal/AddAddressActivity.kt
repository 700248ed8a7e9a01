/*
 * Screen for entering a new delivery address or editing one passed in the "address" extra, then
 * saving it through AddAddressViewModel. initView prefills the form when editing, wires debounced
 * click handlers and observes view-model LiveData, while initData requests region data for the
 * province/city/district picker. Picker choices and location results travel through view-model
 * LiveData back into the form fields. On save, each required field is checked in turn, with a
 * toast of the field's hint for the first empty one. When addAddressState emits, the screen
 * closes, first returning the result to the caller when fromType is not 0.
 */
package com.solvalin.mall.compose.ui.personal

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showAddressDialog
import com.solvalin.mall.compose.vm.AddAddressViewModel
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcAddAddressBinding
import com.solvalin.mall.http.resp.Address
import com.solvalin.mall.http.resp.AddressItem
import com.solvalin.mall.http.resp.RegionListBean

//  Runs action on click, ignoring repeated clicks within spaceTime milliseconds
private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline action: () -> Unit) {
    // hash and lastClickTime are captured per call, so each view given clickDelay keeps its own
    // debounce state; the first click records the view's hash and fires, and later clicks fire
    // only once more than spaceTime ms have passed since the last firing.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        if (this@clickDelay.hashCode() != hash) {
            hash = this@clickDelay.hashCode()
            lastClickTime = System.currentTimeMillis()
            action()
        } else if (System.currentTimeMillis() - lastClickTime > spaceTime) {
            lastClickTime = System.currentTimeMillis()
            action()
        }
    }
}

class AddAddressActivity : CommonActivity<AcAddAddressBinding>() {

    val viewModel: AddAddressViewModel by ViewModelLazy(
        AddAddressViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    //  地址详情
    val editAddressItem by lazy {
        intent.getSerializableExtra("address") as? AddressItem
    }

    //  编辑地址，保存且使用
    private val fromType by lazy {
        // Missing extra gives 0; a non-zero value switches the button label to "save and use" and
        // makes the saved result go back to the caller.
        intent?.getIntExtra("fromType", 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        setSwitchColor(viewBinding.scSwitch)
        if (fromType != null && fromType != 0) viewBinding.tvSaveAddress.text = "保存并使用"
        viewBinding.ivBack.clickDelay {
            finish()
        }
        viewBinding.tvSaveAddress.clickDelay {
            val deliveryName = viewBinding.tvDeliveryName.text.toString()
            if (TextUtils.isEmpty(deliveryName)) {
                viewBinding.tvDeliveryName.hint.toString().anyToast()
                return@clickDelay
            }
            val mobile = viewBinding.tvDeliveryMobile.text.toString()
            if (TextUtils.isEmpty(mobile)) {
                viewBinding.tvDeliveryMobile.hint.toString().anyToast()
                return@clickDelay
            }
            val addressAll = viewBinding.tvAddressAll.text.toString()
            // The text "null" is treated as empty alongside a blank field.
            if (TextUtils.isEmpty(addressAll) || "null" == addressAll) {
                viewBinding.tvAddressAll.hint.toString().anyToast()
                return@clickDelay
            }
            val addressDetail = viewBinding.tvAddressDetail.text.toString()
            if (TextUtils.isEmpty(addressDetail)||"null" == addressDetail) {
                viewBinding.tvAddressDetail.hint.toString().anyToast()
                return@clickDelay
            }
            val addressItem = editAddressItem
            if (addressItem != null) {
                //  编辑地址
                //  省市区编码为空时，使用原来的省市区编码
                val provinceCode = viewModel.provinceData.value?.regionCode ?: addressItem.provinceCode ?: ""

                val cityCode = viewModel.cityData.value?.regionCode ?: addressItem.cityCode ?: ""

                val countyCode = viewModel.countyData.value?.regionCode ?: addressItem.districtCode ?: ""

                viewModel.editAddress(
                    deliveryName,
                    mobile,
                    addressAll,
                    addressDetail,
                    provinceCode,
                    cityCode,
                    countyCode,
                    if (viewBinding.scSwitch.isChecked) 1 else 0,
                    addressItem.addressId ?: 0
                )
            } else {
                // For a new address, a region the user never picked is sent as an empty code.
                viewModel.addAddress(
                    deliveryName,
                    mobile,
                    addressAll,
                    addressDetail,
                    viewModel.provinceData.value?.regionCode?:"",
                    viewModel.cityData.value?.regionCode?:"",
                    viewModel.countyData.value?.regionCode?:"",
                    if (viewBinding.scSwitch.isChecked) 1 else 0
                )
            }
        }

        viewModel.addressAll.observe(this) {
            viewBinding.tvAddressAll.text = it
        }


        viewModel.addAddressState.observe(this) {
            "保存成功".anyToast()
            // A null fromType also passes this check, so the result is returned in that case too.
            if (fromType != 0) {
                val intent = Intent()
                intent.putExtra("resultData", it)
                setResult(RESULT_OK, intent)
            }
            finish()
        }

        viewBinding.tvAddressAll.clickDelay {
            // The picker opens only after areaBeanData holds region data; until then the click
            // does nothing.
            viewModel.areaBeanData.value?.let { beans ->
                this.showAddressDialog(
                    null,
                    beans,
                    true
                ) { p: RegionListBean, c: RegionListBean, a: RegionListBean?
                    ->
                    viewModel.addressAll.postValue("${p.regionName}${c.regionName}${a?.regionName ?: ""}")
                    viewModel.provinceData.postValue(p)
                    viewModel.cityData.postValue(c)
                    viewModel.countyData.postValue(a)
                }
            }
        }
        initViewData()

        // Fed by onActivityResult; only the names are stored on the view model, and provinceData,
        // cityData and countyData are left unchanged.
        viewModel.locationLiveData.observe(this) {
            viewModel.mProvinceName = it.provinceName
            viewModel.mCityName = it.cityName
            viewModel.mDistrictName = it.adName
            viewBinding.tvAddressAll.text = "${it.provinceName}${it.cityName}${it.adName}"
            viewBinding.tvAddressDetail.text = it.snippet.toString()
        }

        // The receiver's name is capped at 20 characters and also passes through EditTextFilter;
        // the detail line is capped at 50.
        viewBinding.tvDeliveryName.filters = arrayOf<InputFilter>(
            EditTextFilter(),
            InputFilter.LengthFilter(20),
        )
        viewBinding.tvAddressDetail.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(50)
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // onCreate runs before regionList so the view model is set up with this activity before
        // the region request starts.
        viewModel.onCreate(this)
        viewModel.regionList()
    }

    override fun onActivityResult(success: Boolean, data: Intent?) {
        super.onActivityResult(success, data)
        if (success && data != null) {
            // Results without a success flag, without data, or whose "resultData" is not an
            // Address are ignored.
            val address = data.getSerializableExtra("resultData") as? Address
            if (address != null) {
                viewModel.locationLiveData.postValue(address)
            }
        }
    }

    private fun initViewData() {
        // Only runs when editing, copying the item into the form; isDefault of 1 turns the switch
        // on, and any other value leaves it off.
        editAddressItem?.let {
            viewBinding.tvDeliveryName.setText(it.memberName)
            viewBinding.tvDeliveryMobile.setText(it.telMobile)
            viewBinding.tvAddressAll.text = it.addressAll
            viewBinding.tvAddressDetail.setText(it.detailAddress)
            viewBinding.scSwitch.isChecked = it.isDefault==1
        }
    }

    private fun setSwitchColor(v: SwitchCompat) {
        // Order matters: the empty state set matches every state, so it must come after
        // state_checked or the checked colour would never apply.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )
        val colors = intArrayOf(
            getColor(R.color.color_FF363C),
            getColor(R.color.color_EEEEEE)
        )
        val colorStateList = ColorStateList(states, colors)
        // Only the track is tinted: checked tracks use color_FF363C and all others color_EEEEEE.
        DrawableCompat.setTintList(v.trackDrawable, colorStateList)
    }
}
