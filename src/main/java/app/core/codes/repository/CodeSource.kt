package app.core.codes.repository

import androidx.lifecycle.LiveData
import app.codes.model.Code
import app.codes.remote.ApiClient
import app.codes.remote.CodeService
import app.storage.AppDatabaseHolder
import app.storage.dao.CodeDao
import com.zalvotia.codes.data.remote.res.CodeRes
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The codes: fetched from the codes server and kept in the database, which the screens read.
 */
object CodeSource {

    private val dao: CodeDao get() = AppDatabaseHolder.getAppDb().codeDao()

    /**
     * Fetches codes.json and upserts its codes, each one not unlocked.
     */
    suspend fun loadItems() {
        val service = ApiClient.service.value as CodeService
        val served = suspendCoroutineUninterceptedOrReturn<List<CodeRes>> { service.getCodes(it) }
        val codes = served.map { Code(it.code, it.description, it.free, false) }
        suspendCoroutineUninterceptedOrReturn<Unit> { dao.upsertCodes(codes, it) }
    }

    fun getAllCodes(): LiveData<List<Code>> = dao.observeCodes()

    suspend fun setCodeUnlocked(code: String) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dao.markUnlocked(code, it) }
    }
}
