/*
 * Holds two compile-time string constants, each equal to its own name, labelled for download and
 * network paths.
 */
package com.sysavan.library.core.constant

/*******************************************************
 * Description:文件常量类
 * ****************************************************/
object FileConstants {

    const val DOWNLOAD_PATH = "DOWNLOAD_PATH"
    const val NETWORK_PATH = "NETWORK_PATH"
}
