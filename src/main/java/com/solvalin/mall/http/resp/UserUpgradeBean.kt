/*
 * Wraps one non-null paySn; as a plain class it lacks data-class equality and copy.
 */
package com.solvalin.mall.http.resp

class UserUpgradeBean(val paySn: String)
