/*
 * Bundle keys for the picture path and the picture Uri in a picture result.
 */
package app.dialog

object PictureKeys {
    const val PICTURE_PATH_KEY=
        "com.melnorel.douxiang.dialog.Picture_key_picture_path"
    const val PICTURE_URI_KEY=
        "com.melnorel.douxiang.dialog.Picture_key_picture_uri"
}
