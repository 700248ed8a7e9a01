/*
 * Fills a paged list request map with labelId, the page number and a fixed page size of 20.
 */
package com.solvalin.mall.compose.vm.repository

internal class MallSpellListRequest(private val labelId: Int?, private val pageNum: Int) : (HashMap<String, Any>) -> (Unit) {

    override fun invoke(map: HashMap<String, Any>) {

        // labelId is always stored as a string, so a null labelId becomes the text null rather
        // than being left out.
        map.put("labelId", labelId.toString())
        map.put("pageNum", pageNum)
        map.put("pageSize", 20)
    }
}
