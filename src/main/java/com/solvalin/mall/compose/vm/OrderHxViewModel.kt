/*
 * Drives an order write-off screen through LiveData posted from coroutines, with the loading UI
 * shown around each request. getOrderHexiaoDetail loads the write-off detail and flags an empty
 * state when the response state is not 200. When detail data exists, it also builds a QR code
 * bitmap for a write-off link carrying the order number. confirmOrderHexiao confirms the write-off
 * and sets mIsHx to true on success.
 */
package com.solvalin.mall.compose.vm

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import com.sysavan.library.zxing.ZxingService
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.OrderHXBean

import kotlinx.coroutines.launch

class OrderHxViewModel : BaseViewModel() {
    private val mallRepository: MallRepository by lazy { MallRepository() }
    val mHxData = MutableLiveData<OrderHXBean>()
    val mIsHx = MutableLiveData<Boolean>(false)
    /**
     * Stays null until the first detail load, then holds true or false.
     */
    val mShowEmpty = MutableLiveData<Boolean?>(null)
    val qrCodeBitmapData: MutableLiveData<Bitmap> by lazy { MutableLiveData() }

    // 获取订单核销详情
    fun getOrderHexiaoDetail(orderSn: String?) {
        launch {
            showLoadingUI(true)
            val rep = mallRepository.getOrderHexiaoDetail(orderSn)
            // The empty flag depends only on state; a 200 response with null data shows no empty
            // view and no QR code.
            mShowEmpty.postValue(rep.state != 200)
            if (rep.data != null) {
                // The QR bitmap is built in its own coroutine, so qrCodeBitmapData may update
                // after mHxData.
                createQrBitmap("http://qr.example?operateType=writeOff&orderSn=$orderSn")
            }
            mHxData.postValue(rep.data)
            showLoadingUI(false)
        }
    }

    private fun createQrBitmap(reqData: String) {
        launch {
            val bitqr = ZxingService.getQRCode(reqData, 550)
            qrCodeBitmapData.postValue(bitqr)
        }
    }

    // 确定订单核销
    fun confirmOrderHexiao(orderSn: String) {
        launch {
            showLoadingUI(true)
            val rep = mallRepository.confirmOrderHexiao(orderSn)
            // Any other state leaves mIsHx unchanged.
            if (rep.state == 200) {
                mIsHx.postValue(true)
            }
            showLoadingUI(false)
        }
    }
}
