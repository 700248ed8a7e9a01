package com.solvalin.mall.compose.vm.repository

import com.sysavan.library.core.ZBase
import com.sysavan.library.request.getHttpApiService
import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.http.api.PersonService
import com.solvalin.mall.http.resp.BalanceLogTypeBean
import com.solvalin.mall.http.resp.CheckMemberGradeBean
import com.solvalin.mall.http.resp.MemberOrderRankBean
import com.solvalin.mall.http.resp.OrderCheckBean
import com.solvalin.mall.http.resp.PollRedPacketBean
import com.solvalin.mall.http.resp.TeamUserItemInfo

/*
 * Suspend requests for member data. Failed responses are reported through the
 * base repository, except those with state 180; thrown exceptions are reported
 * and wrapped in a response model.
 */
class PersonRepository : HttpRepository() {
    companion object {
        /**
         * Built once for the class, so every PersonRepository instance shares this one service.
         */
        private val service = getHttpApiService(ZBase).createService(
            PersonService::class.java
        )
    }

    suspend fun getMemberTeamData(memberId: String): HttpResponseModel<TeamUserItemInfo> = try {
        service.getMemberTeamData(memberId)
            .also {
                // A failed response is reported unless its state is exactly 180; a null state is
                // reported too. A successful response is never reported. Either way the response
                // is returned to the caller unchanged.
                if (!it.success && (it.state == null || it.state != 180)) {
                    // When the failed payload is an OrderCheckBean, its stateValue is reported in
                    // place of the message.
                    if (it.data is OrderCheckBean) {
                        handlingApiExceptions(true, it.state, (it.data as OrderCheckBean).stateValue)
                    } else {
                        handlingApiExceptions(true, it.state, it.msg)
                    }
                }
            }
    } catch (e: Exception) {
        // Network and parsing exceptions are reported here and then returned as a response model.
        // Callers read success from the result instead of catching.
        handleException(e)
        HttpResponseModel(e)
    }

    suspend fun checkMemberGradeUp(): HttpResponseModel<CheckMemberGradeBean> = try {
        service.checkMemberGradeUp()
            .also {
                if (!it.success && (it.state == null || it.state != 180)) {
                    if (it.data is OrderCheckBean) {
                        handlingApiExceptions(true, it.state, (it.data as OrderCheckBean).stateValue)
                    } else {
                        handlingApiExceptions(true, it.state, it.msg)
                    }
                }
            }
    } catch (e: Exception) {
        handleException(e)
        HttpResponseModel(e)
    }

    suspend fun grabRedPacketTotal(): HttpResponseModel<String> = try {
        service.grabRedPacketTotal()
            .also {
                // The same reporting rule is repeated in each request below. A change to it must
                // be made in all six places.
                if (!it.success && (it.state == null || it.state != 180)) {
                    if (it.data is OrderCheckBean) {
                        handlingApiExceptions(true, it.state, (it.data as OrderCheckBean).stateValue)
                    } else {
                        handlingApiExceptions(true, it.state, it.msg)
                    }
                }
            }
    } catch (e: Exception) {
        handleException(e)
        HttpResponseModel(e)
    }

    suspend fun pollRedPacket(): HttpResponseModel<PollRedPacketBean> = try {
        service.pollRedPacket()
            .also {
                if (!it.success && (it.state == null || it.state != 180)) {
                    if (it.data is OrderCheckBean) {
                        handlingApiExceptions(true, it.state, (it.data as OrderCheckBean).stateValue)
                    } else {
                        handlingApiExceptions(true, it.state, it.msg)
                    }
                }
            }
    } catch (e: Exception) {
        handleException(e)
        HttpResponseModel(e)
    }

    /**
     * The type is passed to the service as given, with no range check here.
     */
    suspend fun getMemberOrderRank(type: Int): HttpResponseModel<MemberOrderRankBean> = try {
        service.getMemberOrderRank(type)
            .also {
                if (!it.success && (it.state == null || it.state != 180)) {
                    if (it.data is OrderCheckBean) {
                        handlingApiExceptions(true, it.state, (it.data as OrderCheckBean).stateValue)
                    } else {
                        handlingApiExceptions(true, it.state, it.msg)
                    }
                }
            }
    } catch (e: Exception) {
        handleException(e)
        HttpResponseModel(e)
    }

    suspend fun getBalanceLogTypeList(): HttpResponseModel<List<BalanceLogTypeBean>> = try {
        service.getBalanceLogTypeList()
            .also {
                if (!it.success && (it.state == null || it.state != 180)) {
                    if (it.data is OrderCheckBean) {
                        handlingApiExceptions(true, it.state, (it.data as OrderCheckBean).stateValue)
                    } else {
                        handlingApiExceptions(true, it.state, it.msg)
                    }
                }
            }
    } catch (e: Exception) {
        handleException(e)
        HttpResponseModel(e)
    }

}
