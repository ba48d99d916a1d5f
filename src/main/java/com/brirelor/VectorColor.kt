package com.brirelor

import android.support.annotation.DrawableRes
import android.support.graphics.drawable.VectorDrawableCompat
import android.util.Xml
import android.widget.ImageView
import org.xmlpull.v1.XmlPullParser

/**
 * Puts the vector drawable on the image view with the named paths filled with the given colour;
 * names that the drawable lacks are skipped. The drawable is inflated by the support library
 * itself, whose path lookup is package-private and is reached by reflection.
 */
fun ImageView.changeVectorColor(color: Int, @DrawableRes drawableRes: Int, pathNames: Array<String>) {
    val parser = resources.getXml(drawableRes)
    var type = parser.next()
    while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        type = parser.next()
    }
    val drawable = VectorDrawableCompat.createFromXmlInner(resources, parser, Xml.asAttributeSet(parser), context.theme)
    parser.close()
    val getTargetByName = VectorDrawableCompat::class.java.getDeclaredMethod("getTargetByName", String::class.java)
    getTargetByName.isAccessible = true
    for (name in pathNames) {
        val path = getTargetByName.invoke(drawable, name) ?: continue
        val setFillColor = path.javaClass.getDeclaredMethod("setFillColor", Int::class.javaPrimitiveType)
        setFillColor.isAccessible = true
        setFillColor.invoke(path, color)
    }
    setImageDrawable(drawable)
}

fun changeVectorColor(imageView: ImageView, color: Int, @DrawableRes drawableRes: Int, pathName: String) {
    imageView.changeVectorColor(color, drawableRes, arrayOf(pathName))
}
