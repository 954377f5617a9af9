package ru.zalvevel.corpapp.core.network.api.meeting

import com.google.gson.annotations.SerializedName

/**
 *  Пользовательские группы участников. Редактирование
 *  При сохранении редактирования группы участников
 *  Тело метода: ID группы, новое название,
 *  список добавленных участников, список удаленных участников.
 */
data class UpdateGroupReq(
    @SerializedName("id")
    val groupId: Long,
    @SerializedName("name")
    val groupName: String,
    @SerializedName("holder")
    val owner: EmployeeReq,
    @SerializedName("add")
    val addMembers: List<EmployeeReq>,
    @SerializedName("delete")
    val deleteMembers: List<EmployeeReq>,
)
