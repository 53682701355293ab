/*
 * All three classes follow one pattern. The private constructor receives the views that
 * mapBindings found, and the public one sets the size of that array. setBox stores the box and
 * marks the binding dirty, and executeBindings later copies it into the views. A null box is
 * allowed and reaches the image loaders and the title as null. setVariable accepts only BR.box,
 * and onFieldChange reports no change, so a box whose contents change must be set again to redraw.
 */
package app.binding3

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import app.binding.ImageBindings
import app.generated.BR
import com.melnorel.dxrepository.data.model.Box
import de.hdodenhof.circleimageview.CircleImageView

// The box sale page's item bindings (item_box2_detail, item_box3, item_box3_title): views by their binding_N tags, the box
// bound on the next frame like the generated bindings.

class ItemBox2DetailBindingImpl private constructor(c: DataBindingComponent?, root: View, b: Array<Any?>) : ItemBox2DetailBinding(
    c, root, 0, b[1] as ImageView, b[2] as Guideline, b[3] as Guideline, b[4] as ImageView, b[5] as ImageView,
    b[6] as CircleImageView, b[7] as CircleImageView, b[8] as CircleImageView, b[9] as CircleImageView, b[10] as CircleImageView,
    b[11] as CircleImageView, b[12] as CircleImageView, b[13] as CircleImageView, b[14] as CircleImageView, b[15] as CircleImageView,
    b[16] as CircleImageView, b[17] as CircleImageView, b[18] as CircleImageView, b[19] as CircleImageView, b[20] as CircleImageView,
    b[21] as ConstraintLayout
) {
    /**
     * 22 slots: index 0 is the root, and indexes 1 to 21 hold the views the private constructor
     * casts, so a smaller count makes b[21] throw.
     */
    constructor(c: DataBindingComponent?, root: View) : this(c, root, mapBindings(c, root, 22, null, null))

    private var box: Box? = null
    private var dirty = true
    /**
     * The fifteen bubble views, in the order executeBindings fills them by index.
     */
    private val bubbles = listOf(circleImage1, circleImage2, circleImage3, circleImage4, circleImage5, circleImage6, circleImage7,
        circleImage8, circleImage9, circleImage10, circleImage11, circleImage12, circleImage13, circleImage14, circleImage15)

    /**
     * setRootTag lets DataBindingUtil.getBinding find this binding from the root, and
     * invalidateAll schedules a first bind even before setBox is called.
     */
    init {
        setRootTag(root)
        invalidateAll()
    }

    override fun setBox(box: Box?) {
        this.box = box
        invalidateAll()
    }

    /**
     * Returns true only for BR.box; a non-Box value for that id throws ClassCastException, and
     * other ids are refused without any change.
     */
    override fun setVariable(variableId: Int, variable: Any?) = (variableId == BR.box).also { if (it) setBox(variable as Box?) }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    /**
     * dirty is set by invalidateAll and cleared at the start of executeBindings, so a setBox made
     * during a bind schedules another pass.
     */
    override fun hasPendingBindings() = dirty
    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun executeBindings() {
        dirty = false
        ImageBindings.loadImage(image, box?.image)
        // The bubbles show the box's prizes, in order, repeating when there are fewer than bubbles.
        val prizes = box?.prizes.orEmpty()
        // An empty prize list gives index 0, which avoids i % 0, and getOrNull then returns null.
        // For example, with 4 prizes bubble 14 shows prize 14 % 4 = 2, and with no prizes every
        // bubble gets a null image.
        bubbles.forEachIndexed { i, v -> ImageBindings.loadAvatar(v, prizes.getOrNull(if (prizes.isEmpty()) 0 else i % prizes.size)?.image) }
    }
}

class ItemBoxBinding3Impl private constructor(c: DataBindingComponent?, root: View, b: Array<Any?>) :
    ItemBoxBinding3(c, root, 0, b[1] as AppCompatImageView, b[2] as ConstraintLayout) {
    /**
     * Three slots: the root at 0, and the two views the private constructor casts at 1 and 2.
     */
    constructor(c: DataBindingComponent?, root: View) : this(c, root, mapBindings(c, root, 3, null, null))

    private var box: Box? = null
    private var dirty = true

    init {
        setRootTag(root)
        invalidateAll()
    }

    override fun setBox(box: Box?) {
        this.box = box
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?) = (variableId == BR.box).also { if (it) setBox(variable as Box?) }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun hasPendingBindings() = dirty
    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }
    override fun executeBindings() {
        dirty = false
        // A null box passes a null image to loadImage, so what the icon then shows depends on
        // ImageBindings.
        ImageBindings.loadImage(iconView, box?.image)
    }
}

class ItemBox3TitleBindingImpl private constructor(c: DataBindingComponent?, root: View, b: Array<Any?>) :
    ItemBox3TitleBinding(c, root, 0, b[1] as ConstraintLayout, b[2] as TextView) {
    /**
     * Three slots: the root at 0, then the layout and the title the private constructor casts.
     */
    constructor(c: DataBindingComponent?, root: View) : this(c, root, mapBindings(c, root, 3, null, null))

    private var box: Box? = null
    private var dirty = true

    init {
        setRootTag(root)
        invalidateAll()
    }

    override fun setBox(box: Box?) {
        this.box = box
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?) = (variableId == BR.box).also { if (it) setBox(variable as Box?) }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun hasPendingBindings() = dirty
    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }
    override fun executeBindings() {
        dirty = false
        // A null box sets null text, which a TextView shows as empty.
        title.text = box?.name
    }
}
