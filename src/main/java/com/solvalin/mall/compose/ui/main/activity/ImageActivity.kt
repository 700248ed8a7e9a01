/*
 * Full-screen image pager. star packs a non-empty image list, an optional title and a start index
 * into the Intent. initView reads them back lazily, fills ImageAdapter and jumps ViewPager2 to the
 * requested page. The title bar is filled and made visible only when a title was passed.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sysavan.library.core.ui.activity.CommonActivity
import com.solvalin.mall.compose.ui.main.adapter.ImageAdapter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcImageBinding
import java.io.Serializable

class ImageActivity : CommonActivity<AcImageBinding>() {
    companion object {
        /**
         * For a null or empty list, it returns without opening anything. The cast to Serializable
         * throws at runtime if the list's actual type does not implement it.
         */
        fun star(context: Context, urls: List<Any>?, index: Int = 0, title: String?) {
            if (urls.isNullOrEmpty()) return
            val intent = Intent(context, ImageActivity::class.java)
            intent.putExtra("image_url", urls as Serializable)
            intent.putExtra("title", title)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }
    /**
     * This yields null when the extra is missing or is not a List, and that null is handed to the
     * adapter as is.
     */
    private val imageUrls by lazy{ intent?.getSerializableExtra("image_url") as? List<Any>  }
    private val titleText by lazy{ intent?.getStringExtra("title") }
    /**
     * This is nullable because intent is read as nullable, which is why its use falls back with ?:
     * 0.
     */
    private val index by lazy{ intent?.getIntExtra("index", 0) }

    private val imageAdapter by lazy { ImageAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleText?.let {
            StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
            viewBinding.rlTitle.visibility = View.VISIBLE
            viewBinding.tvTitle.text = it
        }
        val ivBack = viewBinding.ivBack
        var hash = 0
        var lastClickTime = 0L
        // This uses the same 500 ms guard as the group-buy screen: the first click finishes, and a
        // repeat inside 500 ms of the last accepted click is ignored.
        ivBack.setOnClickListener {
            // ignore repeated clicks within 500 ms
            if (ivBack.hashCode() != hash) {
                hash = ivBack.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= 500L) return@setOnClickListener
                lastClickTime = System.currentTimeMillis()
            }
            finish()
        }

        // The list is set before the adapter is attached, so the pager has its pages when
        // setCurrentItem runs.
        imageAdapter.setList(imageUrls)
        viewBinding.viewpager2.adapter = imageAdapter
        // Passing false jumps straight to the page instead of scrolling through the earlier ones.
        viewBinding.viewpager2.setCurrentItem(index?: 0, false)
    }
}
