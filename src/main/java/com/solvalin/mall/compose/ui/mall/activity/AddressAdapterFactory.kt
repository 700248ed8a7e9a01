/*
 * Supplies a new AddressAdapter each time it is invoked, acting as a no-argument function.
 */
package com.solvalin.mall.compose.ui.mall.activity

import com.solvalin.mall.compose.ui.mall.adapter.AddressAdapter

/** 收货地址 adapter */
internal object AddressAdapterFactory : Function0<AddressAdapter> {
    override fun invoke() = AddressAdapter()
}
