package app.binding3

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.landalin.box.R
import com.melnorel.dxrepository.data.model.Address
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
        assertTrue(binding is ItemAddressBinding2)
        binding.setAddress(Address(contactName = "张三", contactPhone = "13800000000", detailAddress = "人民路1号"))
        binding.executePendingBindings()
        assertEquals("张三", binding.nameText.text.toString())
        assertEquals("13800000000", binding.phoneText.text.toString())
        assertEquals("人民路1号", binding.detailText.text.toString())
    }
}
