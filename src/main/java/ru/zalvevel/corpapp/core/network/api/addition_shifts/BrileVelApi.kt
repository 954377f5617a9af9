/*
 * Declares three suspend endpoints over BrileVel records, each with a url parameter that defaults
 * to BASE_URL; only the list call returns the full retrofit Response, so callers can read its
 * status as well as its body.
 */
package ru.zalvevel.corpapp.core.network.api.addition_shifts

import retrofit2.Response as v0_2
import app.annotations.a_2
import app.annotations.b_2
import app.annotations.f
import app.annotations.o_2
import app.annotations.t_2
import app.annotations.y_2
import ru.zalvevel.corpapp.core.network.ItemsResp

interface BrileVelApi {

  @f
  suspend fun getBrileVelRecords(
    @y_2
    url: String = BASE_URL
  ): v0_2<ItemsResp<BrileVelRecordResp>>

  @o_2
  suspend fun createBrileVelRecords(
    @y_2
    url: String = BASE_URL,
    @a_2
    req: CreateBrileVelRecordsReq
  ): ItemsResp<BrileVelRecordResp>

  @b_2
  suspend fun deleteBrileVelRecord(
    @y_2
    url: String = BASE_URL,
    @t_2("id")
    id: Long
  )

  companion object {
    private const val SERVICE = "corp/v1/users/additionalShifts"

    private const val BASE_URL_DEBUG = SERVICE
    private const val BASE_URL_DEMO = SERVICE
    private const val BASE_URL_PROD = "https://corp-api.example:4535/$SERVICE"
    // BASE_URL is the absolute production address; the debug and demo values are only the relative
    // service path.
    val BASE_URL = BASE_URL_PROD
  }
}
