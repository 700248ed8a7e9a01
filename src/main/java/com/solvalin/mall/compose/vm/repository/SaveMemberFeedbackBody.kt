/*
 * Copies the content, image and phone strings into a request map unchanged; unlike most of the
 * body classes here, it is public.
 */
package com.solvalin.mall.compose.vm.repository

class SaveMemberFeedbackBody(
    private val content: String,
    private val image: String,
    private val phone: String
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["content"] = content
        map["image"] = image
        map["phone"] = phone
    }


}
