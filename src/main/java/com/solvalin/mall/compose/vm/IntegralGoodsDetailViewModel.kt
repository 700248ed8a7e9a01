/*
 * Loads an integral product's detail, the product for a chosen spec, an order check and the user's
 * certification status through MallRepository. Each result goes into its own LiveData for the UI
 * to observe. Every request runs inside BaseViewModel's launch and is published with postValue, so
 * observers get it on the main thread. loadGoodsDetail also fills defaultProduct, with its buy
 * count starting at one.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.compose.vm.repository.QrRepository
import com.solvalin.mall.http.resp.IntegralDefaultProduct
import com.solvalin.mall.http.resp.IntegralGoodsDetailBean
import com.solvalin.mall.http.resp.IntegralProductBean

class IntegralGoodsDetailViewModel : BaseViewModel() {
    private val mallRepository: MallRepository by lazy { MallRepository() }
    private val qrRepository: QrRepository by lazy { QrRepository() }

    val goodsDetail = MutableLiveData<HttpResponseModel<IntegralGoodsDetailBean>>()
    val defaultProduct = MutableLiveData<IntegralDefaultProduct>()
    val productBean = MutableLiveData<IntegralProductBean>()

    val checkSuccess by lazy { MutableLiveData<Boolean>() }

    fun loadGoodsDetail(integralProductId: String) {
        launch {
            val data = mallRepository.integralMallDetails(integralProductId)
            goodsDetail.postValue(data)
            // This sets buyNum on the same defaultProduct object that goodsDetail already holds.
            // If data or defaultProduct is null, nothing is set and defaultProduct receives null.
            data.data?.defaultProduct?.apply { this.buyNum = 1 }
            defaultProduct.postValue(data.data?.defaultProduct)
        }
    }

    fun getProductInfo(goodsId: String, specValueIds: String) {
        launch {
            productBean.postValue(mallRepository.integralMallProductInfo(goodsId, specValueIds).data)
        }
    }

    fun orderCheck(
        productId: String,
        number: Int,
        integralPrice: String,
        productPrice: String
    ) {
        launch {
            val flowOrderCheckDetail =
                mallRepository.integralOrderCheck(productId, number, integralPrice, productPrice)

            // Only a state of 200 posts true. Any other state posts nothing, so observers never
            // see false from this check.
            if (flowOrderCheckDetail.state == 200) {
                checkSuccess.postValue(true)
            }
        }
    }

    /**
     * It starts as null so observers can tell "not yet checked" apart from a false result.
     */
    val mHasCertification by lazy { MutableLiveData<Boolean>(null) }

    fun checkCertification() {
        showLoadingUI(true)
        launch {
            mallRepository.checkCertification().apply {
                // Both a state of 200 and data equal to true are needed. A null data or any other
                // state posts false.
                if (state == 200 && data == true) {
                    mHasCertification.postValue(true)
                } else {
                    mHasCertification.postValue(false)
                }
                // The loading indicator is turned off only after the result has been posted.
                showLoadingUI(false)
            }
        }
    }
}
