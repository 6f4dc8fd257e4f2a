package display

import android.widget.ImageView
import app.image.GlideExtKt

/** Loads a picture from its URL into this view (Glide, the view's own lifecycle). */
fun ImageView.loadUrl(url: String?) = GlideExtKt.loadUrl(this, url, null, null, null, null, null, null, null)
