package kr.pelvara.common.photo

import android.net.Uri
import android.os.Bundle
import com.bumptech.glide.Glide
import kr.pelvara.common.BaseActivity
import kr.pelvara.common.databinding.ActivityPhotoViewBinding

/**
 * Shows the image of the "key.photo.path" extra, a content or file Uri, in a zoomable view.
 */
class PhotoViewActivity : BaseActivity<ActivityPhotoViewBinding>(ActivityPhotoViewBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra must be put as a Uri. Without one this is null, and Glide is given null.
        val uri = intent.getParcelableExtra<Uri>("key.photo.path")
        Glide.with(this).load(uri).into(binding.imageViewPhoto)
    }
}
