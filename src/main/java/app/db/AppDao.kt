/*
 * Room DAO for the user and account tables, where suspend functions write rows and reads come back
 * as Flows that re-emit on table changes or, for getAccount, as a direct nullable result. Both
 * inserts replace any row whose primary key conflicts.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melnorel.dxrepository.data.db.entity.Account
import com.melnorel.dxrepository.data.db.entity.User
import kotlinx.coroutines.flow.Flow

/**
 * Flow<User> and Flow<Account> emit a single row per change, not a list. updateUserProfile has no
 * WHERE clause, so it rewrites avatar and nickname on every user row, nulls included.
 */
@Dao
interface AppDao {
    /** 用户数据操作 */
    /** 插入用户信息 */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: User)

    /** 获取所有用户信息 */
    @Query("SELECT * FROM user")
    fun getAllUsers(): Flow<User>

    /** 更新用户信息 */
    @Query("UPDATE user SET avatar = :avatar, nickname = :nickname")
    suspend fun updateUserProfile(avatar:String?,nickname: String?)

    /** 删除所有用户信息 */
    @Query("DELETE FROM user")
    suspend fun deleteAllUsers()

    /** 账号数据操作 */
    /** 插入账号信息 */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAccount(account: Account)

    /** 获取所有账号信息 */
    @Query("SELECT * FROM account")
    fun getAccount(): Account?

    /** 删除带有 token 的账号信息 */
    @Query("DELETE FROM account WHERE token NOT NUll")
    suspend fun deleteExpiredAccounts()

    /** 获取带有 token 的账号信息 */
    @Query("SELECT * FROM account WHERE token NOT NULL")
    fun getValidAccounts(): Flow<Account>

}
