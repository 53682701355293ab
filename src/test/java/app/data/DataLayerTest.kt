/*
 * Runs the data layer against the test server: login stores the session token and logout clears
 * it, a refused login carries the server's message, page replies report their page counts, and a
 * list field in a request is joined into one form value.
 */
package app.data

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.data.remote.ApiRepository
import com.landalin.box.App
import com.landalin.box.TestSupport
import com.melnorel.dxrepository.data.network.request.LoginReq
import com.melnorel.dxrepository.data.network.request.PageReq
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** The rules every job rests on: the session token, refusals, pages. */
@RunWith(AndroidJUnit4::class)
class DataLayerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading the server property once before any test creates it, so every call in the
            // class reaches it.
            TestSupport.server
        }
    }

    /**
     * A getter, so each use reads the container of the current application.
     */
    private val data get() = ApplicationProvider.getApplicationContext<App>().container

    private suspend fun login(phone: String) = data.getUserRepository().run {
        data.getNetworkConfig().getSmsCode(phone)
        // Logs in with the code the test server issued for that phone; !! fails the test on a null
        // reply.
        login(LoginReq(phone, TestSupport.server.smsCode(phone)))!!
    }

    @Test
    fun tokenSavedAtLoginGoesWithCallsUntilLogout() = runBlocking {
        val login = login("13800000001")
        assertTrue(login.isSuccess)
        assertEquals(login.data!!.token, ApiRepository.tokenManager.token)
        assertTrue(ApiRepository.fetchProfile().isSuccess)

        data.getUserRepository().logout()
        assertNull(ApiRepository.tokenManager.token)
        // With the token gone, the same profile call is no longer successful.
        assertFalse(ApiRepository.fetchProfile().isSuccess)
    }

    @Test
    fun refusedCallIsNotSuccessAndCarriesTheMessage() = runBlocking {
        data.getNetworkConfig().getSmsCode("13800000002")
        // 000000 is not the issued code, so the login is refused and no token is stored.
        val resp = data.getUserRepository().login(LoginReq("13800000002", "000000"))!!
        assertFalse(resp.isSuccess)
        assertEquals("验证码错误", resp.msg)
        assertNull(ApiRepository.tokenManager.token)
    }

    @Test
    fun pageGivesItsListAndWhetherMorePagesFollow() = runBlocking {
        // Page 1 with size 1: as long as more than one box exists, the page count exceeds the page
        // number.
        val first = data.getNetworkConfig().getBoxes(PageReq(1, 1))
        assertTrue(first.isSuccess)
        assertEquals(1, first.data!!.list!!.size)
        assertTrue(first.data!!.pages > first.data!!.pageNum)
        val last = data.getNetworkConfig().getBoxes(PageReq(first.data!!.pages, 1))
        assertEquals(last.data!!.pages, last.data!!.pageNum)
    }

    @Test
    fun aListInAQueryGoesAsOneFieldWithEveryElement() {
        val req = com.melnorel.dxrepository.data.network.request.CouponReq(ids = listOf("b1", "b2"))
        assertEquals("b1,b2", app.data.json.GsonHelper.toFormMap(req, req.javaClass)["ids"])
    }
}
