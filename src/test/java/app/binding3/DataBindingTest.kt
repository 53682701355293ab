/*
 * Checks that DataBindingUtil, through the generated mappers, turns layouts into the expected
 * binding classes and that their bindings fill the views. Two tests inflate one layout each, set a
 * model and read the texts back; the third walks every layout both mappers list and collects any
 * that fail to inflate or bind.
 */
package app.binding3

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.GiftProductBinding
import app.databinding.GiftProductBindingBase
import com.landalin.box.R
import com.melnorel.dxrepository.data.model.Address
import com.melnorel.dxrepository.data.model.GiftProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A data-binding class found through the mapper from its layout, and its bindings run. */
@RunWith(AndroidJUnit4::class)
class DataBindingTest {
    @Test
    fun layoutInflatesToItsBindingAndBindsTheModel() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        val binding = DataBindingUtil.inflate<ItemAddressBinding>(inflater, R.layout.item_address, null, false)
        // The declared type is ItemAddressBinding; this checks the mapper chose the concrete
        // ItemAddressBinding2.
        assertTrue(binding is ItemAddressBinding2)
        binding.setAddress(Address(contactName = "张三", contactPhone = "13800000000", detailAddress = "人民路1号"))
        // Runs the bindings now rather than on the next frame, so the texts are set before they
        // are read.
        binding.executePendingBindings()
        assertEquals("张三", binding.nameText.text.toString())
        assertEquals("13800000000", binding.phoneText.text.toString())
        assertEquals("人民路1号", binding.detailText.text.toString())
    }

    @Test
    fun dxcommonLayoutBindsThroughTheMergedMapper() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        val binding = DataBindingUtil.inflate<GiftProductBindingBase>(inflater, R.layout.item_gift_list_product, null, false)
        assertTrue(binding is GiftProductBinding)
        binding.setProduct(GiftProduct(title = "蓝牙耳机", quantity = 3))
        binding.executePendingBindings()
        assertEquals("蓝牙耳机", binding.titleView.text.toString())
        assertEquals("3", binding.countView.text.toString())
    }

    /** Every layout either mapper names inflates to its binding class and binds with no variable set. */
    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        // A themed context lets layouts that use theme attributes inflate.
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        // The app mapper's private static LAYOUTS map, from tag to layout id, is read by
        // reflection.
        val app = com.landalin.box.DataBinderMapperImpl::class.java.getDeclaredField("LAYOUTS").apply { isAccessible = true }.get(null) as Map<String, Int>
        // Map + keeps the right-hand id when both mappers name the same tag; each failure becomes
        // its tag and the innermost cause.
        val failed = (app + com.melnorel.dxcommon.DataBinderMapperImpl.InnerLayoutIdLookup.sKeys).mapNotNull { (tag, id) ->
            try {
                // A null binding, for a layout without data binding, counts as a pass.
                DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)?.executePendingBindings()
                null
            } catch (e: Exception) { "$tag: ${generateSequence<Throwable>(e) { it.cause }.last()}" }
        }
        // Comparing with an empty list makes a failure print every failing layout at once.
        assertEquals(emptyList<String>(), failed)
    }
}
