package ru.zalvevel.corpapp.core.network.api.meeting

import ye.b_2

/**
 *  Пользовательские группы участников. Редактирование
 *  При сохранении редактирования группы участников
 *  Тело метода: ID группы, новое название,
 *  список добавленных участников, список удаленных участников.
 */
data class UpdateGroupReq(
    @b_2("id")
    val groupId: Long,
    @b_2("name")
    val groupName: String,
    @b_2("holder")
    val owner: EmployeeReq,
    @b_2("add")
    val addMembers: List<EmployeeReq>,
    @b_2("delete")
    val deleteMembers: List<EmployeeReq>,
)
