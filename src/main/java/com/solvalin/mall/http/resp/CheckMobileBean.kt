/*
 * Declares no properties, so every instance carries no data.
 */
package com.solvalin.mall.http.resp

class CheckMobileBean
