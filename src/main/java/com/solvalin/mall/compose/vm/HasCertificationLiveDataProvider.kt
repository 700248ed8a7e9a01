package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

// Starts with an explicit null value, so observers are notified right away.
internal object HasCertificationLiveDataProvider : () -> MutableLiveData<Boolean?> by { MutableLiveData(null) }
