/*
 * Shows a ten-column grid of emoji from MsgFactory.emojiList and passes the tapped item's name to
 * a callback the caller sets.
 */
package com.solvalin.mall.compose.ui.contact.act

import androidx.recyclerview.widget.GridLayoutManager

import com.sysavan.library.core.ui.fragment.CommonFragment
import com.solvalin.mall.compose.ui.contact.adapter.EmojiAdapter
import com.solvalin.mall.compose.ui.contact.bean.MsgFactory
import com.solvalin.mall.databinding.FtEmojiBinding

class EmojiFragment : CommonFragment<FtEmojiBinding>() {

    var onItemClick: ((String)->Any)?=null

    private val emojiAdapter by lazy {
        EmojiAdapter().apply {
            // onItemClick is read at tap time, so a callback set after the adapter is built still
            // receives clicks.
            setOnItemClickListener { _, _, position ->
                onItemClick?.invoke(getItem(position).name)
            }
        }
    }

    override fun initView() {
        super.initView()
        viewBinding.run {
            rcvList.layoutManager=GridLayoutManager(requireContext(),10)
            rcvList.adapter=emojiAdapter
        }
    }

    /**
     * Replaces the callback; calling with no argument clears it, so taps do nothing.
     */
    fun setOnEmojiItemClick(onClick:((String)->Any)?=null){
        onItemClick=onClick
    }

    override fun initData() {
        super.initData()
        emojiAdapter
            .setList(MsgFactory.emojiList)
    }
}
